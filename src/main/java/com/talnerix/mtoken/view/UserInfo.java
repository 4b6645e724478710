/*
 * Getters for app id and key, user id, name, avatar, an int level and a region; LoadableView
 * extends it.
 */
package com.talnerix.mtoken.view;

public interface UserInfo {
  public String getAppId();
  public String getAppKey();
  public String getUid();
  public String getUserName();
  public String getAvatar();
  public int getLevel();
  public String getRegion();
}
