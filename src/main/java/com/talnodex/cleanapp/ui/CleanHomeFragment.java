/*
 * Drives the cleaner's home screen: a three-page pager with a coloured header, a six-entry feature
 * grid and shortcut rows that each open another screen. Each onResume calls refreshData, which
 * refreshes the pages and starts three background threads that measure cache size, large files and
 * duplicate files. Each thread posts its result to HomeHandler with a code in what (0 cache
 * megabytes as a Double, 1 large-file count and 2 duplicate count as Integers), and the handler
 * writes it into the views on the main thread. The scroll listener shrinks the header and fades
 * the pager using heights captured after the first layout pass.
 */
package com.talnodex.cleanapp.ui;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator;
import androidx.viewpager.widget.ViewPager;

import com.talnodex.cleanapp.R;
import com.talnodex.cleanapp.utils.HomePageIndexView;
import com.talnodex.cleanapp.utils.HomePageOne;
import com.talnodex.cleanapp.utils.HomePageThree;
import com.talnodex.cleanapp.utils.HomePageTwo;
import com.talnodex.cleanapp.utils.MyGridView;

import app.junk.adapter.HomeMenuAdapter;
import app.junk.model.HomeMenuItem;
import app.junk.model.LongRange;
import app.cleaner.CleanDataStore;
import app.cleaner.DecimalMath;
import app.cleaner.DensityUtils;
import app.cleaner.FileScanner;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class CleanHomeFragment extends Fragment implements View.OnClickListener {
    public HomePageOne pageOne;
    public HomePageAdapter pageAdapter;
    public ArrayList<View> pageViews;
    public View rootView;
    public MyGridView menuGrid;
    public RelativeLayout bigFileCleanLayout;
    public LinearLayout repeatFileLayout;
    public ViewPager viewPager;
    public HomePageIndexView indexView;
    public View colorView;
    public LinearLayout contentLayout;
    public TextView bigFileSizeView;
    public LinearLayout killVirusLayout;
    public HomePageThree pageThree;
    public HomePageTwo pageTwo;
    public ArrayList<HomeMenuItem> menuItems;
    public HomeMenuAdapter menuAdapter;
    public View bottomView;
    public TextView titleView;
    public NestedScrollView scrollView;
    public int pageHeight = 0;
    public int maxHeight = 0;
    public int titleHeight = 0;
    /**
     * Header colours indexed by pager position. refreshData may replace entry 2, and
     * switchBackgroundColor reads these entries as the start and end of its fade.
     */
    public ArrayList<Integer> bgColors = new ArrayList<>(
            Arrays.asList(R.color.home_page_bg_color_1, R.color.home_page_bg_color_2, R.color.home_page_bg_color_3));
    public int currentIndex = 0;
    public HomeHandler handler;
    public LinearLayout imageCleanLayout;
    public LinearLayout videoZipLayout;

    /**
     * Fades the header from the current page's colour to the target page's colour over one second,
     * interpolating each ARGB channel. currentIndex must be read for the start colour before it is
     * overwritten on the last line; otherwise the fade would start from the target colour.
     */
    public final void switchBackgroundColor(int target) {
        indexView.setIndex(target);
        ObjectAnimator anim = ObjectAnimator.ofObject(colorView, "backgroundColor", new ArgbEvaluator(),
                Integer.valueOf(getResources().getColor(this.bgColors.get(this.currentIndex).intValue())),
                Integer.valueOf(getResources().getColor(this.bgColors.get(target).intValue())));
        anim.setDuration(1000L);
        anim.start();
        this.currentIndex = target;
    }

    /**
     * Before API 23 storage permissions are granted at install time, so true is returned without
     * asking. From API 23 both read and write must be granted; either one missing gives false.
     */
    public final boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Counts large files off the main thread and posts the count with code 1. The handler must
     * already exist, which initViews ensures before onResume can call this.
     */
    public final void loadLargeFileCount() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int count = FileScanner.findLargeFiles().size();
                Message msg = CleanHomeFragment.this.handler.obtainMessage();
                msg.what = 1;
                msg.obj = Integer.valueOf(count);
                CleanHomeFragment.this.handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Same pattern as loadLargeFileCount, posting the duplicate-file count with code 2.
     */
    public final void loadRepeatFileCount() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int count = FileScanner.countDuplicateFiles();
                Message msg = CleanHomeFragment.this.handler.obtainMessage();
                msg.what = 2;
                msg.obj = Integer.valueOf(count);
                CleanHomeFragment.this.handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Runs on every resume. When virus data has been saved, the third page's colour becomes blue.
     * It is applied at once only if that page is showing (index 2); otherwise the swapped entry
     * takes effect on the next page switch.
     */
    public final void refreshData() {
        if (CleanDataStore.loadVirusData(getActivity()) != null) {
            int resId = R.color.cleanapp_blue_color;
            if (this.viewPager.getCurrentItem() == 2) {
                this.colorView.setBackgroundColor(getResources().getColor(resId));
            }
            this.bgColors.set(2, Integer.valueOf(resId));
        }
        if (this.pageOne != null) {
            this.pageOne.refresh();
        }
        if (this.pageTwo != null) {
            this.pageTwo.refresh();
        }
        if (this.pageThree != null) {
            this.pageThree.refresh();
        }
        loadCacheSize();
        loadLargeFileCount();
        loadRepeatFileCount();
    }

    /**
     * Adds up the sizes of the found cache entries. A null or empty list leaves the total at zero.
     * The total is divided by 1048576 (1024 × 1024) to get megabytes and posted with code 0. For
     * example, 3,145,728 bytes are sent as 3.0.
     */
    public final void loadCacheSize() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                double cacheSize = 0.0d;
                ArrayList<File> cacheFiles = FileScanner.findMicroMsgEntries();
                if (cacheFiles != null && cacheFiles.size() > 0) {
                    int i = 0;
                    while (i < cacheFiles.size()) {
                        double fileSize = FileScanner.sizeOf(cacheFiles.get(i));
                        i++;
                        cacheSize += fileSize;
                    }
                }
                System.out.println("缓存文件大小：" + cacheSize);
                double cacheSizeMb = DecimalMath.divide2(cacheSize, 1048576.0d);
                Message msg = CleanHomeFragment.this.handler.obtainMessage();
                msg.what = 0;
                msg.obj = Double.valueOf(cacheSizeMb);
                CleanHomeFragment.this.handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Item order matters: the click branches use positions 0 to 5, and HomeHandler rewrites the
     * tips of items 1 and 2 by index, so reordering this list would misroute clicks and counts.
     */
    public final void initMenu() {
        this.menuItems = new ArrayList<>();
        this.menuItems.add(new HomeMenuItem(R.drawable.cleanapp_home_menu_1_0, "微信专清", "节省大量空间"));
        this.menuItems.add(new HomeMenuItem(R.drawable.cleanapp_home_menu_1_1, "超大文件", "0个大文件"));
        this.menuItems.add(new HomeMenuItem(R.drawable.cleanapp_home_menu_1_2, "重复文件", "0个重复文件"));
        this.menuItems.add(new HomeMenuItem(R.drawable.cleanapp_home_menu_1_3, "QQ专清", "节省大量空间"));
        this.menuItems.add(new HomeMenuItem(R.drawable.cleanapp_home_menu_1_5, "抖音专清", "节省大量空间"));
        this.menuItems.add(new HomeMenuItem(R.drawable.cleanapp_home_menu_1_6, "闲置应用", "解决空间不足"));
        this.menuAdapter = new HomeMenuAdapter(getActivity(), this.menuItems);
        this.menuGrid.setAdapter(this.menuAdapter);
        this.menuGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    CleanHomeFragment.this.startActivity(new Intent(CleanHomeFragment.this.getActivity(), CleanWxActivity.class));
                } else if (position == 1) {
                    CleanActivity.startScan(CleanHomeFragment.this.getActivity(), 7);
                } else if (position == 2) {
                    RepeatFileActivity.start(CleanHomeFragment.this.getActivity());
                } else if (position == 3) {
                    CleanActivity.startScan(CleanHomeFragment.this.getActivity(), 1);
                } else if (position == 4) {
                    // A saved start value of 0 means there is nothing left to clean here, so a
                    // toast is shown instead of the completion screen.
                    if (CleanDataStore.loadDouYinData(CleanHomeFragment.this.getActivity()).getStart() == 0L) {
                        Toast.makeText(CleanHomeFragment.this.getActivity(), "已经清理完毕", Toast.LENGTH_LONG).show();
                    } else {
                        CleanCompleteActivity.startWithCleanCode(CleanHomeFragment.this.getActivity(), 2);
                    }
                } else if (position == 5) {
                    RestAppActivity.start(CleanHomeFragment.this.getActivity());
                }
            }
        });
    }

    /**
     * Views are looked up before initPages, initMenu and initListeners, which all dereference
     * them. The handler is created here on the main thread, so its messages are handled on the
     * main thread and may touch views.
     */
    public final void initViews(View view) {
        this.colorView = view.findViewById(R.id.colorView);
        this.titleView = view.findViewById(R.id.tv_title);
        this.scrollView = view.findViewById(R.id.scrollView);
        this.viewPager = view.findViewById(R.id.viewPager);
        this.bigFileCleanLayout = view.findViewById(R.id.rl_bigFileClean);
        this.bigFileSizeView = view.findViewById(R.id.tv_bigFileSize);
        this.repeatFileLayout = view.findViewById(R.id.ll_repeatFile);
        this.killVirusLayout = view.findViewById(R.id.ll_killVirus);
        this.videoZipLayout = view.findViewById(R.id.ll_videoZip);
        this.imageCleanLayout = view.findViewById(R.id.ll_imageClean);
        this.menuGrid = view.findViewById(R.id.gv_menu);
        this.indexView = view.findViewById(R.id.indexView);
        this.bottomView = view.findViewById(R.id.bottomView);
        this.contentLayout = view.findViewById(R.id.ll_content);
        this.handler = new HomeHandler(getActivity());
        initPages();
        initMenu();
        initListeners();
    }

    /**
     * Each page layout is inflated without a parent and cast to its page class, so each layout's
     * root element must be that class or the cast throws.
     */
    public final void initPages() {
        this.pageViews = new ArrayList<>();
        this.pageOne = (HomePageOne) LayoutInflater.from(getActivity()).inflate(R.layout.cleanapp_layout_home_page_one, null);
        this.pageTwo = (HomePageTwo) LayoutInflater.from(getActivity()).inflate(R.layout.cleanapp_layout_home_page_two, null);
        this.pageThree = (HomePageThree) LayoutInflater.from(getActivity()).inflate(R.layout.cleanapp_layout_home_page_three, null);
        this.pageOne.setCleanListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CleanHomeFragment.this.hasStoragePermission()) {
                    CleanCompleteActivity.startWithCleanCode(CleanHomeFragment.this.getActivity(), 5);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The request is made on the Activity, so its result goes to the Activity's
                    // onRequestPermissionsResult with code 1003, not to this fragment.
                    CleanHomeFragment.this.getActivity().requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1003);
                } else {
                    CleanCompleteActivity.startWithCleanCode(CleanHomeFragment.this.getActivity(), 5);
                }
            }
        });
        this.pageTwo.setCleanListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CleanWxActivity.startIfCleanable(CleanHomeFragment.this.getActivity());
            }
        });
        this.pageThree.setCleanListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KillVirusActivity.launch(CleanHomeFragment.this.getActivity());
            }
        });
        this.pageViews.add(this.pageOne);
        this.pageViews.add(this.pageTwo);
        this.pageViews.add(this.pageThree);
        this.pageAdapter = new HomePageAdapter(this.pageViews);
        this.viewPager.setAdapter(this.pageAdapter);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                CleanHomeFragment.this.switchBackgroundColor(position);
            }
        });
        // A limit of 3 covers all three pages, so none is destroyed while swiping and their views
        // stay alive for refreshData.
        this.viewPager.setOffscreenPageLimit(3);
    }

    public final void initListeners() {
        this.bigFileCleanLayout.setOnClickListener(this);
        this.repeatFileLayout.setOnClickListener(this);
        this.killVirusLayout.setOnClickListener(this);
        this.videoZipLayout.setOnClickListener(this);
        this.imageCleanLayout.setOnClickListener(this);
        // Posting waits until the pager has been laid out; before that getHeight would return 0.
        this.viewPager.post(new Runnable() {
            @Override
            public void run() {
                CleanHomeFragment.this.pageHeight = CleanHomeFragment.this.viewPager.getHeight();
            }
        });
        this.scrollView.post(new Runnable() {
            @Override
            public void run() {
                CleanHomeFragment.this.titleHeight = CleanHomeFragment.this.titleView.getHeight();
                // Overflow is how far the content extends past the scroll view. When it is at most
                // 274dp, bottomView gets the shortfall as its height. For example, at density 1,
                // an overflow of 100px gives bottomView 174px.
                int scrollContentHeight = CleanHomeFragment.this.contentLayout.getMeasuredHeight() - CleanHomeFragment.this.scrollView.getMeasuredHeight();
                int maxScrollHeight = DensityUtils.dpToPx(CleanHomeFragment.this.getActivity(), 274.0f);
                System.out.println("需要滚动的距离：" + maxScrollHeight);
                System.out.println("超出屏幕高度1：" + scrollContentHeight);
                System.out.println("tv_title.getHeight()：" + CleanHomeFragment.this.titleView.getHeight());
                if (scrollContentHeight <= maxScrollHeight) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) CleanHomeFragment.this.bottomView.getLayoutParams();
                    params.height = maxScrollHeight - scrollContentHeight;
                    CleanHomeFragment.this.bottomView.setLayoutParams(params);
                }
            }
        });
        this.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int pageHeight = CleanHomeFragment.this.pageHeight;
                if (scrollY <= pageHeight) {
                    // Pager shrinks and fades as it scrolls out of view
                    float alpha = Math.abs(pageHeight - scrollY) * 1.0f / CleanHomeFragment.this.pageHeight;
                    CleanHomeFragment.this.viewPager.setScaleX(alpha);
                    CleanHomeFragment.this.viewPager.setScaleY(alpha);
                    CleanHomeFragment.this.viewPager.setAlpha(alpha);
                    CleanHomeFragment.this.indexView.setAlpha(alpha);
                }
                System.out.println("滚动距离：" + scrollY);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) CleanHomeFragment.this.colorView.getLayoutParams();
                int maxHeight = CleanHomeFragment.this.maxHeight;
                // The header height shrinks linearly from maxHeight (544dp) towards titleHeight
                // over 275dp of scroll and stays at titleHeight past that. At half of 275dp it sits
                // halfway between the two heights.
                params.height = (int) (maxHeight - (maxHeight - CleanHomeFragment.this.titleHeight) * Math.min(1f, Math.abs(scrollY * 1.0f / DensityUtils.dpToPx(CleanHomeFragment.this.getActivity(), 275.0f))));
                CleanHomeFragment.this.colorView.setLayoutParams(params);
            }
        });
    }

    /**
     * Handles the shortcut rows registered in initListeners. The big-file row opens
     * CleanWxActivity directly, without the emptiness check that startIfCleanable does for page
     * two.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_bigFileClean) {
            startActivity(new Intent(getActivity(), CleanWxActivity.class));
        } else if (v.getId() == R.id.ll_repeatFile) {
            startActivity(new Intent(getActivity(), RepeatFileActivity.class));
        } else if (v.getId() == R.id.ll_killVirus) {
            KillVirusActivity.launch(getActivity());
        } else if (v.getId() == R.id.ll_videoZip) {
            RestAppActivity.start(getActivity());
        } else if (v.getId() == R.id.ll_imageClean) {
            CleanActivity.startScan(getActivity(), 6);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.cleanapp_fragment, null);
        initViews(this.rootView);
        // maxHeight is set only after initViews returns. The scroll listener reads it on each call
        // rather than capturing it, so it sees 544dp once scrolling starts.
        this.maxHeight = DensityUtils.dpToPx(getActivity(), 544.0f);
        return this.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    /**
     * Inner class, so it can reach the fragment's views and menu fields. The Activity is held
     * weakly, and a message that arrives after the Activity is gone or destroyed is dropped
     * without touching any view.
     */
    public class HomeHandler extends Handler {
        public WeakReference<Activity> activityWeakReference;

        public HomeHandler(Activity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            Activity activity = activityWeakReference.get();
            if (activity != null && !activity.isDestroyed()) {
                if (what == 0) {
                    double cacheSize = ((Double) msg.obj).doubleValue();
                    LongRange otherData = CleanDataStore.loadOtherData(getContext());
                    double otherSize = 0.0d;
                    if (otherData != null) {
                        otherSize = otherData.getStart();
                    }
                    // The sum is truncated to whole megabytes: 12.34 cache plus 5 other shows 17.
                    // A total below 1MB truncates to 0 and falls through to the WeChat media total
                    // below.
                    long cleanableSize = (long) DecimalMath.add2(otherSize, cacheSize);
                    if (cleanableSize != 0) {
                        bigFileSizeView.setText(cleanableSize + "MB可清理");
                        return;
                    }
                    // Fallback when the cache and other sizes give 0. The byte total is formatted
                    // by Formatter into a unit-bearing string such as KB or MB.
                    long totalSize = FileScanner.totalSize(FileScanner.findWeChatMediaGroups());
                    bigFileSizeView.setText(Formatter.formatFileSize(getActivity(), totalSize) + "可清理");
                } else if (what == 1) {
                    int count = ((Integer) msg.obj).intValue();
                    menuItems.get(1).setTip(count + "个大文件");
                    // The adapter gets the same list again after the tip is changed, so the grid
                    // redraws with the new count.
                    menuAdapter.setItems(menuItems);
                } else if (what == 2) {
                    int count = ((Integer) msg.obj).intValue();
                    menuItems.get(2).setTip(count + "个重复文件");
                    menuAdapter.setItems(menuItems);
                }
            }
        }
    }
}
