/*
 * Gives callers the single CookieMap instance through the CacheStore interface.
 */
package com.talnerix.model.service.net.cookie;

public class CacheManager {

    public static CacheStore getStore() {
        return CookieMap.getInstance();
    }
}
