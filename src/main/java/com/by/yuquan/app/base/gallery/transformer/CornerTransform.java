/*
 * A Glide transformation that rounds corners with a fixed pixel radius. Its cache key and equality
 * are both based on that radius, so copies rounded differently are cached apart.
 */
package com.by.yuquan.app.base.gallery.transformer;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rounds the image's corners by a radius given in dp.
 */
public class CornerTransform extends BitmapTransformation {

    /**
     * A fixed identity string hashed into the disk cache key. Changing it leaves entries cached
     * under the old key unused.
     */
    private static final String ID = "com.by.yuquan.app.base.gallery.transformer.CornerTransform";

    private final int radius;

    public CornerTransform(Context context, int dp) {
        // Converts dp to pixels, rounded to the nearest pixel. For example, 5 dp at density 1.5
        // gives 7.5 + 0.5 = 8.0, which casts to 8.
        radius = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is the ID followed by the radius as four big-endian bytes. Two transforms with
        // the same radius therefore produce the same key and share disk cache entries.
        messageDigest.update(ID.getBytes(CHARSET));
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    @Override
    public boolean equals(Object o) {
        // equals, hashCode and the cache key all depend only on radius, and they must agree for
        // Glide to reuse cached results.
        return o instanceof CornerTransform && ((CornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }
}
