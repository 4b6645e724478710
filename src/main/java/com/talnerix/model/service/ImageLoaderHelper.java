/*
 * Configures Universal Image Loader once and offers display helpers with preset options. init must
 * run before any display call; until then getImageLoader returns null and display only logs a
 * warning. The one-argument display picks OPTIONS_FADE for file, content, assets and drawable URIs
 * and OPTIONS_DEFAULT for anything else, then delegates to the three-argument form.
 */
package com.talnerix.model.service;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.talnerix.common.util.Logger;
import com.talnerix.mtoken.R;

public class ImageLoaderHelper {
    public final static String TAG = ImageLoaderHelper.class.getSimpleName();
    // 为 true 表示尚未初始化
    private static boolean initialized = true;

    /**
     * All option sets below are built from this single builder, whose setters modify and return
     * the same instance. Each build therefore starts from the settings left by the previous chain.
     * Every later chain re-sets memory caching, bitmap config and scale type, and both fade chains
     * set their own displayer.
     */
    public static final DisplayImageOptions.Builder OPTIONS_BASE = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.logo_talnerix_default)
            .showImageForEmptyUri(R.drawable.logo_talnerix_default)
            .showImageOnFail(R.drawable.logo_talnerix_default)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .imageScaleType(ImageScaleType.IN_SAMPLE_INT);
    // 缓存配置，-最外层一般图片使用默认配置
    public static final DisplayImageOptions OPTIONS_CACHED = OPTIONS_BASE
            .cacheInMemory(true)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
            .build();
    // 带淡入动画
    public static final DisplayImageOptions OPTIONS_FADE = OPTIONS_BASE
            .cacheInMemory(false)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
            .displayer(new FadeInBitmapDisplayer(500, true, false, true))
            .build();
    // 带RGB565
    public static final DisplayImageOptions OPTIONS_RGB565 = OPTIONS_BASE
            .cacheInMemory(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
            .displayer(new FadeInBitmapDisplayer(500, false, false, false))
            .build();
    // 默认
    public static final DisplayImageOptions OPTIONS_DEFAULT = OPTIONS_CACHED;

    /**
     * 初始化ImageLoader，建议在Application的onCreate中执行
     */
    public static void init(Application context, boolean clearCache) {
        if (initialized) {
            // 设置图片缓存目录
            StorageUtils.getOwnCacheDirectory(context, "mtoken/cache/images");
            // Caps memory-cached decodes at 480x800 and uses three loader threads. Only one size
            // of each image is kept in memory, and disk files are named by MD5 of the URI. The
            // downloader uses connect and read timeouts of 5 and 30 seconds.
            ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context)
                    .memoryCacheExtraOptions(480, 800)
                    .threadPoolSize(3).threadPriority(3)
                    .denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator())
                    .memoryCache(new WeakMemoryCache())
                    .memoryCacheSize(2 * 1024 * 1024) // 2mb
                    .diskCacheSize(50 * 1024 * 1024) // 50mb
                    .tasksProcessingOrder(QueueProcessingType.LIFO) // 执行顺序，LIFO（先进后出）
                    .imageDownloader(new BaseImageDownloader(context, 5000, 30000));
            if (clearCache) builder.writeDebugLogs();
            ImageLoader.getInstance().init(builder.build());

            initialized = false;
        }
    }


    /**
     * 获取可用的ImageLoader对象，未初始化时返回null；
     */
    protected static ImageLoader getImageLoader() {
        if (initialized) {
            Logger.warn("ImageLoader 没有初始化,你应该先在 Applcation的 onCreate方法中初始化再调用");
            return null;
        } else {
            return ImageLoader.getInstance();
        }
    }

    /**
     * 展示图片的方法，已经定义了默认的显示参数，如果不够用，则可以使用 display(String,ImageView,DisplayImageOptions)的重载方法
     */
    public static void display(String imageUri, ImageView imageView) {
        DisplayImageOptions defOption = OPTIONS_DEFAULT;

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
    public static void display(String imageUri, ImageView imageView, DisplayImageOptions options) {
        // When the loader is not initialised, this only logs a warning and leaves the ImageView
        // unchanged.
        if (getImageLoader() != null)
            getImageLoader().displayImage(imageUri, imageView, options);
    }

}
