/*
 * Keeps recent responses in a process-wide map keyed by command number and request arguments, and
 * expires them lazily when they are read. Successful results live for ttl (8000 ms) and cached
 * failure codes for shortTtl (2000 ms). The Map-based put and get build the key with buildKey and
 * delegate to the String-keyed versions. Access to the cache is synchronized on the singleton.
 */
package com.talnerix.model.service.net.cookie;

import com.talnerix.common.util.Logger;

import java.util.HashMap;
import java.util.Map;

final class CookieMap implements CacheStore {
    private static CookieMap instance;
    public static String TAG = CookieMap.class.getName();

    private static HashMap<String, CacheData<?>> cache = new HashMap<String, CacheData<?>>();

    public long ttl = 8000;
    /**
     * Computed once from ttl when the object is built: 8000 / 4 = 2000 ms. Assigning ttl later
     * leaves this value unchanged.
     */
    public long shortTtl = (ttl / 4);

    private CookieMap() {
    }

    public static CacheStore getInstance() {
        if (null == instance) {
            instance = new CookieMap();
        }

        return instance;
    }

    public synchronized boolean put(String key, Object data) {
        CacheData<?> currentData = cache.get(key);

        if (currentData != null) {
            // data must not be null here. An equal payload only refreshes the timestamp, even on
            // an entry that has already expired, and put returns false to report that nothing
            // changed.
            if (data.equals(currentData.data)) {
                currentData.timestamp = System.currentTimeMillis();
                log(key, "结果集不变，只更新了缓存时间戳！");

                return false;
            }
        }

        CacheResult<?> item = new CacheResult<Object>();
        item.timestamp = System.currentTimeMillis();
        item.data = data;
        cache.put(key, item);
        log(key, "更新了缓存数据！");

        return true;
    }

    public synchronized boolean put(Map<String, Object> args, int cmd,
                                    Object data) {
        String key = this.buildKey(args, cmd);
        return this.put(key, data);
    }

    public synchronized CacheData<?> get(String key) {
        CacheData<?> cacheData = cache.get(key);

        if (cacheData == null) {
            log(key, "缓存中没有数据！");
            return null;
        }

        if (this.isExpired(cacheData)) {
            // Expired entries are removed only here, on lookup; no other code evicts them.
            cache.remove(key);
            log(key, "缓存中包含有效数据，但是已经过期，需要请求新的数据！");

            return null;
        } else {
            log(key, "缓存中包含有效数据，直接使用缓存中的数据！");
        }

        return cacheData;
    }

    public synchronized CacheData<?> get(Map<String, Object> args, int cmd) {

        String key = this.buildKey(args, cmd);
        return this.get(key);
    }

    /**
     * args must not be null. Example: cmd 12 with {uid=5} gives "12,uid&5". Pairs are appended in
     * the map's iteration order with no separator between them, and an empty map gives just "12".
     */
    public String buildKey(Map<String, Object> args, int cmd) {
        StringBuilder sb = new StringBuilder();
        sb.append(cmd);

        if (!args.isEmpty())
            sb.append(",");

        for (String key : args.keySet()) {
            sb.append(key).append("&").append(args.get(key));
        }

        return sb.toString();
    }

    public synchronized boolean clear() {
        cache.clear();
        return true;
    }

    private static void log(String key, String msg) {
        msg = String.format("CookieMap, key:%s, msg:%s", key, msg);
        Logger.info(TAG, msg);
    }

    // Cached failures expire sooner than cached results
    private boolean isExpired(CacheData<?> cacheData) {
        long time = System.currentTimeMillis();
        long timeThresold = ttl;

        switch (cacheData.getStatus()) {
            case Success:
                timeThresold = ttl;
                break;
            case Failure:
                timeThresold = shortTtl;
                break;
            default:
                timeThresold = ttl;
                break;

        }

        // Example: a failure stored at time 0 and read at 2500 ms has an age of 2500, which is at
        // least 2000, so it is expired. An age equal to the threshold also counts as expired.
        if ((time - cacheData.timestamp) < timeThresold) {
            return false;
        }

        return true;
    }

}
