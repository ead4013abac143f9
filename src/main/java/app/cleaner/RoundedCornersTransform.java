/*
 * Glide bitmap transformation that center-crops the image to the requested size and redraws it
 * with rounded corners. The radius is fixed in pixels at construction. Equality, hash code and
 * disk cache key all come from a constant ID plus that radius.
 */
package app.cleaner;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

//圆角矩形
public class RoundedCornersTransform extends BitmapTransformation {

    private static final String ID = "app.cleaner.RoundedCornersTransform";
    /**
     * Each instance keeps its own radius in px. Example: 8 dp at density 2.75 gives 22 px.
     */
    public float radius ;
    public RoundedCornersTransform(int dp) {
        // Resources.getSystem() supplies the system display metrics without needing a Context.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }
    public Bitmap roundBitmap(BitmapPool pool, Bitmap source){
        if(source == null)
            return null;
        // 从缓存池获取位图
        Bitmap newOut = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if(newOut == null)
            newOut = Bitmap.createBitmap(source.getWidth(), source.getHeight(),Bitmap.Config.ARGB_8888);
        // 新建画布
        Canvas canvas = new Canvas(newOut);
        // 获取画笔
        Paint paint = new Paint();
        // 为画笔设置BitmapShader
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // 设置抗锯齿
        paint.setAntiAlias(true);
        // 绘制图像
        RectF rectF = new RectF( 0, 0, source.getWidth(),source.getHeight());
        // The rect covers the whole bitmap, so the shader maps source pixels one to one and only
        // the corner areas go undrawn.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // 返回画布上绘制好的bitmap
        return newOut;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,  int outWidth, int outHeight) {
        // Cropping first makes the bitmap exactly outWidth by outHeight, and roundBitmap then
        // takes that as its size.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundBitmap(pool, bitmap);
    }

    // The cache keys tell transforms of different radii apart.
    @Override
    public boolean equals(Object o) {
        // radius is compared exactly and is a public field, so changing it after Glide has used
        // the transform would break the match with already cached keys.
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(ID.hashCode(), Util.hashCode(radius));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // ByteBuffer writes big-endian by default, giving a fixed 4-byte form of radius after the
        // ID bytes.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
