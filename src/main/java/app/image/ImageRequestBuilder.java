/*
 * Collects the options for one Glide image load in public fields, set through chained setters, and
 * turns them into a single request when load is called. The source is a URL, a Uri or a File,
 * filled by the constructor; load takes the first non-null of these in that order. load needs a
 * target view, which it passes to Glide.with. An ImageView gets the image directly, while any
 * other view gets the placeholder, result or error drawable as its background. An optional
 * LoadCallback hears of success or failure without consuming the event.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.Rotate;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageRequestBuilder {
    public String url;
    public Uri uri;
    public File file;
    public View target;
    public int placeholderResId;
    public Drawable placeholder;
    public int width;
    public int height;
    /**
     * A scale of zero or less leaves the request at full size; a positive scale is passed to
     * sizeMultiplier.
     */
    public float scale;
    public boolean skipMemoryCache;
    /**
     * Has no setter. While false, load turns Glide's disk cache off with DiskCacheStrategy.NONE;
     * true selects AUTOMATIC.
     */
    public boolean useDiskCache;
    /**
     * Set only by writing the field; when true, CircleCrop is applied after any CenterCrop.
     */
    public boolean circleCrop;
    public boolean fadeIn;
    /**
     * Only RGB_565 maps to PREFER_RGB_565; any other config, including null, selects
     * PREFER_ARGB_8888.
     */
    public Bitmap.Config format;
    public LoadCallback listener;
    public int errorResId;
    public boolean centerCrop;
    /**
     * Degrees passed to Glide's Rotate; zero adds no rotation.
     */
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

    /**
     * load only overrides the decoded size when both w and h are positive; if either is zero or
     * less, the size is left to Glide.
     */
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

    /**
     * Zero, the default, means no error drawable is set.
     */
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
        // Used only when no placeholder Drawable was set, because load checks the Drawable first;
        // zero means no placeholder.
        this.placeholderResId = placeholderResId;
        return this;
    }

    public ImageRequestBuilder setPlaceholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    /**
     * Loads the image with Glide into the target view (an ImageView's image, another view's
     * background) with these options, and tells the listener how it went.
     */
    @SuppressWarnings("unchecked")
    public void load() {
        // The memory and disk cache flags always go into the options, so their defaults apply even
        // when never set: the memory cache is used and the disk cache is off.
        RequestOptions options = new RequestOptions()
                .format(format == Bitmap.Config.RGB_565 ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888)
                .skipMemoryCache(skipMemoryCache)
                .diskCacheStrategy(useDiskCache ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE);
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        if (placeholder != null) {
            options = options.placeholder(placeholder);
        } else if (placeholderResId != 0) {
            options = options.placeholder(placeholderResId);
        }
        if (errorResId != 0) {
            options = options.error(errorResId);
        }
        // Transformations are gathered in a fixed order (crop, then circle, then rotate) and
        // applied together; for example, centerCrop with rotation 90 gives CenterCrop followed by
        // Rotate(90).
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        if (centerCrop) {
            transformations.add(new CenterCrop());
        }
        if (circleCrop) {
            transformations.add(new CircleCrop());
        }
        if (rotation != 0) {
            transformations.add(new Rotate(rotation));
        }
        if (!transformations.isEmpty()) {
            // Skipped when the list is empty, so the options then carry no transform.
            options = options.transform(transformations.toArray(new Transformation[0]));
        }
        RequestBuilder<Drawable> request = Glide.with(target)
                .load(url != null ? url : uri != null ? uri : file)
                .apply(options);
        if (scale > 0) {
            request = request.sizeMultiplier(scale);
        }
        if (fadeIn) {
            request = request.transition(DrawableTransitionOptions.withCrossFade());
        }
        if (listener != null) {
            request = request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    listener.onFail(e);
                    // Returning false lets Glide still deliver the error drawable to the target
                    // after the callback runs.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    listener.onSuccess();
                    // Returning false lets Glide go on to set the image on the target.
                    return false;
                }
            });
        }
        // An ImageView uses Glide's standard view target, and the method returns early.
        if (target instanceof ImageView) {
            request.into((ImageView) target);
            return;
        }
        // Any other view gets a CustomViewTarget that writes every drawable Glide hands over to
        // the view's background; a null drawable clears the background.
        request.into(new CustomViewTarget<View, Drawable>(target) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                view.setBackground(errorDrawable);
            }

            @Override
            protected void onResourceLoading(@Nullable Drawable placeholder) {
                view.setBackground(placeholder);
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                // When Glide clears the request, the placeholder replaces the loaded background.
                view.setBackground(placeholder);
            }
        });
    }
}
