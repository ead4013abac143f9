/*
 * Shows one fixed layout resource when the activity is created and does nothing else.
 */
package com.dorratia.wuyou.docmmc2;

import android.app.Activity;
import android.os.Bundle;

public class Yivfecc54Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427630);
    }
}
