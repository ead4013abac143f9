package com.svkj.lib_restart.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.state.AppLifecycleListener;
import app.state.AppLifecycleMonitor;

/**
 * Stand-in for the "restart" library's main page, which is not here: a placeholder page that
 * tells AppLifecycleMonitor's listener each time it is shown.
 */
public class RestartMainFragmentRestart extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        text.setText("人生重开");
        return text;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            notifyShown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            notifyShown();
        }
    }

    private void notifyShown() {
        AppLifecycleListener listener = AppLifecycleMonitor.Companion.getInstance().getListener();
        if (listener != null) {
            listener.onFragmentShown(this);
        }
    }
}
