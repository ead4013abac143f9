/*
 * Reads the activities declared in the manifest, sorts them into two groups by class name, and
 * builds each one. For each screen it compares the tag on the content view's first child with the
 * resource entry name of the expected layout ID. The group sizes are pinned, so adding or removing
 * such a screen fails a count before any layout check runs.
 */
package com.dorratia.wuyou;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Opens every one-layout screen the manifest declares and checks the layout shown is the one its ID names. */
@RunWith(RobolectricTestRunner.class)
public class LayoutScreensTest extends AppTestBase {

    @Test
    public void everyOneLayoutScreenShowsItsPinnedLayout() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] declared = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> docScreens = new ArrayList<>();
        List<String> layoutScreens = new ArrayList<>();
        for (ActivityInfo info : declared) {
            // A prefix match: any class under this package counts, including classes in nested
            // packages.
            if (info.name.startsWith("com.dorratia.wuyou.docmmc2.")) docScreens.add(info.name);
            // Only the pages or extra package with a digits-only number matches, for example
            // com.dorratia.wuyou.pages.Layout12Activity.
            if (info.name.matches("com\\.dorratia\\.wuyou\\.(pages|extra)\\.Layout\\d+Activity")) layoutScreens.add(info.name);
        }
        // Sorting lines index i up with consecutive IDs, so the manifest order does not matter.
        docScreens.sort(null);
        assertEquals(28, docScreens.size());
        assertEquals(62, layoutScreens.size());
        for (int i = 0; i < docScreens.size(); i++) {
            // the docmmc2 layouts are consecutive in class-name order from 0x7f0b0121
            assertShows(docScreens.get(i), 2131427617 + i);
        }
        for (String name : layoutScreens) {
            // LayoutNNNActivity shows layout 0x7f0b0000 + NNN
            int number = Integer.parseInt(name.replaceAll(".*Layout(\\d+)Activity", "$1"));
            assertShows(name, 0x7f0b0000 + number);
        }
    }

    @SuppressWarnings("unchecked")
    private static void assertShows(String className, int layoutId) throws Exception {
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(className)).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The tag must be a String, or the cast throws.
        String shown = (String) content.getChildAt(0).getTag();
        // The class name serves as the assertion message, naming the screen that failed.
        assertEquals(className, activity.getResources().getResourceEntryName(layoutId), shown);
        // Each of the 90 screens is finished before the next one is built.
        activity.finish();
    }
}
