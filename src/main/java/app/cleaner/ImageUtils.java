package app.cleaner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talnodex.cleanapp.R;

public class ImageUtils {

    /**
     * Loads imgPath into imageView through Glide at high priority. The same default drawable is
     * passed to two options, and radius goes unchanged to RoundedCornersTransform.
     */
    public static void load(Context context, int radius, String imgPath, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.cleanapp_file_load_default)
                .error(R.drawable.cleanapp_file_load_default)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .transform(new RoundedCornersTransform(radius));

        // Glide.with ties the request to the lifecycle of the given context.
        Glide.with(context)
                .load(imgPath)
                .apply(options)
                .into(imageView);
    }


}
