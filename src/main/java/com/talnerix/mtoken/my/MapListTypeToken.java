/*
 * Gson type token for List<Map<String, String>>, holding the TiroHelpLoadThread passed to its
 * constructor.
 */
package com.talnerix.mtoken.my;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

class MapListTypeToken extends TypeToken<List<Map<String, String>>> {
    final TiroHelpLoadThread loader;

    MapListTypeToken(TiroHelpLoadThread loader) {
        this.loader = loader;
    }
}
