/*
 * Base for screens with an optional title bar. onCreate sets up the window, then sets the layout,
 * binds views through ButterKnife and only then calls the two init hooks, so subclasses can use
 * bound fields there; onDestroy unbinds. Titles set through setTitle(String) reach both the
 * activity label and tv_title when the layout has one.
 */
package com.dorratia.wuyou.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.dorratia.wuyou.R;

import app.ui.base.LayoutPage;

/**
 * Screen with a title bar: sets getLayoutId() as the content, binds the views, then calls
 * initView() and initViews(). The title bar (tv_title, img_back) is optional in a layout.
 */
public abstract class BaseActivity extends AppCompatActivity implements LayoutPage {
    @Nullable
    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * Flags the screens may set; they start true.
     */
    public boolean baseFlag = true;
    public boolean loading = true;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initViews() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drawn behind a transparent status bar, as the other screens are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Content is laid out under the status bar unless the layout pads for it.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Hidden so that the layout's own title bar is the only one.
            actionBar.hide();
        }
        setContentView(getLayoutId());
        // Binding must follow setContentView, since the views are looked up in the content just
        // set.
        unbinder = ButterKnife.bind(this);
        initView();
        // initView runs before initViews, and a screen may override either or both.
        initViews();
    }

    // LayoutPage: the page's resume and pause are open to its holder.
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            // Clears the bound fields and the back listener; unbinder stays null if onCreate never
            // got as far as binding.
            unbinder.unbind();
        }
    }

    public void setPageTitle(String title) {
        // Both names forward to setTitle(String), so all three update the title bar the same way.
        setTitle(title);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    /**
     * A screen's own title goes to the title bar; the label Android sets keeps the layout's title.
     */
    public void setTitle(String title) {
        super.setTitle(title);
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Closes the keyboard opened for the focused view; with no focused view nothing
            // happens.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Optional
    @OnClick(R.id.img_back)
    public void clickBack(View view) {
        // The back button acts like the system back key.
        onBackPressed();
    }
}
