/*
 * Sets a single fixed layout resource as this screen's content on creation.
 */
package com.dorratia.wuyou.pages;

import android.app.Activity;
import android.os.Bundle;

public class Layout552Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131427880);
    }
}
