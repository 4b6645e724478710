/*
 * Stand-in for the JPush client API's alias/tags callback, which no package registry serves.
 * Code 0 means success.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
