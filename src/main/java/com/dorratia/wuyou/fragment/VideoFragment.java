/*
 * Hosts a DPSdk draw-video widget as a child fragment inside fl_drawContainer. The widget is built
 * only when this view exists and the SDK reports a successful start, which happens either directly
 * in onViewCreated or later through an SdkStartEvent on SdkBus; initOnce makes sure it is built
 * once. Hidden and visible-hint changes are passed on to the widget's fragment once it exists. On
 * each page change the widget's view tree is searched until hideAdViews hides a view.
 */
package com.dorratia.wuyou.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.dorratia.wuyou.R;

import app.sdk.DrawWidgetFactory;
import app.sdk.bus.BusEvent;
import app.sdk.bus.BusListener;
import app.sdk.bus.SdkBus;
import app.sdk.bus.event.SdkStartEvent;

import java.util.Map;

public class VideoFragment extends Fragment {
    public Unbinder binding;
    public IDPWidget drawWidget;
    public boolean viewCreated = false;
    public boolean drawInitialized = false;
    /**
     * The SDK may finish starting before or after this view exists, so this path handles a late
     * start while onViewCreated handles an early one; viewCreated keeps it from adding the widget
     * before its container exists.
     */
    public BusListener sdkStartListener = new BusListener() {
        @Override
        public void onBusEvent(BusEvent event) {
            if (event instanceof SdkStartEvent && ((SdkStartEvent) event).success) {
                if (viewCreated) {
                    initOnce();
                }
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_video, null);
        binding = ButterKnife.bind(this, view);
        // Added here and removed in onDestroy, so start events arriving at any time while the
        // fragment lives are seen.
        SdkBus.getInstance().addListener(sdkStartListener);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // binding is null when the view was never created.
        if (binding != null) {
            binding.unbind();
        }
        SdkBus.getInstance().removeListener(sdkStartListener);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Both checks are needed: before initialization drawWidget is null, and forwarding begins
        // only once the widget's fragment exists.
        if (drawWidget != null && viewCreated)
            drawWidget.getFragment().onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (drawWidget != null && viewCreated) {
            drawWidget.getFragment().setUserVisibleHint(isVisibleToUser);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before the SDK check so a start event arriving later can still run initOnce through
        // the listener.
        viewCreated = true;
        if (DPSdk.isInitSuccess()) {
            System.out.println("DPSDK 初始化成功");
            initOnce();
        } else {
            System.out.println("DPSDK 初始化失败");
        }

    }

    /**
     * Becomes true once any view has been hidden; after that, page changes stop searching the
     * tree.
     */
    public boolean adHidden = false;

    // Walks the widget's view tree (skipping pagers) and hides the second child of any multi-child FrameLayout.
    private void hideAdViews(ViewGroup viewGroup) {
        if (viewGroup == null || viewGroup.getChildCount() == 0) {
        } else {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                try {
                    View view = viewGroup.getChildAt(i);
                    // Pager subtrees are skipped whole, not descended into.
                    if (view instanceof ViewPager) {
                    } else {
                        // Example: a FrameLayout with children [player, overlay] gets its overlay
                        // set to GONE and sets adHidden, then its own children are still searched
                        // below.
                        if (view instanceof FrameLayout && ((FrameLayout) view).getChildCount() > 1) {
                            ((ViewGroup) view).getChildAt(1).setVisibility(View.GONE);
                            adHidden = true;
                        }
                        // A child that is not a ViewGroup throws ClassCastException here, which
                        // the catch swallows, so leaf views end the search on that branch without
                        // stopping the loop.
                        ViewGroup child = ((ViewGroup) viewGroup.getChildAt(i));
                        if (child.getChildCount() > 0) {
                            hideAdViews(child);
                        }
                    }
                } catch (Exception e) {
                    System.out.println("id=====" + e);
                }
            }
        }

    }


    private void hideAds() {
        // The widget fragment's view can be null if it has not been created yet; hideAdViews
        // returns at once for null.
        ViewGroup view = (ViewGroup) drawWidget.getFragment().getView();
        hideAdViews(view);
    }

    private void initOnce() {
        if (drawInitialized) {
            return;
        }
        // The flag is set before building, so a start event and onViewCreated arriving close
        // together still create only one widget.
        drawInitialized = true;
        initDrawWidget();
    }

    private void initDrawWidget() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain()
                .liveAdCodeId("YOUR_LIVE_AD_CODE_ID")
                .liveNativeAdCodeId("YOUR_LIVE_NATIVE_AD_CODE_ID")
                .adOffset(1)
                .drawChannelType(2)
                .hideClose(true, null)
                .listener(new IDPDrawListener() {
                    @Override
                    public void onDPPageChange(int position, Map<String, Object> map) {
                        super.onDPPageChange(position, map);

                        System.out.println("切换视频" + position);
                        // The tree is searched on every page change until one search hides
                        // something.
                        if (!adHidden) {
                            hideAds();
                        }

                    }

                    @Override
                    public void onDPRefreshFinish() {
                        super.onDPRefreshFinish();
                        System.out.println("切换视频onDPRefreshFinish");
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        super.onDPVideoPause(map);
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        super.onDPVideoPlay(map);
                    }
                });
        params.mSearchLayoutTopMargin = -50;
        params.hideFollow(true);
        params.hideChannelName(true);
        drawWidget = DrawWidgetFactory.getInstance().createDrawWidget(params);
        // The widget's fragment is added only if not already attached, tagged with its class's
        // simple name; commitAllowingStateLoss lets the add go ahead even after this fragment's
        // state has been saved, at the cost of that transaction not being kept in the saved state.
        if (!drawWidget.getFragment().isAdded()) {
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_drawContainer, drawWidget.getFragment(), drawWidget.getFragment().getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

}
