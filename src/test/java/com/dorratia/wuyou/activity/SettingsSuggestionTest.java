/*
 * Drives the feedback screen that the mine tab's feedback row opens, through its reason grid, text
 * box, photo grid and submit button. openFeedback walks the same taps a user makes. sentFeedback
 * reads what a submit stored in the app's private preferences, so the tests check the recorded
 * data as well as the screen. The three tests cover a full submit with three photos, a submit the
 * server refuses, and refusals for blank text and for missing storage permission.
 */
package com.dorratia.wuyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.dorratia.wuyou.HomeTestBase;
import com.dorratia.wuyou.MainActivity;
import com.dorratia.wuyou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** SuggestionActivity, reached from the mine tab's feedback row. */
@RunWith(RobolectricTestRunner.class)
public class SettingsSuggestionTest extends HomeTestBase {

    /**
     * The mine tab is selected before its feedback row is tapped, and the activity that tap
     * launched is returned already created.
     */
    private static SuggestionActivity openFeedback() throws Exception {
        MainActivity main = open(MainActivity.class, startApp()).get();
        click(main.findViewById(R.id.ll_mine));
        click(main.findViewById(R.id.rl_suggestion));
        return follow(main, SuggestionActivity.class).get();
    }

    /**
     * Returns the stored feedback as JSON text, falling back to an empty array, so "[]" means
     * nothing was ever sent.
     */
    private static String sentFeedback() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("auth_service_standin", Context.MODE_PRIVATE)
                .getString("feedback", "[]");
    }

    @Test
    public void reasonTextAndThreePhotosAreSubmitted() throws Exception {
        SuggestionActivity page = openFeedback();
        // Tapping grid position 3 must make that reason the adapter's selected index.
        page.gv_question.performItemClick(null, 3, 3);
        assertEquals(3, page.questionAdapter.selectedIndex);
        // Two leading spaces, four characters and one trailing space make seven, so the counter
        // reports the raw length against the 400 limit even though the submit trims the text.
        page.et_content.setText("  识别太慢 ");
        assertEquals("7/400", page.tv_fontSize.getText().toString());

        // Storage is granted first so that a photo tap opens the picker rather than the refusal
        // toast the last test expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each pass taps grid position 2, checks that a pick intent was started, and answers it
        // with a distinct image URI ending in 0, 1 or 2.
        for (int i = 0; i < 3; i++) {
            page.gv_photo.performItemClick(null, 2, 2);
            Intent picker = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_PICK, picker.getAction());
            shadowOf(page).receiveResult(picker, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://media/external/images/media/" + i)));
        }
        assertEquals(3, page.photoAdapter.photos.size());
        // With three photos held, the same tap starts nothing, so three is the limit.
        page.gv_photo.performItemClick(null, 2, 2);
        assertNull(shadowOf(page).getNextStartedActivity());

        click(page.findViewById(R.id.tv_commit));
        assertEquals("提交成功！非常感谢您的意见反馈，我们会及时查阅改进！", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
        // The stored record holds the trimmed text without its surrounding spaces.
        assertTrue(sentFeedback().contains("\"content\":\"识别太慢\""));
    }

    @Test
    public void failedSubmitIsNotShownAsSent() throws Exception {
        // Storing "-", which is not a JSON array, makes the server's submit fail.
        SuggestionActivity page = openFeedback();
        // the server fails on its stored feedback
        RuntimeEnvironment.getApplication().getSharedPreferences("auth_service_standin", Context.MODE_PRIVATE)
                .edit().putString("feedback", "-").commit();
        page.et_content.setText("识别太慢");
        click(page.findViewById(R.id.tv_commit));
        assertNotEquals("提交成功！非常感谢您的意见反馈，我们会及时查阅改进！", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        // On failure the page stays open and keeps the typed text, so the user can try again.
        assertEquals("识别太慢", page.et_content.getText().toString());
    }

    @Test
    public void emptyTextAndRefusedPermissionsAreRefused() throws Exception {
        SuggestionActivity page = openFeedback();
        // Whitespace-only text counts as empty, so nothing is stored and the preference still
        // reads "[]".
        page.et_content.setText("   ");
        click(page.findViewById(R.id.tv_commit));
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertEquals("[]", sentFeedback());

        page.gv_photo.performItemClick(null, 2, 2);
        assertEquals("您未同意访问相册权限,请到手机设置中同意权限后再试！", ShadowToast.getTextOfLatestToast());
        // the permissions are asked for, and no picker opens
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(page).getNextStartedActivity().getAction());
        // The permission request is the only intent started, and no picker follows it.
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
