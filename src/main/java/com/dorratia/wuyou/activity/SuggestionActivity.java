/*
 * Runs the feedback screen. The user picks a question type in one grid, can add photos from the
 * system picker to a second grid, and types text with a live count out of 400. Tapping the photo
 * cell at position 2 asks for storage permissions and opens the picker only once they are granted.
 * Each chosen image is appended to photoUris and handed to the photo adapter. Submitting sends
 * only the trimmed text; the chosen question type and photos stay on this screen.
 */
package com.dorratia.wuyou.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorratia.wuyou.R;
import com.dorratia.wuyou.adapter.SuggestionChooseAdapter;
import com.dorratia.wuyou.base.BaseActivity;

import lib.core.app.adapter.PhotoAdapter;
import lib.core.app.net.AuthService;
import lib.core.app.net.callback.ApiCallback;
import app.util.ToastHelper;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:意见反馈
 */
public class SuggestionActivity extends BaseActivity {

    /**
     * Marks the picker's result in onActivityResult; other request codes are ignored there.
     */
    private static final int REQUEST_CODE_PHOTO = 1;

    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.gv_question)
    public GridView gv_question;
    @BindView(R.id.gv_photo)
    public GridView gv_photo;
    @BindView(R.id.tv_fontSize)
    public TextView tv_fontSize;
    public SuggestionChooseAdapter questionAdapter;

    public PhotoAdapter photoAdapter;

    /**
     * Chosen images in pick order; the photo grid's click handler checks its size.
     */
    public ArrayList<Uri> photoUris = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    /**
     * Requests read and write external storage together; start() begins the request and the
     * outcome arrives in one of the callbacks.
     */
    public final void requestStoragePermission() {
        String[] permissionSets = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // granted: open the picker; denied or rationale: tell the user what is missing
        AndPermission.with(this).runtime().permission(permissionSets).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                openImagePicker();
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                showPermissionDenied(data);
            }
        }).rationale(new Rationale<List<String>>() {
            @Override
            public void showRationale(Context context, List<String> data, RequestExecutor executor) {
                // Only shows the tip; the executor is never called, so the request is neither
                // resumed nor cancelled here.
                showPermissionDenied(data);
            }
        }).start();
    }

    /**
     * The picked item comes back to onActivityResult under REQUEST_CODE_PHOTO.
     */
    public final void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }

    /**
     * Builds one comma-joined tip from the given permissions: a write-storage entry then a camera
     * entry give 访问相册权限,访问摄像头权限. A permission matching neither check adds an empty description;
     * null input shows no toast.
     */
    public final void showPermissionDenied(List<String> data) {
        if (data != null) {
            StringBuilder permissionTips = new StringBuilder();
            for (int i = 0; i < data.size(); i++) {
                String permissionTypeDesc = "";
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(data.get(i))) {
                    permissionTypeDesc = "访问相册权限";
                }
                if (Manifest.permission.CAMERA.equals(data.get(i))) {
                    permissionTypeDesc = "访问摄像头权限";
                }
                // The first description goes in bare and later ones get a leading comma; while the
                // builder is still empty, the next entry is also treated as first.
                if (TextUtils.isEmpty(permissionTips.toString())) {
                    permissionTips.append(permissionTypeDesc);
                } else {
                    permissionTips.append("," + permissionTypeDesc);
                }
            }
            ToastHelper.showToast(this, "您未同意" + permissionTips.toString() + ",请到手机设置中同意权限后再试！");
        }
    }


    @Override
    public void initView() {
        setTitleText("意见反馈");
        questionAdapter = new SuggestionChooseAdapter(this);
        photoAdapter = new PhotoAdapter(this);
        gv_question.setAdapter(questionAdapter);
        gv_photo.setAdapter(photoAdapter);
        gv_question.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hands the tapped position to the adapter as the chosen question type.
                questionAdapter.setSelectedIndex(position);
            }
        });

        gv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // only the cell at position 2 adds a photo, and only while fewer than three are chosen
                if (photoUris.size() < 3) {
                    if (position == 2) {
                        requestStoragePermission();
                    }
                }
            }
        });

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the untrimmed text, so "ab " shows 3/400; an empty field shows 0/400.
                if (!TextUtils.isEmpty(et_content.getText().toString())) {
                    tv_fontSize.setText(et_content.getText().toString().length() + "/400");
                } else {
                    tv_fontSize.setText("0/400");
                }

            }
        });
    }

    /**
     * Hides the keyboard, then for blank text shows the field's hint as the toast instead of
     * submitting.
     */
    @OnClick(R.id.tv_commit)
    public void commit(View view) {
        hideKeyboard();
        // Trimming makes text of only spaces count as empty.
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            ToastHelper.showToast(this, et_content.getHint().toString());
        } else {
            AuthService.submitFeedback(et_content.getText().toString().trim(), new ApiCallback() {
                @Override
                public void onSuccess(Object data) {
                    ToastHelper.showToast(SuggestionActivity.this, "提交成功！非常感谢您的意见反馈，我们会及时查阅改进！");
                    // The screen closes only after the server accepts the feedback.
                    finish();
                }

                // a failed submit shows the server's message and keeps the text for another try
                @Override
                public void onFailure(String errorCode, String errorMessage, String tips) {
                    ToastHelper.showToast(SuggestionActivity.this, errorMessage);
                }
            });
        }
    }

    /**
     * Only a successful pick under this screen's request code adds a photo; a cancelled pick
     * leaves the list as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PHOTO && resultCode == Activity.RESULT_OK) {
            Uri photoUri = data.getData();
            photoUris.add(photoUri);
            // The whole list is passed again so the adapter redraws with the new photo at the end.
            photoAdapter.setPhotos(photoUris);
        }
    }

}
