package app.sdk;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;

/**
 * Stand-in for the content SDK's widget factory glue, which cannot be had here: a draw widget is
 * a plain empty fragment; the video feed is not rebuilt.
 */
public class DrawWidgetFactory {
    private static final DrawWidgetFactory INSTANCE = new DrawWidgetFactory();

    public static DrawWidgetFactory getInstance() {
        return INSTANCE;
    }

    public IDPWidget createDrawWidget(DPWidgetDrawParams params) {
        final Fragment fragment = new Fragment();
        return new IDPWidget() {
            @Override
            public Fragment getFragment() {
                return fragment;
            }
        };
    }
}
