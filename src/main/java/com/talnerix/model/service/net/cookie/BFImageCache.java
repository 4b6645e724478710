/*
 * Caches images for Volley's ImageLoader in two layers: a small in-memory map and PNG files in the
 * app's cache directory, both keyed by HashUtil.hash of the image URL. The singleton needs
 * initilize with a Context before ImageLoader uses it, because that call creates the map and sets
 * the directory. getBitmap looks in memory first and then on disk. putBitmap writes to both and
 * empties the memory map once it reaches five entries, so later reads fall back to the disk copy.
 */
package com.talnerix.model.service.net.cookie;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.android.volley.toolbox.ImageLoader;
import com.talnerix.common.util.HashUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

public class BFImageCache implements ImageLoader.ImageCache {

    private static BFImageCache instance;

    private HashMap<String, Bitmap> memory;

    /**
     * Cache directory path ending in a separator, so a hash key can be appended directly as the
     * file name.
     */
    private String cacheDir;

    public static BFImageCache getInstance() {
        if (null == instance) {
            instance = new BFImageCache();
        }

        return instance;
    }

    public void initilize(Context cxt) {
        this.memory = new HashMap<String, Bitmap>();
        cacheDir = cxt.getCacheDir().toString() + File.separator;
    }

    public Bitmap getBitmap(String url) {
        try {

            String key = HashUtil.hash(url);
            Bitmap bitmap;
            if (memory.containsKey(key)) {
                bitmap = memory.get(key);
            } else {
                File file = new File(cacheDir + key);
                if (!file.exists()) {
                    return null;
                }
                // A bitmap decoded from disk is returned without being put back into the memory
                // map, so every such hit decodes the file again.
                bitmap = BitmapFactory.decodeFile(file.toString());
            }

            return bitmap;
        } catch (Exception e) {
            Log.d("BFImageCache", e.getMessage());
        }

        return null;
    }

    public void putBitmap(String url, Bitmap bitmap) {
        String key = HashUtil.hash(url);

        memory.put(key, bitmap);

        FileOutputStream out = null;
        File file;
        try {
            Bitmap bmp = memory.get(key);

            file = new File(cacheDir + key);
            out = new FileOutputStream(file, false);
            // PNG is lossless, so the quality value of 100 does not change the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            out = null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Checked after each put. The fifth entry is still written to disk and then the whole map
        // is dropped, so memory holds at most four bitmaps between calls.
        if (memory.size() >= 5) {
            memory.clear();
        }
    }
}
