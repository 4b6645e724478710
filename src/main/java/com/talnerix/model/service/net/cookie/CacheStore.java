/*
 * Response cache contract keyed by a request's argument map together with its command number.
 */
package com.talnerix.model.service.net.cookie;

import java.util.Map;

public interface CacheStore {
    CacheData<?> get(Map<String, Object> args, int cmd);

    boolean put(Map<String, Object> args, int cmd, Object data);

    boolean clear();
}
