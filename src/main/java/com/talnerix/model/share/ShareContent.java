/*
 * Holds the seven strings of one share, filled only through the nested Builder, whose build()
 * copies the current values into a new instance. ShareSdkImpl.showShare hands each of them to the
 * share UI.
 */
package com.talnerix.model.share;

/**
 * 类描述： 分享内容实体
 */
public class ShareContent {

    /**
     * No setters exist, so these values are fixed once the private constructor runs.
     */
    private String title; // 标题
    private String titleUrl; // 点击后跳转的url
    private String text; // 正文
    private String imageUrl; // 图片
    private String url; // 微信分享后带的url
    private String site; // 分享来源
    private String siteUrl; // 分享站点url

    public String getTitle() {
        return title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getSite() {
        return site;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    /**
     * Private, so Builder.build() is the only way to get an instance.
     */
    private ShareContent(String title, String titleUrl, String text,
            String imageUrl, String url, String site, String siteUrl) {
        super();
        this.title = title;
        this.titleUrl = titleUrl;
        this.text = text;
        this.imageUrl = imageUrl;
        this.url = url;
        this.site = site;
        this.siteUrl = siteUrl;
    }

    /**
     * Mutable builder: each setter returns this for chaining, and build() can be called
     * repeatedly, each call snapshotting the current values.
     */
    public static class Builder {

        private String title; // 标题
        private String titleUrl; // 点击后跳转的url
        private String text; // 正文
        private String imageUrl; // 图片
        private String url; // 微信分享后带的url
        private String site; // 分享来源
        private String siteUrl; // 分享站点url

        /**
         * Takes seven String parameters in the same order as the private constructor; swapping two
         * of them compiles without error.
         */
        public Builder(String title, String titleUrl, String text,
                String imageUrl, String url, String site, String siteUrl) {
            super();

            this.title = title;
            this.titleUrl = titleUrl;
            this.text = text;
            this.imageUrl = imageUrl;
            this.url = url;
            this.site = site;
            this.siteUrl = siteUrl;
        }

        /**
         * Every field defaults to "" rather than null; new Builder().setTitle("A").build() gives
         * title "A" and six empty strings.
         */
        public Builder() {
            this("", "", "", "", "", "", "");
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setSite(String site) {
            this.site = site;
            return this;
        }

        public Builder setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
            return this;
        }

        /**
         * Later setter calls do not change a ShareContent that was already built.
         */
        public ShareContent build() {
            return new ShareContent(title, titleUrl, text, imageUrl, url, site,
                    siteUrl);
        }

    }

}
