/*
 * Displays the cleanapp_activity_clean_test layout and does nothing more, keeping no state and
 * handling no other lifecycle events.
 */
package com.talnodex.cleanapp.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.talnodex.cleanapp.R;

public class TestAnimationActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cleanapp_activity_clean_test);
    }

}
