/*
 * Builds a cleaner home screen made of a three-page header pager, five shortcut views and a
 * six-entry grid, and routes each one to a scan or cleaning screen. onCreateView calls initViews,
 * which looks up the views and then runs initPages, initCategoryGrid and bindListeners in that
 * order. Changing pages animates the header color through animateBackground. Scrolling shrinks the
 * header and fades the pager, using heights that are captured once layout is done. onResume calls
 * refreshCleanInfo, which loads stored results and file counts into the pages, the size label and
 * the grid tips.
 */
package com.dorratia.wuyou.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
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

import com.bytedance.pangrowthsdk.R;
import com.talnodex.cleanapp.ui.CleanActivity;
import com.talnodex.cleanapp.ui.CleanCompleteActivity;
import com.talnodex.cleanapp.ui.CleanWxActivity;
import com.talnodex.cleanapp.ui.HomePageAdapter;
import com.talnodex.cleanapp.ui.KillVirusActivity;
import com.talnodex.cleanapp.ui.RepeatFileActivity;
import com.talnodex.cleanapp.ui.RestAppActivity;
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
import java.util.ArrayList;
import java.util.Arrays;

public class CleanHomeFragment extends Fragment implements View.OnClickListener{
    public View rootView;
    public ViewPager pager;
    public ArrayList<View> pageViews;
    public HomePageOne firstPage;
    public HomePageTwo secondPage;
    public HomePageThree thirdPage;
    public HomePageAdapter pageAdapter;
    public TextView cleanSizeText;
    public RelativeLayout cleanButton;
    public LinearLayout repeatFileLayout;
    public LinearLayout killVirusLayout;
    public LinearLayout idleAppLayout;
    public LinearLayout otherCleanLayout;
    public HomePageIndexView indexView;
    public MyGridView categoryGrid;
    public ArrayList<HomeMenuItem> itemList;
    public HomeMenuAdapter cardAdapter;
    /**
     * Header background color resources, one for each pager page and indexed by page position.
     * refreshCleanInfo can replace the third entry when stored virus data exists.
     */
    public ArrayList<Integer> colorIds = new ArrayList<>(Arrays.asList(2131034373,
            2131034374,2131034375));
    /**
     * Page whose color the header currently shows. animateBackground uses it as the start color of
     * the fade, so it must always match the last color that was applied.
     */
    public int currentIndex = 0;
    //ViewPager高度
    public int pagerHeight = 0;
    //头部最大高度
    public int headerMaxHeight = 0;
    //顶部标题的高度
    public int titleHeight = 0;
    //顶部视图
    public View headerView;
    //顶部标题
    public TextView titleView;
    //滚动视图
    public NestedScrollView scrollView;
    //盒子
    public LinearLayout contentLayout;
    //一个用来填充空白地方的视图
    public View spacerView;

    /**
     * Dispatches clicks by view id. The five ids are the ones initViews uses for cleanButton,
     * repeatFileLayout, killVirusLayout, idleAppLayout and otherCleanLayout, and bindListeners
     * registers this fragment on exactly those views. Any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        if(v.getId()==2131232277){
            openCleanPage();
        }else if(v.getId()==2131231811){
            startActivity(new Intent(getActivity(), RepeatFileActivity.class));
        }else if(v.getId()==2131231800){
            KillVirusActivity.launch(getActivity());
        }else if(v.getId()==2131231821){
            RestAppActivity.start(getActivity());
        }else if(v.getId()==2131231799){
            CleanActivity.startScan(getActivity(), 6);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent, then wires every view. headerMaxHeight is filled in afterwards,
        // but only the scroll listener reads it, and that runs later.
        rootView = inflater.inflate(2131427416,null);
        initViews(rootView);
        headerMaxHeight = DensityUtils.dpToPx(getActivity(),544.0F);
        return rootView;
    }

    /**
     * Static bridge that the pager's page-change listener uses to reach animateBackground on the
     * given fragment.
     */
    public static void notifyPageSelected(CleanHomeFragment fragment,int index){
        fragment.animateBackground(index);
    }

    /**
     * Moves the index indicator, then fades the header background over 1000 ms from the color of
     * currentIndex to the color of index. index has to be 0 to 2 because colorIds holds three
     * entries. currentIndex is updated only after the animator is built, so the fade starts from
     * the old color.
     */
    public final void animateBackground(int index){
        indexView.setIndex(index);
        ObjectAnimator valueAnimator = ObjectAnimator.ofObject(headerView, "backgroundColor",
                new ArgbEvaluator(),getResources().getColor(colorIds.get(currentIndex)),
                getResources().getColor(colorIds.get(index)));
        valueAnimator.setDuration(1000);
        valueAnimator.start();
        currentIndex = index;
    }

    /**
     * Reloads everything the home screen shows: the header color for page 2, the three pages, the
     * cleanable-size label, and the tips on grid items 1 and 2. It runs on every onResume, and it
     * needs initViews to have run first because it uses itemList, cardAdapter, pager and
     * cleanSizeText.
     */
    public final void refreshCleanInfo(){
        if(CleanDataStore.loadVirusData(getActivity())!=null){
            // When page 2 is already showing, no page change will happen to animate the new color,
            // so it is applied at once. Storing it in colorIds makes later fades use it too.
            if(pager.getCurrentItem()==2){
                headerView.setBackgroundColor(getResources().getColor(2131034304));
            }
            colorIds.set(2,2131034304);
        }

        if(firstPage!=null){
            firstPage.refresh();
        }

        if(secondPage!=null){
            secondPage.refresh();
        }

        if(thirdPage!=null){
            thirdPage.refresh();
        }
        // Adds up the byte lengths of the files returned by findMicroMsgEntries. A null or empty
        // result leaves the total at 0.
        ArrayList<File> wxCacheFiles = FileScanner.findMicroMsgEntries();
        double wxCacheSize = 0;
        if(wxCacheFiles!=null&&wxCacheFiles.size()>0){
            for(int i=0;i<wxCacheFiles.size();i++){
                File file = wxCacheFiles.get(i);
                wxCacheSize += file.length();
            }
        }

        System.out.println("缓存文件大小："+wxCacheSize);
        // The byte total is passed with 1048576 to DecimalMath.divide2, and the stored "other"
        // start value from loadOtherData, or 0 when nothing is stored, is added to it with
        // DecimalMath.add2.
        double wx_size = DecimalMath.divide2(wxCacheSize,1048576D);
        LongRange rangeData = CleanDataStore.loadOtherData(getContext());
        double cleanOther = 0;
        if(rangeData != null) {
            cleanOther = rangeData.getStart();
        }

        double size_all = DecimalMath.add2(cleanOther,wx_size);
        // The cast drops any fraction. For example, a sum of 15.7 shows "15MB可清理", while a sum of
        // 0.8 becomes 0 and falls through to the formatted total of findWeChatMediaGroups.
        long size = (long) size_all;
        if(size!= 0){
            cleanSizeText.setText(size+"MB可清理");
        }else{
            String sizeStr = Formatter.formatFileSize(getActivity(),FileScanner.totalSize(FileScanner.findWeChatMediaGroups()));
            cleanSizeText.setText(sizeStr+"可清理");
        }

        int fileNum = FileScanner.findLargeFiles().size();
        // Writes the counts into grid positions 1 and 2, so initCategoryGrid must keep the
        // large-file and duplicate-file items at those indexes.
        itemList.get(1).setTip(fileNum+"个大文件");

        int repeatFileNum = FileScanner.countDuplicateFiles();
        itemList.get(2).setTip(repeatFileNum+"个重复文件");

        cardAdapter.setItems(itemList);
    }

    /**
     * Picks the cleaning flow. A nonzero stored "other" start value, or any bytes in the
     * findMicroMsgEntries files, opens CleanWxActivity. Otherwise it starts a normal scan with
     * code 0. Both the cleanButton and grid position 0 use it.
     */
    public void openCleanPage(){
        LongRange rangeData = CleanDataStore.loadOtherData(getActivity());
        ArrayList<File> wxCacheFiles = FileScanner.findMicroMsgEntries();
        long wxCacheSize = 0;
        if(wxCacheFiles!=null&&wxCacheFiles.size()>0){
            for(int i=0;i<wxCacheFiles.size();i++){
                File file = wxCacheFiles.get(i);
                wxCacheSize += file.length();
            }
        }
        if((rangeData!=null&&rangeData.getStart()!=0)||(wxCacheSize!=0)){//有数据就打开微信清理流程页面
            startActivity(new Intent(getActivity(), CleanWxActivity.class));
        }else{
            CleanActivity.startScan(getActivity(), 0);//否则正常扫描
        }
    }

    /**
     * Builds the six grid entries. Their positions are what the click switch below and the tip
     * updates in refreshCleanInfo both rely on, so reordering them changes both.
     */
    public final void initCategoryGrid(){
        itemList = new ArrayList<>();
        itemList.add(new HomeMenuItem(2131165634,"微信专清","节省大量空间"));
        itemList.add(new HomeMenuItem(2131165635,"超大文件","0个大文件"));
        itemList.add(new HomeMenuItem(2131165636,"重复文件","0个重复文件"));
        itemList.add(new HomeMenuItem(2131165637,"QQ专清","节省大量空间"));
        itemList.add(new HomeMenuItem(2131165639,"抖音专清","节省大量空间"));
        itemList.add(new HomeMenuItem(2131165640,"闲置应用","解决空间不足"));
        cardAdapter = new HomeMenuAdapter(getActivity(),itemList);
        categoryGrid.setAdapter(cardAdapter);
        categoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each position maps to one screen. Positions 1 and 3 start scans with codes 7 and
                // 1, and position 4 opens the completion screen with code 2 only when the stored
                // start value is nonzero.
                switch(position){
                    case 0:
                        openCleanPage();
                        break;

                    case 1:
                        CleanActivity.startScan(getActivity(), 7);
                        break;
                    case 2:
                        RepeatFileActivity.start(getActivity());
                        break;
                    case 3:
                        CleanActivity.startScan(getActivity(), 1);
                        break;
                    case 4:
                        LongRange rangeData = CleanDataStore.loadDouYinData(getActivity());
                        if(rangeData.getStart()==0){
                            Toast.makeText(getActivity(),"已经清理完毕",Toast.LENGTH_LONG).show();
                            return;
                        }
                        CleanCompleteActivity.startWithCleanCode(getActivity(),2);
                        break;
                    case 5:
                        RestAppActivity.start(getActivity());
                        break;
                }
            }
        });
    }

    /**
     * Finds every view the fragment keeps, then builds the pager pages, the grid and the
     * listeners. The title is set last, from the app_name string.
     */
    public final void initViews(View rootView){
        //顶部视图
        headerView = rootView.findViewById(2131230997);
        titleView = rootView.findViewById(R.id.tv_title);
        scrollView = rootView.findViewById(com.kwad.sdk.R.id.scrollView);
        pager = rootView.findViewById(2131233901);
        cleanButton = rootView.findViewById(2131232277);
        cleanSizeText = rootView.findViewById(2131232500);
        repeatFileLayout = rootView.findViewById(2131231811);
        killVirusLayout = rootView.findViewById(2131231800);
        TextView virusTipView = rootView.findViewById(2131232555);
        idleAppLayout = rootView.findViewById(2131231821);
        otherCleanLayout = rootView.findViewById(2131231799);
        categoryGrid = rootView.findViewById(2131231090);
        indexView = rootView.findViewById(2131231156);
        spacerView = rootView.findViewById(2131230932);
        contentLayout = rootView.findViewById(2131231789);
        initPages();
        initCategoryGrid();
        bindListeners();
        titleView.setText(getResources().getString(com.qq.e.R.string.app_name));
    }

    /**
     * Inflates the three header pages, casts them to their page types, and gives each one its own
     * clean action. The pager shows them in the order they are added: 0 for rubbish, 1 for the
     * cache cleaning flow, 2 for virus scanning. That order lines up with the indexes in colorIds.
     */
    public final void initPages(){
        pageViews = new ArrayList<>();
        firstPage = (HomePageOne) LayoutInflater.from(getActivity()).inflate(2131427424, null);
        secondPage = (HomePageTwo) LayoutInflater.from(getActivity()).inflate(2131427426,null);
        thirdPage = (HomePageThree) LayoutInflater.from(getActivity()).inflate(2131427425,null);
        firstPage.setCleanListener(new View.OnClickListener() {

            @Override
            public void onClick(View v){
                // Opens the completion screen with code 5 only when stored rubbish data exists and
                // its start value is nonzero. Otherwise it tells the user the rubbish is already
                // cleaned.
                LongRange range = CleanDataStore.loadRubbishData(getActivity());
                if(range!=null&&range.getStart()!=0){
                    CleanCompleteActivity.startWithCleanCode(getActivity(),5);
                }else{
                    Toast.makeText(getActivity(),"垃圾已清理",Toast.LENGTH_SHORT).show();
                }
            }
        });
        secondPage.setCleanListener(new View.OnClickListener() {

            @Override
            public void onClick(View v){
                CleanWxActivity.startIfCleanable(getActivity());
            }
        });
        thirdPage.setCleanListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                KillVirusActivity.launch(getActivity());
            }
        });
        pageViews.add(firstPage);
        pageViews.add(secondPage);
        pageViews.add(thirdPage);
        pageAdapter = new HomePageAdapter(pageViews);
        pager.setAdapter(pageAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Each page selection recolors the header and moves the indicator.
                notifyPageSelected(CleanHomeFragment.this,position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // With the limit equal to the page count, all three pages stay attached, so
        // refreshCleanInfo can update them even while they are off screen.
        pager.setOffscreenPageLimit(pageViews.size());

    }

    /**
     * Registers the shortcut click handler and captures layout heights. Heights read before layout
     * would be 0, so they are read in post() runnables that run after the views have been
     * measured.
     */
    public final void bindListeners(){
        cleanButton.setOnClickListener(this);
        repeatFileLayout.setOnClickListener(this);
        killVirusLayout.setOnClickListener(this);
        idleAppLayout.setOnClickListener(this);
        otherCleanLayout.setOnClickListener(this);
        pager.post(new Runnable() {
            @Override
            public void run() {
                pagerHeight = pager.getHeight();
            }
        });
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                titleHeight = titleView.getHeight();
                //测量出整个内容盒子的高度
                int childHeight = contentLayout.getMeasuredHeight();
                //测量出scrollView的高度
                int scrollViewHeight = scrollView.getMeasuredHeight();
                //盒子需要滚动的距离
                int scrollDistance = childHeight-scrollViewHeight;
                // The content should be able to scroll by at least 274 dp. If the overflow already
                // exceeds that, nothing changes. Otherwise the spacer is set to the shortfall. For
                // example, at density 3 (822 px) with content 2000 and view 1700, the overflow is
                // 300 and the spacer becomes 522.
                int spacerHeight = DensityUtils.dpToPx(getActivity(),274.0F);
                System.out.println("需要滚动的距离："+spacerHeight);
                System.out.println("超出屏幕高度1："+scrollDistance);
                System.out.println("tv_title.getHeight()："+titleView.getHeight());
                if(scrollDistance>spacerHeight){
                    return;
                }
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) spacerView.getLayoutParams();
                layoutParams.height = spacerHeight - scrollDistance;
                spacerView.setLayoutParams(layoutParams);

            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //滚动时缩小并淡出ViewPager
                if(scrollY<=pagerHeight){
                    // The scale and alpha drop linearly from 1 at scrollY 0 to 0 at scrollY equal
                    // to pagerHeight. For example, with pagerHeight 600 and scrollY 150 the value
                    // is 450/600 = 0.75.
                    float ratio = Math.abs(pagerHeight-scrollY)*1.0f/(pagerHeight);
                    pager.setScaleX(ratio);
                    pager.setScaleY(ratio);
                    pager.setAlpha(ratio);
                    indexView.setAlpha(ratio);
                }
                System.out.println("滚动距离："+scrollY);
                //头部高度随滚动距离从最大高度收缩到标题高度
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headerView.getLayoutParams();
                // The header shrinks linearly to titleHeight over 275 dp of scroll and stays there.
                // At density 3 (825 px), a header of 1632, a title of 150 and a scroll of 412 px
                // give about 892.
                layoutParams.height = (int) (headerMaxHeight-(headerMaxHeight-titleHeight)*Math.min(1.0f, Math.abs(scrollY*1.0f/DensityUtils.dpToPx(getActivity(),275.0F))));
                headerView.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Refreshes every time the fragment comes back into view, so results from screens opened here
     * show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshCleanInfo();
    }
}
