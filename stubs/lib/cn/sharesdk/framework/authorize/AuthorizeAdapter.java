/*
 * Stand-in for ShareSDK's authorize-page adapter, which no package registry serves. There is no
 * authorize page here, so its hooks do nothing.
 */
package cn.sharesdk.framework.authorize;

public class AuthorizeAdapter {

    /** Called when the authorize page is created; subclasses adjust the page here. */
    public void onCreate() {
    }

    protected void hideShareSDKLogo() {
    }
}
