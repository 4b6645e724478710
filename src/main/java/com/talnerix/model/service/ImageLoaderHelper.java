package com.talnerix.model.service;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.a.a.b.a.g;
import com.a.a.b.e_2;
import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.R;

public class ImageLoaderHelper {
    public final static String TAG = ImageLoaderHelper.class.getSimpleName();
    // 为 true 表示尚未初始化
    private static boolean initialized = true;

    /**
     * All three option chains below start from this same builder object, in declaration order.
     */
    public static final com.a.a.b.c_2.a_2 OPTIONS_BASE = new com.a.a.b.c_2.a_2()
            .a(R.drawable.logo_talnerix_default)
            .b(R.drawable.logo_talnerix_default)
            .c(R.drawable.logo_talnerix_default)
            .a(true)
            .b(true)
            .a(com.a.a.b.a.d_2.IN_SAMPLE_INT);
    // 缓存配置，-最外层一般图片使用默认配置
    public static final com.a.a.b.c_2 OPTIONS_CACHED = OPTIONS_BASE
            .a(true)
            .a(Bitmap.Config.ARGB_8888)
            .a(com.a.a.b.a.d_2.IN_SAMPLE_INT)
            .a();
    // 带淡入动画
    public static final com.a.a.b.c_2 OPTIONS_FADE = OPTIONS_BASE
            .a(false)
            .a(Bitmap.Config.ARGB_8888)
            .a(com.a.a.b.a.d_2.IN_SAMPLE_INT)
            .a(new com.a.a.b.c.b_2(500, true, false, true))
            .a();
    // 带RGB565
    public static final com.a.a.b.c_2 OPTIONS_RGB565 = OPTIONS_BASE
            .a(true)
            .a(Bitmap.Config.RGB_565)
            .a(com.a.a.b.a.d_2.IN_SAMPLE_INT)
            .a(new com.a.a.b.c.b_2(500, false, false, false))
            .a();
    // 默认
    public static final com.a.a.b.c_2 OPTIONS_DEFAULT = OPTIONS_CACHED;

    /**
     * 初始化ImageLoader，建议在Application的onCreate中执行
     */
    public static void init(Application context, boolean clearCache) {
        // Runs only once: the flag is set to false at the end, so a second call, even with
        // clearCache true, changes nothing.
        if (initialized) {
            // 设置图片缓存目录
            com.a.a.c.f.b(context, "mtoken/cache/images");
            e_2.a_2 builder = new e_2.a_2(context)
                    .a(480, 800)
                    .a(3).b(3)
                    .a().a(new com.a.a.a.a.b.c_2())
                    .a(new com.a.a.a.b.a.c_2())
                    .c(2 * 1024 * 1024) // 2mb
                    .d(50 * 1024 * 1024) // 50mb
                    .a(g.LIFO) // 执行顺序，LIFO（先进后出）
                    .a(new com.a.a.b.d.a_2(context, 5000, 30000));
            if (clearCache) builder.b();
            com.a.a.b.d_2.a().a(builder.c());

            initialized = false;
        }
    }


    /**
     * 获取可用的ImageLoader对象，未初始化时返回null；
     */
    protected static com.a.a.b.d_2 getImageLoader() {
        // Before init this logs a warning and returns null; display then shows nothing and throws
        // nothing.
        if (initialized) {
            Logger.warn("ImageLoader 没有初始化,你应该先在 Applcation的 onCreate方法中初始化再调用");
            return null;
        } else {
            return com.a.a.b.d_2.a();
        }
    }

    /**
     * 展示图片的方法，已经定义了默认的显示参数，如果不够用，则可以使用 display(String,ImageView,DisplayImageOptions)的重载方法
     */
    public static void display(String imageUri, ImageView imageView) {
        com.a.a.b.c_2 defOption = OPTIONS_DEFAULT;

        // Local sources get OPTIONS_FADE; remote URLs, null and empty strings keep
        // OPTIONS_DEFAULT, which is OPTIONS_CACHED.
        if (isLocalUri(imageUri)) {
            defOption = OPTIONS_FADE;
        }

        display(imageUri, imageView, defOption);
    }

    /**
     * 是否属于本地Uri，用来动态设定图片选项
     */
    private static boolean isLocalUri(String imageUri) {
        String localFile = "file:///";
        String cacheFile = "content://";
        String releaseFile = "assets://";
        String resourceFile = "drawable://";

        if (!TextUtils.isEmpty(imageUri)) {
            if (imageUri.startsWith(localFile)) {
                return true;
            }
            if (imageUri.startsWith(cacheFile)) {
                return true;
            }
            if (imageUri.startsWith(releaseFile)) {
                return true;
            }
            if (imageUri.startsWith(resourceFile)) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * 图片的显示方法，参数都是手动指定，比较繁琐
     */
    public static void display(String imageUri, ImageView imageView, com.a.a.b.c_2 options) {
        // getImageLoader is called twice; before init the first call returns null, so the second
        // is skipped.
        if (getImageLoader() != null)
            getImageLoader().a(imageUri, imageView, options);
    }

}
