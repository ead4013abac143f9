/*
 * Shows a photo with its recognition results, either from a saved record passed in the intent or
 * by sending the image at a given path to one of eight BaiduOcrApi recognize calls. Both routes
 * open a MemberGateDialog; confirming shows an ad through AdHelper, either ad outcome continues,
 * and cancelling finishes the activity. A new recognition first makes sure
 * MyApplication.baiduToken is present and unexpired, then decodes, scales and encodes the image on
 * a worker thread and posts the string to a main-thread Handler, which starts the request. A
 * parsed RecognitionData is added to history and laid out as ViewPager pages, each with a collect
 * icon that sets every result at once and stores the record.
 */
package com.dorratia.wuyou.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.pangrowthsdk.R;
import com.dorratia.wuyou.MyApplication;
import com.dorratia.wuyou.adapter.ResultViewPagerAdapter;
import com.dorratia.wuyou.bean.BaiduTokenResult;
import com.dorratia.wuyou.bean.RecognitionData;

import app.util.AdHelper;
import app.callback.AdCallback;
import app.dialog.MemberGateDialog;
import app.common.core.net.BaiduOcrApi;
import lib.core.app.net.callback.ApiCallback;
import app.util.ImageLoaderHelper;
import app.util.MoneyUtils;
import app.util.PreferenceStore;
import app.util.ToastHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ResultActivity extends AppCompatActivity {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Three page counters used as first, middle and last indicators; updatePageIndicator and
     * showResults address them by index 0, 1 and 2.
     */
    @BindViews({R.id.tv_num1,R.id.tv_num2,R.id.tv_num3})
    List<TextView> textViews;

    //大图
    @BindView(R.id.img_snapshot)
    ImageView imageView;
    //结果数量
    @BindView(R.id.ll_count)
    LinearLayout ll_count;

    /**
     * Image to show and recognize; taken from the intent's "path" extra, or from the saved
     * record's path when no path was passed.
     */
    private String imagePath;
    //是否由相机拍摄，true：需要旋转90度，false：按正常处理
    private boolean fromCamera = false;
    /**
     * Results on screen; null until loaded from the intent's "data" extra or set by
     * RecognitionCallback, and showResults treats null as no results.
     */
    private RecognitionData result;
    //识别类型
    private int recognitionType = 0;
    private ResultViewPagerAdapter pagerAdapter;
    /**
     * Time of the last accepted back click, used for the one-second debounce in clickView.
     */
    private long lastClickTime = 0L;

    @OnClick({R.id.img_back})
    public void clickView(View v) {
        // A click within 1000 ms of the last accepted one is dropped and does not move the timer,
        // so a second tap at 600 ms is ignored.
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }

    //收藏或取消收藏
    private ArrayList<ImageView> collectIcons = new ArrayList<>();
    /**
     * Shows exactly one indicator for the selected page. With two results the middle view stays
     * GONE and page 1 shows the third view, which showResults labelled "2/2". Positions above 2
     * match no case and leave the views as they are.
     */
    private final void updatePageIndicator(int position) {
        switch (position){
            case 0:
                textViews.get(0).setVisibility(View.VISIBLE);
                textViews.get(2).setVisibility(View.INVISIBLE);
                if(result.list.size() == 2){
                    textViews.get(1).setVisibility(View.GONE);
                }else {
                    textViews.get(1).setVisibility(View.INVISIBLE);
                }
                break;
            case 1:
                textViews.get(0).setVisibility(View.INVISIBLE);
                if(result.list.size() == 2){
                    textViews.get(1).setVisibility(View.GONE);
                    textViews.get(2).setVisibility(View.VISIBLE);
                }else {
                    textViews.get(1).setVisibility(View.VISIBLE);
                    textViews.get(2).setVisibility(View.INVISIBLE);
                }
                break;
            case 2:
                textViews.get(0).setVisibility(View.INVISIBLE);
                textViews.get(2).setVisibility(View.VISIBLE);
                if(result.list.size() == 2){
                    textViews.get(1).setVisibility(View.GONE);
                }else {
                    textViews.get(1).setVisibility(View.INVISIBLE);
                }
                break;
        }
    }
    /**
     * Scales both axes by one factor so the shorter side becomes 600 px: a 1200x1800 image gets
     * factor 0.5 and becomes 600x900, while a 300 px short side gets factor 2 and is enlarged.
     */
    private Bitmap scaleBitmap(Bitmap origin) {
            int width = origin.getWidth();
            int height = origin.getHeight();
            Matrix matrix = new Matrix();
            float scaleWidth = (float) (600.0 / (width > height ? height : width));
            matrix.setScale(scaleWidth, scaleWidth);
            return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }
    /**
     * Runs on the worker thread from decodeInBackground; it produces a quality-100 JPEG, Base64
     * without line breaks, then URL-encodes it and hands the string to handler so the request
     * starts on the main thread.
     */
    private void encodeBitmap(Bitmap source) {
        String base64Data;
        Message msg = null;
        Bitmap bitmap = scaleBitmap(source);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            byte[] bytes = null;

            bytes = out.toByteArray();

            base64Data = Base64.encodeToString(bytes, Base64.NO_WRAP);
            String imgParam = base64Data.replaceAll("data:image/jpg;base64,", "").replaceAll("\r\n", "");
            // URL-encoding turns Base64's '+', '/' and '=' into percent escapes.
            imgParam = URLEncoder.encode(imgParam, "UTF-8");
            msg = new Message();
            msg.obj = imgParam;
            handler.sendMessage(msg);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    /**
     * Chooses one of eight API calls by recognitionType, each given the current access token, the
     * encoded image and 3; any other type sends nothing. It needs MyApplication.baiduToken set,
     * which ensureAccessToken does before the encoding step.
     */
    private void recognize(String params) {
        switch (recognitionType){
            case 0:
                BaiduOcrApi.recognizeType0(MyApplication.baiduToken.getAccess_token(),params,3, new ResultActivity.RecognitionCallback());
                break;
            case 1:
                BaiduOcrApi.recognizeType1(MyApplication.baiduToken.getAccess_token(),params,3,new RecognitionCallback());
                break;
            case 2:
                BaiduOcrApi.recognizeType2(MyApplication.baiduToken.getAccess_token(),params,3, new ResultActivity.RecognitionCallback());
                break;
            case 3:
                BaiduOcrApi.recognizeType3(MyApplication.baiduToken.getAccess_token(),params,3, new ResultActivity.RecognitionCallback());
                break;
            case 4:
                BaiduOcrApi.recognizeType4(MyApplication.baiduToken.getAccess_token(),params,3,new RecognitionCallback());
                break;
            case 5:
                BaiduOcrApi.recognizeType5(MyApplication.baiduToken.getAccess_token(),params,3,new RecognitionCallback());
                break;
            case 6:
                BaiduOcrApi.recognizeType6(MyApplication.baiduToken.getAccess_token(),params,3,new RecognitionCallback());
                break;
            case 7:
                BaiduOcrApi.recognizeType7(MyApplication.baiduToken.getAccess_token(),params,3, new ResultActivity.RecognitionCallback());
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            recognize((String) msg.obj);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Views must be bound before loadIntentData, since it may call showImage, which writes to
        // imageView.
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // On Lollipop and later the layout draws behind a transparent status bar.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        setContentView(R.layout.activity_result);
        ButterKnife.bind(this);
        loadIntentData();
    }
    /**
     * 加载来自识别界面传来的数据
     */
    private void loadIntentData() {
        if (getIntent().getExtras() != null) {
            // Without a "path" extra the activity opens a saved record instead of recognizing
            // anew.
            imagePath = (String) getIntent().getExtras().get("path");
            fromCamera = getIntent().getExtras().getBoolean("fromCamera");
            recognitionType = getIntent().getExtras().getInt("type");
        }
        if (TextUtils.isEmpty(imagePath)) {
            //显示历史记录数据
            result = (RecognitionData) getIntent().getExtras().get("data");
            if (result != null) {
                //显示图片
                imagePath = result.path;
                fromCamera = result.isFromCamera;
                // The collection holds a saved record's collect state (the history copy keeps the old one).
                boolean collected = false;
                ArrayList<RecognitionData> collections = PreferenceStore.getCollectData(this);
                // Matches by image path, so one saved collection with the same path marks the
                // whole result set as collected; a null collection list leaves it false.
                for (int i = 0; collections != null && i < collections.size(); i++) {
                    collected |= imagePath.equals(collections.get(i).path);
                }
                for (int i = 0; i < result.list.size(); i++) {
                    result.list.get(i).setCollect(collected);
                }
                // For a saved record, a missing image only shows a toast; the stored results are
                // still offered. A new recognition stops instead (see the else branch).
                if (!new File(imagePath).exists()) {
                    ToastHelper.showToast(this, "该图片已不存在");
                } else {
                    showImage(result.path);
                }

                //显示识别的结果
                new MemberGateDialog(this, new MemberGateDialog.GateListener() {
                    @Override
                    public void onConfirm() {
                        AdHelper adHelper=new AdHelper(ResultActivity.this);
                        adHelper.showAd(new AdCallback() {
                            @Override
                            public void fail() {
                                showResults();
                            }

                            @Override
                            public void success() {
                                showResults();
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
            }

        } else {
            //显示图片
            if (!new File(imagePath).exists()) {
                ToastHelper.showToast(this, "该图片已不存在");
                return;
            }
            // Display and recognition start only after the gate is confirmed, whether the ad then
            // succeeds or fails.
            new MemberGateDialog(this, new MemberGateDialog.GateListener() {
                @Override
                public void onConfirm() {
                    AdHelper adHelper=new AdHelper(ResultActivity.this);
                    adHelper.showAd(new AdCallback() {
                        @Override
                        public void fail() {
                            showImage(imagePath);
                            ensureAccessToken();
                        }

                        @Override
                        public void success() {
                            showImage(imagePath);
                            ensureAccessToken();
                        }
                    });
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        }
    }

    /**
     * The token counts as expired once the current time passes timestamp plus expires_in as
     * stored: timestamp 1,000,000 with expires_in 2,592,000 stays valid until 3,592,000. Either
     * way the image encoding starts only once a usable token is in place.
     */
    private void ensureAccessToken() {
        if (MyApplication.baiduToken == null || System.currentTimeMillis() > MyApplication.baiduToken.getExpires_in() + MyApplication.baiduToken.getTimestamp()) {
            BaiduOcrApi.requestToken(new ApiCallback() {
                @Override
                public void onFailure(String errorCode, String errorMsg, String method) {
                    // On failure only a toast is shown and no recognition is started.
                    ToastHelper.showToast(ResultActivity.this, "获取百度Token失败");
                }

                @Override
                public void onSuccess(Object result) {
                    BaiduTokenResult baiduTokenResult = (BaiduTokenResult) result;
                    // A null result ends here silently, with no toast and no recognition.
                    if (baiduTokenResult != null) {
                        // The local fetch time is stored because the expiry check adds expires_in
                        // to it.
                        baiduTokenResult.setTimestamp(System.currentTimeMillis());
                        MyApplication.baiduToken = baiduTokenResult;
                        decodeInBackground();
                    }
                }
            });
        } else {
            decodeInBackground();
        }
    }

    /**
     * 显示结果
     */
    private void showResults() {
        // An empty or missing result hides both the counter and the pager.
        if (result == null || result.list == null || result.list.size() == 0) {
            ll_count.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            return;
        }
        ll_count.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        // One result needs no counter. Two results label the first and third views "1/2" and "2/2"
        // with the middle GONE. Three or more show the first view only, and their texts are not
        // set here.
        if(result.list.size() == 1){
            ll_count.setVisibility(View.GONE);
        }else if(result.list.size() == 2){
            textViews.get(0).setText("1/2");
            textViews.get(0).setVisibility(View.VISIBLE);
            textViews.get(1).setVisibility(View.GONE);
            textViews.get(2).setVisibility(View.INVISIBLE);
            textViews.get(2).setText("2/2");
        }else {
            textViews.get(0).setVisibility(View.VISIBLE);
            textViews.get(1).setVisibility(View.INVISIBLE);
            textViews.get(2).setVisibility(View.INVISIBLE);
        }
        //ViewPager控件
        List<View> pages = new ArrayList<>(result.list.size());
        for (int i = 0; i < result.list.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_result_page_content, null);
            ImageView image = view.findViewById(R.id.img_snapshot);
            //加载图片
            if (!TextUtils.isEmpty(result.list.get(i).getPath())) {
                ImageLoaderHelper.loadRoundedImage(this, 5, result.list.get(i).getPath(), image);
            } else {
                ImageLoaderHelper.loadRoundedImage(this, 5, result.path, image);
            }
            //加载名称
            TextView tv_name = view.findViewById(R.id.tv_name);
            //加载相似度
            TextView tv_score=view.findViewById(R.id.tv_score);
            //加载描述
            TextView tv_desc = view.findViewById(R.id.tv_desc);
            //收藏或取消收藏
            ImageView collectIcon = view.findViewById(R.id.img_collect);
            if (!TextUtils.isEmpty(result.list.get(i).getName())) {
                tv_name.setText(result.list.get(i).getName());
            }
            if (!TextUtils.isEmpty(result.list.get(i).getDesc())) {
                tv_desc.setText(result.list.get(i).getDesc());
            }
            // A score of exactly 0 leaves the score text unset; otherwise it is multiplied by 100
            // and suffixed with "%", so 0.85 becomes 85 percent.
            if(result.list.get(i).getScore()!=0.00){
                //加载相似度
                tv_score.setText(MoneyUtils.multiply(result.list.get(i).getScore(),100.00)+"%");
            }
            collectIcon.setSelected(result.list.get(i).isCollect());
            collectIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flipping one icon then applies the same state to every icon and result item
                    // through setAllCollected.
                    collectIcon.setSelected(!collectIcon.isSelected());
                    setAllCollected(collectIcon.isSelected());
                }
            });
            collectIcons.add(collectIcon);
            pages.add(view);
        }

        pagerAdapter = new ResultViewPagerAdapter(pages);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one attached, so the pages built
        // above stay alive while swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                updatePageIndicator(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Sets every icon and its matching result item to the same state, then passes the whole record
     * to PreferenceStore.addCollectRecord for both collecting and uncollecting.
     */
    private void setAllCollected(boolean isSelected) {
        for (int i = 0; i < collectIcons.size(); i++) {
            collectIcons.get(i).setSelected(isSelected);
            // The bounds check keeps an icon index past the end of result.list from being used on
            // the list.
            if (result.list != null && i < result.list.size()) {
                result.list.get(i).setCollect(isSelected);
            }
        }
        PreferenceStore.addCollectRecord(this, result);
    }
    /**
     * 显示图片
     */
    private void showImage(String path) {
        Matrix matrix = new Matrix();
        // Camera photos are rotated 90 degrees, so a 4000x3000 bitmap is shown as 3000x4000;
        // others are copied unrotated.
        int rotate = fromCamera ? 90 : 0;
        matrix.setRotate(rotate);
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        Bitmap afterBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        imageView.setImageBitmap(afterBitmap);
    }
    /**
     * 在子线程中将Bitmap转换成Base64字符串
     */
    private void decodeInBackground() {
        // Decoding and encoding the full image happen off the main thread; the result comes back
        // through handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                encodeBitmap(BitmapFactory.decodeFile(imagePath));
            }
        }).start();
    }


    /**
     * Receives the recognition response; failures are ignored, so the pages stay hidden with no
     * message.
     */
    private class RecognitionCallback implements ApiCallback {

        @Override
        public void onFailure(String errorCode, String errorMsg, String method) {

        }

        @Override
        public void onSuccess(Object o) {
            String response = (String) o;
            // Replaces the result field that showResults and setAllCollected read.
            result = MoneyUtils.parseRecognitionData(response, recognitionType);
            if (result != null) {
                // The parsed data is tagged with its source image, camera flag, type and a
                // day-precision date before it is saved to history and shown.
                result.isFromCamera = fromCamera;
                result.path = imagePath;
                result.type = recognitionType;
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                result.time = sdf.format(new Date());
                //保存识别记录
                PreferenceStore.addHistory(ResultActivity.this, result);
                //显示识别的结果
                showResults();
            }else {
                ToastHelper.showToast(ResultActivity.this,"请换一张照片识别！");
            }

        }
    }
}
