/*
 * A Glide BitmapTransformation that center-crops the source to the requested size, then paints it
 * through a shader onto a new ARGB_8888 bitmap as a rounded rectangle so the corners stay
 * transparent. The radius arrives in dp and is converted to pixels once, with the system display
 * density, when the transform is built. equals, hashCode and updateDiskCacheKey all derive from
 * the class ID and that pixel radius.
 */
package app.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * @Description: 圆角Transform
 */
public class RoundedCornersTransform extends BitmapTransformation {
    /**
     * Prefixes hash and disk key so this transform's entries are told apart from other
     * transformations'.
     */
    private static final String ID = "app.util.RoundedCornersTransform";

    /**
     * Each instance rounds with its own radius.
     */
    public float radiusPx;

    public RoundedCornersTransform(int radiusDp) {
        super();
        // e.g. 8 dp at density 3.0 → 24 px. Resources.getSystem() gives the device display
        // metrics, not any per-Context override.
        radiusPx = radiusDp * Resources.getSystem().getDisplayMetrics().density;
    }

    public Bitmap roundBitmap(BitmapPool bitmapPool, Bitmap toRound) {

        if (toRound == null) {
            return null;
        }

        // Reuses a pooled bitmap of the same size when one exists; a bitmap taken from the pool
        // comes back cleared.
        Bitmap bitmap = bitmapPool.get(toRound.getWidth(), toRound.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            // Fresh bitmaps start fully transparent, like pooled ones.
            bitmap = Bitmap.createBitmap(toRound.getWidth(), toRound.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The rect below matches the source bitmap exactly, so the CLAMP edge stretch never shows.
        BitmapShader shader = new BitmapShader(toRound, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, toRound.getWidth(), toRound.getHeight());
        // Only the rounded rect is painted, so the pixels outside it keep their transparent start.
        canvas.drawRoundRect(rectF, radiusPx, radiusPx, paint);
        return bitmap;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first rounds the corners on the final output size, so radiusPx is measured in
        // output pixels.
        return roundBitmap(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    // Glide's memory and disk caches key on these, so each radius gets its own entries.
    @Override
    public boolean equals(Object other) {
        if (other instanceof RoundedCornersTransform) {
            return ((RoundedCornersTransform) other).radiusPx == radiusPx;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(ID.hashCode(), Util.hashCode(radiusPx));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest digest) {
        digest.update(ID.getBytes(CHARSET));
        // The radius float's 4 bytes go into the digest, so a different radius gets a different
        // disk cache key.
        digest.update(ByteBuffer.allocate(4).putFloat(radiusPx).array());
    }
}
