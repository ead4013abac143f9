package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.dorratia.wuyou.R;

/**
 * 图片加载工具
 */
public class ImageLoaderHelper {
    /**
     * 图片加载带圆角
     */
    public static void loadRoundedImage(Context context, int radius, String url, ImageView imgV){
        // radius is in dp. Creating the transform resets the static radius shared by every
        // RoundedCornersTransform, so the latest call's radius applies to all rounding after it.
        f.d.a.s.g_2 options = new f.d.a.s.g_2()
                .c()
                .T(R.drawable.ic_position_selected)
                .i(R.drawable.ic_position_selected)
                .U(f.d.a.g_2.HIGH)
                .f(f.d.a.o.o.j_2.a)
                .g()
                .c0(new RoundedCornersTransform(radius));

        f.d.a.b.s(context)
                .p(url)
                .a(options)
                .s0(imgV);
    }

    /**
     * 图片加载
     */
    public static void loadImage(Context context, String url, ImageView imgV){
        // Passes img_default1 to both T and i, and applies DefaultImageTransform instead of
        // rounded corners.
        f.d.a.s.g_2 options = new f.d.a.s.g_2()
                .c()
                .T(R.drawable.img_default1)
                .i(R.drawable.img_default1)
                .U(f.d.a.g_2.HIGH)
                .f(f.d.a.o.o.j_2.b)
                .c0(new DefaultImageTransform());

        f.d.a.b.s(context)
                .p(url)
                .a(options)
                .s0(imgV);
    }


}
