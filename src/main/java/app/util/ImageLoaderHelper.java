/*
 * Loads images from a URL into ImageViews with Glide, center-cropped and at high priority, either
 * with rounded corners or with DefaultImageTransform. Each loader sets its own placeholder and
 * error drawable; the rounded loader caches on disk while the plain loader keeps nothing on disk.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorratia.wuyou.R;

/**
 * 图片加载工具
 */
public class ImageLoaderHelper {
    /**
     * 图片加载带圆角
     */
    public static void loadRoundedImage(Context context, int radius, String url, ImageView imageView){
        // radius is in dp; the transform keeps it for this request.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_position_selected)
                .error(R.drawable.ic_position_selected)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .transform(new RoundedCornersTransform(radius));

        // Glide.with(context) binds the request to the lifecycle of context, so the load stops
        // when that screen is destroyed.
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 图片加载
     */
    public static void loadImage(Context context, String url, ImageView imageView){
        // Passes img_default1 as placeholder and error, and applies DefaultImageTransform instead of
        // rounded corners.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.img_default1)
                .error(R.drawable.img_default1)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new DefaultImageTransform());

        // With DiskCacheStrategy.NONE each load fetches url again unless Glide's memory cache
        // still holds it.
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }


}
