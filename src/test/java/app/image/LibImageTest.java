/*
 * Robolectric tests of the image request builder and of two rounded-corner transforms. Each load
 * test builds a request with a target view, an 8 by 8 size and a listener. It then polls waitFor
 * until the listener fills outcome and checks both the callback and the drawable left on the view.
 * The last test checks that each transform keeps its own radius when others are created after it.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.dorratia.wuyou.AppTestBase;
import com.dorratia.wuyou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class LibImageTest extends AppTestBase {

    /**
     * A one-slot array lets the anonymous callback write a result that the test thread then reads;
     * null means the callback has not run yet.
     */
    private final String[] outcome = new String[1];
    private final LoadCallback callback = new LoadCallback() {
        @Override
        public void onSuccess() {
            outcome[0] = "ok";
        }

        @Override
        public void onFail(Exception e) {
            outcome[0] = "fail";
        }
    };

    @Test
    public void loadsAFileIntoTheViewAndReportsSuccess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File png = new File(app.getCacheDir(), "photo.png");
        // A 20 by 10 solid red PNG written to the cache directory gives the loader a real file to
        // decode.
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView view = new ImageView(app);

        new ImageRequestBuilder(png).setTarget(view).setSize(8, 8).enableCenterCrop().setListener(callback).load();
        waitFor(() -> outcome[0] != null);

        assertEquals("ok", outcome[0]);
        assertNotNull(view.getDrawable());
        // Width 8 shows that the size and center crop were applied: the 20 by 10 source scales by
        // 8/10 to 16 by 8, then is cropped to 8 by 8.
        assertEquals(8, view.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void missingFileShowsTheErrorImageAndReportsFailure() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // The view starts with no drawable, so the later check proves that the error image was
        // set.
        assertNull(view.getDrawable());

        new ImageRequestBuilder(new File("/nowhere/photo.png")).setTarget(view).setSize(8, 8)
                .setErrorResId(R.drawable.img_default1).setListener(callback).load();
        waitFor(() -> outcome[0] != null);

        assertEquals("fail", outcome[0]);
        assertNotNull(view.getDrawable());
    }

    /** Each transform rounds by its own radius, whatever transforms were made after it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roundedCornersKeepTheirOwnRadius() {
        // Native graphics mode makes transform draw real pixels, so getPixel can tell a rounded
        // corner from a square one.
        Bitmap square = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.RED);
        app.cleaner.RoundedCornersTransform small = new app.cleaner.RoundedCornersTransform(1);
        app.util.RoundedCornersTransform smallToo = new app.util.RoundedCornersTransform(1);
        // These radius-20 transforms are made only so that they exist after the small ones; they
        // are never used.
        new app.cleaner.RoundedCornersTransform(20);
        new app.util.RoundedCornersTransform(20);

        // (2, 2) lies inside a 1 dp corner, far outside a 20 dp one
        assertEquals(Color.RED, small.transform(new BitmapPoolAdapter(), square, 40, 40).getPixel(2, 2));
        assertEquals(Color.RED, smallToo.transform(new BitmapPoolAdapter(), square, 40, 40).getPixel(2, 2));
    }
}
