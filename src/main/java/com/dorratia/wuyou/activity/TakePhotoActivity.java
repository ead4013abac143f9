/*
 * Runs a camera viewfinder on a SurfaceView with the legacy Camera API. A shutter capture or a
 * gallery pick each ends in startResultActivity, which hands ResultActivity an image path and the
 * selected tab index. The camera is opened in onResume and released in both onPause and
 * surfaceDestroyed. Preview is started from onResume, surfaceCreated, surfaceChanged and
 * switchCamera. The fields camera, cameraFacing and surfaceReady are shared by those callbacks.
 * The tab row built from menuItems sets tabIndex, first from the "type" extra, and flashes a tip
 * image on each selection.
 */
package com.dorratia.wuyou.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.pangrowthsdk.R;
import com.dorratia.wuyou.bean.HomeMenuBean;
import com.google.android.material.tabs.TabLayout;

import app.util.MoneyUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class TakePhotoActivity extends AppCompatActivity implements SurfaceHolder.Callback {
    /**
     * Assigned by the generated binding inside ButterKnife.bind, so it stays null until onCreate
     * has bound views.
     */
    @BindView(2131231147) ImageView img_tip;

    @BindView(2131232402) TabLayout tabLayout;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private Camera camera;

    /**
     * Position in menuItems of the selected tab, sent as the "type" extra by startResultActivity
     * and rewritten by showTipImage.
     */
    private int tabIndex = 0;
    /**
     * The "type" extra becomes the initial tab index in initTabs, so it must lie in 0 to 7 to
     * match the eight menuItems entries.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, TakePhotoActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }
    /**
     * Entry order equals tab order; each resource id is the tip image that showTipImage shows for
     * that tab.
     */
    private ArrayList<HomeMenuBean> menuItems = new ArrayList<>(Arrays.asList(new HomeMenuBean(2131166084, "花草树木"), new HomeMenuBean(2131166085, "果蔬菜品"), new HomeMenuBean(2131166083, "菜品识别"), new HomeMenuBean(2131166086, "地标识别"), new HomeMenuBean(2131166080, "动物识别"), new HomeMenuBean(2131166081, "品牌识别"), new HomeMenuBean(2131166087, "货币识别"), new HomeMenuBean(2131166088, "红酒识别")));


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later the layout extends under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        setContentView(R.layout.activity_take_photo);
        // Binding must follow setContentView so the annotated views exist; initTabs below relies
        // on tabLayout and img_tip being set.
        ButterKnife.bind(this);
        surfaceView = findViewById(R.id.surfaceView);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        // A tap on the preview requests a single autofocus pass with no completion callback.
        surfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置自动聚焦
                camera.autoFocus(null);
            }
        });
        initTabs();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here lets the camera be opened again elsewhere; onResume reopens it because
        // releaseCamera leaves camera null.
        releaseCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Camera is null on the first resume and after each onPause, so this reopens the last
        // requested facing; surfaceHolder is assigned in onCreate, so the inner check passes on
        // every resume.
        if (camera == null) {
            camera = openCamera(cameraFacing);
            if (surfaceHolder != null) {
                //如果相机没有打开，且SurfaceView已经加载完毕，就开启预览
                startPreview(camera, surfaceHolder);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The field holder is the one registered in onCreate; surfaceReady tells switchCamera that
        // a live camera must be torn down first.
        startPreview(camera, this.surfaceHolder);
        surfaceReady = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // On a size or format change the preview is stopped and restarted on the same holder.
        camera.stopPreview();
        startPreview(camera, this.surfaceHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Releases the camera and clears surfaceReady, so a later switchCamera opens a camera
        // without stopping one.
        releaseCamera();
        if (surfaceReady) {
            surfaceReady = false;
        }
    }
    /**
     * 释放Camera资源
     */
    private void releaseCamera() {
        // The null check lets onPause and surfaceDestroyed both call this in either order; the
        // second call does nothing.
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private long lastClickTime = 0;
    /**
     * Any click within 1000 ms of the last accepted one is dropped, whichever view it hits:
     * accepted at 5000 ms, a click at 5800 is ignored and one at 6000 passes, since 6000 - 5000 is
     * not below 1000.
     */
    @OnClick({2131232546, 2131232505, 2131230998, R.id.img_back})
    public void clickView(View view) {
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        switch (view.getId()) {
            case 2131232505:
                try {
                    // An IOException from switchCamera is printed and the click otherwise ends
                    // quietly.
                    switchCamera();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 2131230998:
                takePhoto();
                break;
            case 2131232546:
                pickImageFromGallery();
                break;
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Writes the JPEG bytes to a millisecond-timestamp file under the app's "photoRecognition"
     * external files folder, then opens the result with fromCamera true; the result is started
     * after the try block, so it runs whether or not the write threw.
     */
    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] bytes, Camera camera) {
            File externalFilesDir = getExternalFilesDir("photoRecognition");
            File pictureFile = new File(externalFilesDir, System.currentTimeMillis() + ".jpg");
            try {
                // A file that already has this name is deleted before a new empty one is created
                // and written.
                if (pictureFile.exists()) {
                    pictureFile.delete();
                }
                pictureFile.createNewFile();
                FileOutputStream fileOutputStream = new FileOutputStream(pictureFile);
                fileOutputStream.write(bytes);
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            startResultActivity(pictureFile.getPath(), true);
        }
    };

    /**
     * Forces JPEG output, and auto focus where the camera has it, before capture. pictureCallback
     * goes in the JPEG slot of takePicture, so it receives the compressed bytes.
     */
    void takePhoto() {
        Camera.Parameters parameters = camera.getParameters();
        //自动对焦
        parameters.setPictureFormat(ImageFormat.JPEG);
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        camera.setParameters(parameters);
        camera.takePicture(null, null, pictureCallback);
    }

    /**
     * 选择电话相册
     */
    private void pickImageFromGallery() {
        //Create an Intent with action as ACTION_PICK
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Sets the type as image/*. This ensures only components of type image are selected
        intent.setType("image/*");
        //Launching the Intent
        startActivityForResult(intent, 1);
    }

    /**
     * 处理选择的图片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // check the request code and result code are the same as we sent before
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Only request code 1 from the gallery pick with RESULT_OK reaches here;
            // MoneyUtils.getPathFromUri turns the returned URI into a path, passed on with
            // fromCamera false.
            Uri selectedImageUri = data.getData();
            String path = MoneyUtils.getPathFromUri(this, selectedImageUri);
            startResultActivity(path, false);
        }
    }

    /**
     * cameraFacing remembers the last requested facing. openCamera sets it even when no camera
     * with that facing exists, so switchCamera then knows which facing to open instead.
     */
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Copies of the platform facing constants that switchCamera and openCamera compare with
     * cameraFacing.
     */
    private int frontFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private int backFacing = Camera.CameraInfo.CAMERA_FACING_BACK;

    //    此surfaceView是否已创建
    private boolean surfaceReady = false;

    private void switchCamera() throws IOException {
        // surfaceReady is false after surfaceDestroyed, which has already released camera and set
        // it to null.
        if (surfaceReady) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.lock();
            camera.release();
            camera = null;
        }
        if (cameraFacing == frontFacing) {
            camera = openCamera(backFacing);
        } else if (cameraFacing == backFacing) {
            camera = openCamera(frontFacing);
        }
        // With one camera only, the other facing is missing and the same camera opens again.
        if (camera == null) {
            // With only a back camera: cameraFacing is back, openCamera(front) sets cameraFacing
            // to front and returns null, so this call opens back and sets cameraFacing back again.
            camera = openCamera(cameraFacing == frontFacing ? backFacing : frontFacing);
        }
        // The new camera previews on the same holder as before.
        startPreview(camera, surfaceHolder);
    }

    /**
     * fromCamera is true for a capture, false for a gallery pick.
     */
    private void startResultActivity(String path, boolean fromCamera) {
        // ResultActivity receives the path, the tab index as "type", and whether the image came
        // from the camera.
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", tabIndex);
        intent.putExtra("fromCamera", fromCamera);
        startActivity(intent);
    }

    private void initTabs() {
        // With extras present but no "type" key, getInt yields 0, so the first tab is used.
        if (getIntent().getExtras() != null) {
            tabIndex = getIntent().getExtras().getInt("type");
        }
        for (int i = 0; i < menuItems.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            TextView customView = new TextView(this);
            customView.setTextColor(getResources().getColor(com.bytedance.crash.R.color.white));
            // The selected tab is drawn at 16 sp and full opacity, the others at 14 sp and 0.8;
            // the listener below keeps this styling as selection moves.
            if (i == tabIndex) {
                customView.setTextSize(16);
                customView.setAlpha(1.0f);
            } else {
                customView.setTextSize(14);
                customView.setAlpha(0.8f);
            }
            customView.setText(menuItems.get(i).getName());
            tab.setCustomView(customView);
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView customView = (TextView) tab.getCustomView();
                customView.setTextSize(16);
                customView.setAlpha(1.0f);
                showTipImage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView customView = (TextView) tab.getCustomView();
                customView.setTextSize(14);
                customView.setAlpha(0.8f);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The listener is added after every tab, so TabLayout's automatic selection of the first
        // added tab does not reach it. For tabIndex 3, select() fires onTabSelected, which shows
        // the tip, and the next line shows it again; for tabIndex 0 the tab is already selected,
        // only the empty onTabReselected runs, and the next line is what shows the tip.
        TabLayout.Tab tabAt = tabLayout.getTabAt(tabIndex);
        tabAt.select();
        showTipImage(tabIndex);
    }

    private void showTipImage(int index) {
        // Storing the index here is what makes later captures and gallery picks carry the newly
        // chosen tab.
        tabIndex = index;
        img_tip.setImageResource(menuItems.get(index).getResourceId());
        img_tip.setVisibility(View.VISIBLE);
        // The Handler binds to the calling thread's looper, the main thread here, and hides the
        // tip 2000 ms after each call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                img_tip.setVisibility(View.GONE);
            }
        }, 2000);
    }

    /**
     * 打开指定摄像头，找不到返回null
     */
    @SuppressLint("NewApi")
    private Camera openCamera(int facing) {
        // When several cameras share a facing, the last index scanned wins; null is returned when
        // no camera has the requested facing.
        int frontIndex = -1;
        int backIndex = -1;
        int cameraCount = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int cameraIndex = 0; cameraIndex < cameraCount; cameraIndex++) {
            Camera.getCameraInfo(cameraIndex, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                frontIndex = cameraIndex;
            } else if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                backIndex = cameraIndex;
            }
        }
        cameraFacing = facing;
        if (facing == frontFacing && frontIndex != -1) {
            return Camera.open(frontIndex);
        } else if (facing == backFacing && backIndex != -1) {
            return Camera.open(backIndex);
        }
        return null;
    }

    private void startPreview(Camera mCamera, SurfaceHolder holder) {
        try {
            mCamera.setPreviewDisplay(holder);//通过surfaceview显示取景画面
            // Orientation is fixed at 90 degrees; if setPreviewDisplay throws, the stack trace is
            // printed and preview is not started.
            mCamera.setDisplayOrientation(90);//设置浏览角度
            mCamera.startPreview();//开始预览
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
