/*
 * Shows a grid in which each tap starts a runtime request for storage and camera access. Once
 * access is granted, a MemberDialog is shown; confirming it plays an ad through AdHelper, and a
 * successful ad opens TakePhotoActivity with the tapped grid position. Refused permissions and the
 * rationale path both end in one toast naming what was refused. ButterKnife binding and EventBus
 * registration are made in onCreateView and undone in onDestroy.
 */
package com.dorratia.wuyou.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorratia.wuyou.R;
import com.dorratia.wuyou.activity.TakePhotoActivity;
import com.dorratia.wuyou.bean.EB_BatteryInfo;

import app.adapter.HomeGridAdapter;
import app.callback.AdCallback;
import app.dialog.MemberDialog;
import app.util.AdHelper;
import app.util.PreferenceStore;
import app.util.ToastHelper;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends Fragment {

    @BindView(R.id.gridView)
    public GridView gridView;
    public HomeGridAdapter adapter;
    public Unbinder binding;
    public boolean created = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_BatteryInfo event) {

    }

    /**
     * Asks for storage and camera permissions. The granted action opens MemberDialog, while
     * the denied action and the rationale both show the denied-permission toast.
     */
    private void requestTakePhoto(final int position) {
        // Read storage is requested with write storage and camera, but only write storage and
        // camera get a name in the denial toast.
        final String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        AndPermission
                .with(getActivity())
                .runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // Three steps must succeed in order before the photo page opens:
                        // permissions granted, dialog confirmed, ad reported as a success; an ad
                        // failure leaves the user on this page.
                        new MemberDialog(getActivity(), new MemberDialog.MemberListener() {
                            @Override
                            public void onConfirm() {
                                new AdHelper(getActivity()).showAd(new AdCallback() {
                                    @Override
                                    public void success() {
                                        // The grid position is passed through unchanged, so the
                                        // photo page gets the same index the adapter used for the
                                        // tapped item.
                                        TakePhotoActivity.start(getActivity(), position);
                                    }

                                    @Override
                                    public void fail() {

                                    }
                                });
                            }
                        });
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        showPermissionDenied(data);
                    }
                })
                .rationale(new Rationale<List<String>>() {
                    @Override
                    public void showRationale(Context context, List<String> data, RequestExecutor executor) {
                        // The executor is never resumed or cancelled here, so the rationale path
                        // ends with the same toast as a denial.
                        showPermissionDenied(data);
                    }
                })
                .start();
    }

    /**
     * Joins the labels of the refused permissions with commas and shows them in one toast; a null
     * list shows nothing.
     */
    private void showPermissionDenied(List<String> data) {
        if (data != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < data.size(); i++) {
                // Permissions other than write storage and camera, such as read storage, keep this
                // empty label.
                String label = "";
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(data.get(i))) {
                    label = "读写文件权限";
                }
                if (Manifest.permission.CAMERA.equals(data.get(i))) {
                    label = "访问摄像头权限";
                }
                // The separator is added only once the builder holds text, so an empty label at
                // the start is absorbed: for [READ, WRITE, CAMERA] the builder stays empty after
                // READ, takes the storage label after WRITE, then ",camera label", giving "storage
                // label,camera label".
                if (TextUtils.isEmpty(sb.toString())) {
                    sb.append(label);

                } else {
                    sb.append("," + label);
                }

            }
            ToastHelper.showToast(getActivity(), "您未同意" + sb.toString() + ",请到手机设置中同意权限后再试！");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_home, null);
        binding = ButterKnife.bind(this, view);
        // Paired with unregister in onDestroy; the empty subscriber above is what lets this call
        // succeed.
        EventBus.getDefault().register(this);
        created = true;
        adapter = new HomeGridAdapter(getActivity(), null);
        gridView.setAdapter(adapter);
        // The agreed flag is written as true each time this view is built, not only the first
        // time.
        PreferenceStore.setAgreed(getActivity(), true);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                requestTakePhoto(position);
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        System.out.println("isCreate=====" + created + "hidden===========" + hidden);
        if (created && hidden) {

        } else if (created && !hidden) {

        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
