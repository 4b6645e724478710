/*
 * Stand-in for ShareSDK's one-key share UI, which no package registry serves. show(Context)
 * opens the system share chooser (ACTION_SEND) with the title as subject and the text followed by
 * the url.
 */
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class OnekeyShare {
    private String title;
    private String titleUrl;
    private String text;
    private String url;

    /** There is no single sign-on here, so this changes nothing. */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** The system share sheet has no place for this value. */
    public void setImageUrl(String imageUrl) {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The system share sheet has no place for this value. */
    public void setSite(String site) {
    }

    /** The system share sheet has no place for this value. */
    public void setSiteUrl(String siteUrl) {
    }

    public void show(Context context) {
        String body = text == null ? "" : text;
        String link = !TextUtils.isEmpty(url) ? url : titleUrl;
        if (!TextUtils.isEmpty(link)) {
            body = body.isEmpty() ? link : body + "\n" + link;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        if (title != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        send.putExtra(Intent.EXTRA_TEXT, body);
        Intent chooser = Intent.createChooser(send, title);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            // No share target on this device: nothing is shared.
        }
    }
}
