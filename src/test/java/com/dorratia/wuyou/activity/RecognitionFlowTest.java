/*
 * Follows a photo from camera shot or gallery pick to the result screen, where a non-member must
 * pass the gate dialog before recognition runs, then checks what is stored as history and
 * collections. openCamera registers a back camera before TakePhotoActivity opens. galleryPicture
 * writes a real 120×80 JPEG to the cache directory for the screens to read. recognized passes the
 * gate and waits until the pager has an adapter, which marks that results are shown. cell measures
 * and lays out a grid by hand so its view holders exist before one is tapped.
 */
package com.dorratia.wuyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorratia.wuyou.HomeTestBase;
import com.dorratia.wuyou.R;
import com.dorratia.wuyou.bean.RecognitionData;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import app.util.PreferenceStore;

/** Photo recognition: TakePhotoActivity -> ResultActivity behind the member gate, then history and collections. */
@RunWith(RobolectricTestRunner.class)
public class RecognitionFlowTest extends HomeTestBase {

    /**
     * Camera 0 is registered as back-facing so the screen has a camera to open, and the type extra
     * picks the starting tab.
     */
    private TakePhotoActivity openCamera(Application app, int type) {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        return open(TakePhotoActivity.class, new Intent(app, TakePhotoActivity.class).putExtra("type", type)).get();
    }

    /** A JPEG picture file, as a gallery holds one. */
    private File galleryPicture(Application app) throws Exception {
        // The picture is wider than it is tall (120 by 80); the last test relies on this to see a
        // camera shot shown turned.
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        File file = new File(app.getCacheDir(), "gallery.jpg");
        // try-with-resources closes the stream, so the JPEG is complete on disk before any screen
        // reads it.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The photo at path recognized as type 0 through the gate: the result screen with its pages. */
    private ResultActivity recognized(Application app, String path) throws Exception {
        // A screen opened with only a path waits on the gate. Clicking btn_go_to_vip lets
        // recognition run, and the pager gaining an adapter shows that results have arrived.
        ResultActivity result = open(ResultActivity.class, new Intent(app, ResultActivity.class).putExtra("path", path)).get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_go_to_vip).performClick();
        waitFor(() -> ((ViewPager) result.findViewById(R.id.viewpager)).getAdapter() != null);
        return result;
    }

    private static View cell(Activity screen, int position) {
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // The grid is sized to 720×1280 and laid out so that a view holder exists for position;
        // without this it would be null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void cameraShotOpensResultForTheChosenTab() throws Exception {
        startApp();
        Application app = RuntimeEnvironment.getApplication();
        TakePhotoActivity camera = openCamera(app, 0);
        ((TabLayout) camera.findViewById(R.id.tabLayout)).getTabAt(6).select();
        // with only a back camera, switching keeps it
        camera.findViewById(R.id.tv_camera).performClick();
        // the screen takes one tap a second
        Thread.sleep(1000);
        idle();
        // The shutter tap saves the photo to a file and starts ResultActivity with the selected
        // tab, the fromCamera flag and the file's path.
        camera.findViewById(R.id.fl_takePhoto).performClick();

        Intent next = shadowOf(camera).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("type", -1));
        assertTrue(next.getBooleanExtra("fromCamera", false));
        assertTrue(new File(next.getStringExtra("path")).exists());
    }

    @Test
    public void pickedPhotoIsGatedRecognizedSavedAndShown() throws Exception {
        startApp();
        Application app = RuntimeEnvironment.getApplication();
        TakePhotoActivity camera = openCamera(app, 4);
        TabLayout tabs = camera.findViewById(R.id.tabLayout);
        // There are eight tabs, and the type extra 4 selects the starting one.
        assertEquals(8, tabs.getTabCount());
        assertEquals(4, tabs.getSelectedTabPosition());

        camera.findViewById(R.id.tv_gallery).performClick();
        // The gallery button starts an ACTION_PICK for a result, which the test answers itself.
        Intent pick = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The shadow content resolver serves the JPEG for this content Uri, so the screen can read
        // the picked image.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new FileInputStream(galleryPicture(app)));
        // Delivering RESULT_OK with the Uri makes the camera screen start ResultActivity, which
        // follow then opens.
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        ResultActivity result = follow(camera, ResultActivity.class).get();

        // a non-member sees the gate before any result
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        // Before the gate is passed, the pager has no adapter and no history exists.
        assertNull(((ViewPager) result.findViewById(R.id.viewpager)).getAdapter());
        assertNull(PreferenceStore.getHistoryData(app));
        gate.findViewById(R.id.btn_go_to_vip).performClick();
        // History is written after the gate is passed, but not at once, hence the wait.
        waitFor(() -> PreferenceStore.getHistoryData(app) != null);

        RecognitionData saved = PreferenceStore.getHistoryData(app).get(0);
        // The saved record keeps type 4, the tab chosen at pick time, and the pager has one page
        // per item in the record's list.
        assertEquals(4, saved.type);
        ViewPager pager = result.findViewById(R.id.viewpager);
        assertEquals(saved.list.size(), pager.getAdapter().getCount());
        View page = pager.getChildAt(0);
        assertEquals(saved.list.get(0).getName(), ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.tv_score)).getText().toString().endsWith("%"));
        assertFalse(((TextView) page.findViewById(R.id.tv_desc)).getText().toString().isEmpty());
    }

    @Test
    public void closingTheGateSendsNothing() throws Exception {
        startApp();
        Application app = RuntimeEnvironment.getApplication();
        ResultActivity result = open(ResultActivity.class, new Intent(app, ResultActivity.class)
                .putExtra("path", galleryPicture(app).getPath())).get();
        // Closing the gate finishes the result screen without recognizing anything, so no history
        // is stored.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        idle();
        assertTrue(result.isFinishing());
        assertNull(PreferenceStore.getHistoryData(app));
    }

    @Test
    public void collectedRecordIsListedAndUncollectingRemovesIt() throws Exception {
        startApp();
        Application app = RuntimeEnvironment.getApplication();
        ResultActivity result = recognized(app, galleryPicture(app).getPath());
        View page = ((ViewPager) result.findViewById(R.id.viewpager)).getChildAt(0);
        // Collecting the first page stores the record among collections.
        page.findViewById(R.id.img_collect).performClick();

        MyCollectActivity collections = open(MyCollectActivity.class, new Intent(app, MyCollectActivity.class)).get();
        // The list reports two items for the one collected record. Tapping position 0 starts
        // nothing, and only position 1 opens the record.
        assertEquals(2, ((RecyclerView) collections.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        cell(collections, 0).performClick();
        assertNull(shadowOf(collections).getNextStartedActivity());
        cell(collections, 1).performClick();
        ResultActivity again = follow(collections, ResultActivity.class).get();
        // Reopening a collected record shows the gate again; once past it, the page's collect icon
        // is selected.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_go_to_vip).performClick();
        idle();
        View collectIcon = ((ViewPager) again.findViewById(R.id.viewpager)).getChildAt(0).findViewById(R.id.img_collect);
        assertTrue(collectIcon.isSelected());

        HistoryActivity history = open(HistoryActivity.class, new Intent(app, HistoryActivity.class)).get();
        // HistoryActivity titles itself 历史记录 and, as with collections, opens the record only from
        // position 1.
        assertEquals("历史记录", history.tv_title.getText().toString());
        cell(history, 0).performClick();
        assertNull(shadowOf(history).getNextStartedActivity());
        cell(history, 1).performClick();
        ResultActivity shown = follow(history, ResultActivity.class).get();
        // The history entry reaches ResultActivity as the serializable data extra and keeps the
        // original photo path.
        assertEquals(result.getIntent().getStringExtra("path"), ((RecognitionData) shown.getIntent().getSerializableExtra("data")).path);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_go_to_vip).performClick();
        idle();
        // the history copy shows the state its collection has
        collectIcon = ((ViewPager) shown.findViewById(R.id.viewpager)).getChildAt(0).findViewById(R.id.img_collect);
        assertTrue(collectIcon.isSelected());
        // Uncollecting from the history copy leaves stored collections null rather than an empty
        // list, while the single history entry stays.
        collectIcon.performClick();
        assertNull(PreferenceStore.getCollectData(app));
        assertEquals(1, PreferenceStore.getHistoryData(app).size());
    }

    @Test
    public void cameraShotReopenedFromHistoryIsTurnedAsBefore() throws Exception {
        startApp();
        Application app = RuntimeEnvironment.getApplication();
        ResultActivity shot = open(ResultActivity.class, new Intent(app, ResultActivity.class)
                .putExtra("path", galleryPicture(app).getPath()).putExtra("fromCamera", true)).get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_go_to_vip).performClick();
        waitFor(() -> PreferenceStore.getHistoryData(app) != null);
        Bitmap shown = ((BitmapDrawable) shot.imageView.getDrawable()).getBitmap();
        // The landscape picture shows taller than it is wide, so a camera shot is turned for
        // display.
        assertTrue(shown.getHeight() > shown.getWidth());

        // Reopened from its stored record with no fromCamera extra, the image keeps the same size,
        // so the record carries the turn.
        ResultActivity again = open(ResultActivity.class, new Intent(app, ResultActivity.class)
                .putExtra("data", PreferenceStore.getHistoryData(app).get(0))).get();
        Bitmap reshown = ((BitmapDrawable) again.imageView.getDrawable()).getBitmap();
        assertEquals(shown.getWidth(), reshown.getWidth());
        assertEquals(shown.getHeight(), reshown.getHeight());
    }
}
