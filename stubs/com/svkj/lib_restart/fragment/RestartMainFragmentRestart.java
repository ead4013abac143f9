package com.svkj.lib_restart.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.state.AppLifecycleListener;
import app.state.AppLifecycleMonitor;
import app.state.RefreshEvent;

/**
 * Stand-in for the "restart" library's main page, which is not here: a placeholder page that
 * tells AppLifecycleMonitor's listener each time it is shown, and has one gated action: its
 * 重开 button asks the listener's onIntercept() first, then counts a restart when RefreshEvent
 * arrives while the page is shown (at once when there is no listener or it returns false).
 */
public class RestartMainFragmentRestart extends Fragment {

    private TextView text;
    private int restarts;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        text = new TextView(inflater.getContext());
        text.setText("人生重开");
        page.addView(text);
        Button restart = new Button(inflater.getContext());
        restart.setText("重开");
        restart.setOnClickListener(v -> {
            AppLifecycleListener listener = AppLifecycleMonitor.Companion.getInstance().getListener();
            if (listener == null || !listener.onIntercept()) {
                restart();
            }
        });
        page.addView(restart);
        EventBus.getDefault().register(this);
        return page;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onRefresh(RefreshEvent event) {
        if (isResumed() && !isHidden()) {
            restart();
        }
    }

    private void restart() {
        restarts++;
        text.setText("人生重开 第" + restarts + "次");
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
