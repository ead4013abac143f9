/*
 * Drives the launch as a user would and records each step: start() resolves the launcher intent,
 * the private start(Intent) builds and idles each activity, and show() prints and renders its view
 * tree. The loop keeps taking the next started intent from the current activity's shadow, so each
 * screen that starts another hands control to it. The walk ends at the first screen that starts
 * nothing.
 */
package com.dorratia.wuyou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: starts the app under Robolectric as Android does (the Application
 * from the manifest, then the MAIN/LAUNCHER activity), taps agree on the privacy dialog and follows
 * the started activities to MainActivity's first tab. Prints the texts of each screen and writes a
 * PNG of each to target/screens/. Not a test (its name does not end in Test); run it with
 * {@code mvn -B test -Dtest=AppStart -DquietTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // This is null if the manifest declares no launcher activity, and the next line then
        // throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Launcher: " + launch.getComponent().getClassName());
        Activity activity = start(launch);
        // This is null when no dialog has been shown, for example once consent is already stored.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            show("privacy dialog", dialog.getWindow().getDecorView());
            System.out.println("tap: " + ((TextView) dialog.findViewById(R.id.btn_confirm)).getText());
            dialog.findViewById(R.id.btn_confirm).performClick();
            // Idling runs the click's posted work, so the splash records the activity it starts
            // before the loop reads it.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // getNextStartedActivity consumes each intent, so every started screen is followed exactly
        // once.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            activity = start(next);
        }
    }

    private static Activity start(Intent intent) throws Exception {
        // The class comes from the intent's component, so only explicit intents work; asSubclass
        // throws if the class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, post-create and resume, and makes it
        // visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        show(type.getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    private static void show(String name, View root) throws Exception {
        System.out.println("== screen: " + name);
        printTexts(root);
        // The decor view has no size until it is measured; the fixed 720x1280 frame gives every
        // PNG the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        // Under the NATIVE graphics mode set on the class, this draws real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Spaces become underscores, so "privacy dialog" is written as privacy_dialog.png; a
        // repeated name overwrites the earlier file.
        File png = new File(dir, name.replace(' ', '_') + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   png: " + png.getPath());
    }

    private static void printTexts(View view) {
        // A hidden view's whole subtree is skipped, so text inside a GONE or INVISIBLE parent is
        // never printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines are flattened so that each text prints on a single line.
            System.out.println("   " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
