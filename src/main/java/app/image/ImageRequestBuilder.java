package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.annotation.DrawableRes;

import java.io.File;

/**
 * Each constructor sets exactly one of url, uri or file, and the other two stay null. Setters only
 * assign a field and return this for chaining.
 */
public class ImageRequestBuilder {
    public String url;
    public Uri uri;
    public File file;
    public View target;
    public int placeholderResId;
    public Drawable placeholder;
    /**
     * rotation, circleCrop, skipMemoryCache, useDiskCache and format have no setters and are
     * assigned directly.
     */
    public int width;
    public int height;
    public float scale;
    public boolean skipMemoryCache;
    public boolean useDiskCache;
    public boolean circleCrop;
    public boolean fadeIn;
    /**
     * format defaults to RGB_565 in the instance initializer, which runs before every constructor.
     * All other fields start at 0, false or null.
     */
    public Bitmap.Config format;
    public LoadCallback listener;
    public int errorResId;
    public boolean centerCrop;
    public int rotation;

    {
        // 默认值
        format = Bitmap.Config.RGB_565;
    }

    public ImageRequestBuilder(String url) {
        this.url = url;
    }

    public ImageRequestBuilder(Uri uri) {
        this.uri = uri;
    }

    public ImageRequestBuilder(File file) {
        this.file = file;
    }

    public ImageRequestBuilder setSize(int w, int h) {
        this.width = w;
        this.height = h;
        return this;
    }

    /**
     * @param scale 缩放
     */
    public ImageRequestBuilder setScale(float scale) {
        this.scale = scale;
        return this;
    }

    /**
     * 监听图片的状态变化
     */
    public ImageRequestBuilder setListener(LoadCallback listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 中心点+裁剪填充模式
     */
    public ImageRequestBuilder enableCenterCrop() {
        this.centerCrop = true;
        return this;
    }

    public ImageRequestBuilder setErrorResId(@DrawableRes int errorResId) {
        this.errorResId = errorResId;
        return this;
    }

    /**
     * 加载过程中出现淡入淡出的效果
     */
    public ImageRequestBuilder enableFadeIn() {
        this.fadeIn = true;
        return this;
    }

    /**
     * 外部指定要显示到的View
     */
    public ImageRequestBuilder setTarget(View v) {
        this.target = v;
        return this;
    }

    /**
     * 占位图资源ID
     */
    public ImageRequestBuilder setPlaceholderResId(@DrawableRes int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    /**
     * Kept apart from placeholderResId. This class does not choose between the two.
     */
    public ImageRequestBuilder setPlaceholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }
}
