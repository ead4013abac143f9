/*
 * Lets the user pick a VIP package and a payment route, then pays for it. Packages load from
 * AuthService into vipPackages, which also backs the horizontal list. The commit button, or
 * confirming the dialog shown on back, calls createOrder, which asks the server for an order and
 * then either sends a PayReq through MyApplication.wxApi or runs PayTask.payV2 on its own thread,
 * whose result comes back to the main thread through handler. A successful result, from handler or
 * from the EB_PayResult event, calls loadUserInfo; it closes the screen once memberStatus is "1"
 * and otherwise calls createOrder again. EventBus registration lasts from onCreate to onDestroy.
 */
package com.dorratia.wuyou.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bytedance.pangrowthsdk.R;
import com.dorratia.wuyou.MyApplication;
import com.dorratia.wuyou.adapter.VipPackageAdapter;
import com.dorratia.wuyou.base.recyclerviewbase.BaseQuickAdapter;
import com.dorratia.wuyou.bean.EB_GoAli;
import com.dorratia.wuyou.bean.EB_PayResult;
import com.dorratia.wuyou.bean.EB_WxLoginCode;
import com.dorratia.wuyou.bean.LoginInfo;
import com.dorratia.wuyou.bean.OrderInofBean;
import com.dorratia.wuyou.bean.PayResult;
import com.dorratia.wuyou.bean.UserInfo;
import com.dorratia.wuyou.bean.VipPackageBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

import lib.core.app.net.AuthService;
import lib.core.app.net.DataCacheManager;
import lib.core.app.net.callback.ApiCallback;
import app.dialog.VipPackageDialog;
import app.util.AdHelper;
import app.util.JsonUtils;
import app.util.PreferenceStore;
import app.util.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BecomeVipActivity extends AppCompatActivity {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public VipPackageAdapter vipAdapter;
    /**
     * 0 takes the WeChat PayReq branch and 2 the PayTask branch; set by clickView and reflected by
     * updatePayTypeSelection.
     */
    public int payType = 2;
    /**
     * With userRefreshed, onResume calls loadUserInfo at most once while this flag is true.
     */
    public boolean pendingUserRefresh = false;
    public boolean userRefreshed = false;
    @BindView(R.id.img_wxPay)
    public ImageView img_wxPay;
    @BindView(R.id.img_aliPay)
    public ImageView img_aliPay;
    @BindView(R.id.tv_service)
    public TextView tv_service;
    /**
     * The same list object is handed to vipAdapter; loadVipPackages clears and refills it in
     * place.
     */
    public ArrayList<VipPackageBean> vipPackages = new ArrayList<>();
    /**
     * Created as a field, so it runs on the main thread; message 1 carries the Map returned by
     * payV2 from the payment thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // resultInfo is read but only resultStatus decides success.
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastHelper.showToast(BecomeVipActivity.this, "支付成功！");
                        loadUserInfo();
                    } else {
                        ToastHelper.showToast(BecomeVipActivity.this, "支付失败");
                    }
                    // Posted after either outcome, balancing the true posted before the payment
                    // thread started.
                    EventBus.getDefault().post(new EB_GoAli(false));
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);

        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // 全屏设置，隐藏窗口所有装饰
        setContentView(R.layout.activity_become_vip);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        LinearLayoutManager manager = new LinearLayoutManager(BecomeVipActivity.this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        vipAdapter = new VipPackageAdapter(vipPackages);
        recyclerView.setAdapter(vipAdapter);
        vipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
                // A tap only moves the selection; an order is created only from the commit button
                // or the back dialog.
                vipAdapter.setSelectedPosition(position);
            }

        });
        // Asynchronous; the list stays empty until the callback fills vipPackages.
        loadVipPackages();
        updatePayTypeSelection();
        if (getIntent() != null) {
            Uri data = getIntent().getData();
            if (data != null) {
                String url = data.toString();
                String authority = data.getAuthority();
                String scheme = data.getScheme();
                String host = data.getHost();
                int port = data.getPort();
                String path = data.getPath();
                String query = data.getQuery();
                String result = data.getQueryParameter("result");
                StringBuilder sb = new StringBuilder();
                sb.append(scheme);
                sb.append("://");
                sb.append(host);
                sb.append(":");
                sb.append(port);
                sb.append("/");
                sb.append(path);
                sb.append("?");
                sb.append(query);

                String finalPath = sb.toString();
                System.out.println("由Schema打开的活动画面" + "\n"
                        + "url=" + url + "\n"
                        + "finalPath=" + finalPath + "\n");
            }
        }
        // updateServiceText checks the auto-pay config again together with the user's sign status,
        // and only then shows the text.
        if(0 == PreferenceStore.getAppConfigInfo(BecomeVipActivity.this).getAutoPay()) {
            // 按照价格要求文本
            updateServiceText();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_WxLoginCode easyMessage) {
        System.out.println("得到微信授权code");
        loginWithWxCode(0, easyMessage.code);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to onBackPressed, which may offer a package instead of closing; returning
        // false skips the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        PreferenceStore.getAppConfigInfo(BecomeVipActivity.this);
        // Without adapter data there is nothing to offer, so the screen closes.
        if(vipAdapter.getData() == null) {
            finish();
            return;
        }
        VipPackageBean vipPackageBean = null;
        int idx;
        // Finds the first package whose type is 0; idx stays at its index after break. If none
        // matches, the screen closes.
        for(idx = 0; idx < vipAdapter.getData().size(); idx++) {
            if(vipAdapter.getData().get(idx).getType() == 0) {
                vipPackageBean = vipAdapter.getData().get(idx);
                break;
            }
        }
        if(vipPackageBean == null) {
            finish();
            return;
        }
        final int position = idx;
        // Confirm selects the offered package at its index and orders it; cancel closes the
        // screen.
        new VipPackageDialog(this, vipPackageBean,
                new VipPackageDialog.VipListener() {
                    @Override
                    public void onConfirm() {
                        vipAdapter.setSelectedPosition(position);
                        createOrder();
                    }

                    @Override
                    public void onCancel() {
                        BecomeVipActivity.this.finish();
                    }
                }
        );
    }

    @OnClick({R.id.img_back, R.id.tv_commit, R.id.ll_wxPay, R.id.ll_aliPay})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.ll_aliPay:
                payType = 2;
                updatePayTypeSelection();
                break;
            case R.id.ll_wxPay:
                payType = 0;
                updatePayTypeSelection();
                break;
            case R.id.tv_commit:
                createOrder();
                break;
        }
    }

    /**
     * Returns silently while no packages are loaded. The payment method sent to the server is 3
     * when the selected package has type 0, auto-pay config is 0 and signStatus is not 1;
     * otherwise it is payType. Example: a type 0 package with config 0 and signStatus 0 sends 3; a
     * type 1 package with WeChat selected sends 0. The package type argument is read from
     * vipPackages at the adapter's selected position.
     */
    public final void createOrder() {
        if (vipPackages == null ||
                vipPackages.size() == 0) {
            return;
        }
        // 选中类型0套餐且开启自动续费、未签约时使用支付方式3
        AuthService.createOrder(1,
                vipAdapter.getData().get(vipAdapter.getSelectedPosition()).getType() == 0
                        && PreferenceStore.getAppConfigInfo(BecomeVipActivity.this).getAutoPay() == 0
                        && MyApplication.getUserInfo().getSignStatus() != 1 ? 3 : payType,
                vipPackages.get(vipAdapter.getSelectedPosition()).getType(), new ApiCallback() {
            @Override
            public void onSuccess(Object entry) {
                // The callback delivers the order payload as an OrderInfoBean, whose fields fill
                // the client request.
                OrderInofBean.OrderInfoBean orderInfo = (OrderInofBean.OrderInfoBean) entry;
                // The branch follows payType alone, independent of the method value sent with the
                // order.
                if (payType == 0) {
                    // 微信支付
                    PayReq request = new PayReq();
                    //应用id
                    request.appId = orderInfo.getAppid();
                    //商户号
                    request.partnerId = orderInfo.getPartnerid();
                    //预支付码
                    request.prepayId = orderInfo.getPrepayid();
                    //随机数
                    request.nonceStr = orderInfo.getNoncestr();
                    //时间戳
                    request.timeStamp = orderInfo.getTimestamp();
                    request.packageValue = orderInfo.getPackageX();
                    //签名
                    request.sign = orderInfo.getSign();
                    // extData is a fixed string for every request.
                    request.extData = "app data";
                    MyApplication.wxApi.sendReq(request);
                } else {
                    // Posted before the thread starts so BeadsActivity hears of the payment
                    // attempt first.
                    EventBus.getDefault().post(new EB_GoAli(true));
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // payV2 blocks until the payment flow ends, so it runs off the main
                            // thread and its Map result is handed back through handler.
                            PayTask alipay = new PayTask(BecomeVipActivity.this);
                            Map<String, String> result = alipay.payV2(orderInfo.getOrderString(), true);
                            Log.i("msp", result.toString());
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            // what 1 matches the only case that handler acts on.
                            handler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }

            @Override
            public void onFailure(String code, String message, String stackTrace) {
                ToastHelper.showToast(BecomeVipActivity.this, "创建订单失败！");
            }
        });
    }

    /**
     * Each image reflects one payType value, so exactly one is selected for 0 or 2.
     */
    public final void updatePayTypeSelection() {
        img_wxPay.setSelected(payType == 0);
        img_aliPay.setSelected(payType == 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // userRefreshed latches, so later resumes do not refetch.
        if (pendingUserRefresh && !userRefreshed) {
            userRefreshed = true;
            loadUserInfo();
        }
    }

    public final void loadUserInfo() {
        AuthService.getUserInfo(MyApplication.getChannel(), new ApiCallback() {
            @Override
            public void onSuccess(Object entry) {
                // Stored globally first, so the membership and sign checks that follow, and in
                // other screens, see the fresh data.
                UserInfo userInfo = (UserInfo) entry;
                MyApplication.setUserInfo(userInfo);
                if("1".equals(MyApplication.getUserInfo().getMemberStatus())) {
                    // A pay event with signStatus 1 is tracked only for members, just before the
                    // screen closes.
                    if(userInfo.getSignStatus() == 1) {
                        HashMap<String, Object> props = new HashMap<>();
                        props.put("signStatus", 1);
                        AdHelper.trackEvent("pay", props);
                    }
                    // Otherwise a new order is created at once, so a success that has not yet made
                    // the user a member leads straight into another payment.
                    finish();
                }else {
                    // 创建vip订单
                    createOrder();
                }
            }

            // A failure is ignored and the screen stays as it is.
            @Override
            public void onFailure(String code, String message, String stackTrace) {

            }
        });
    }

    public final void loadVipPackages() {
        AuthService.getVipPackages(new ApiCallback() {
            @Override
            public void onSuccess(Object entry) {
                // Each element is converted through its JSON text into VipPackageBean; an element
                // that fails to read is skipped after printing its stack trace.
                JSONArray vipPackageArr = (JSONArray) entry;
                vipPackages.clear();
                // A null or empty array leaves vipPackages empty.
                if(vipPackageArr != null &&  vipPackageArr.length() > 0) {
                    for(int i = 0; i < vipPackageArr.length(); i++) {
                        try {
                            JSONObject itemObj = vipPackageArr.getJSONObject(i);
                            if (itemObj != null) {
                                VipPackageBean entity = JsonUtils.fromJson(itemObj.toString(), VipPackageBean.class);
                                vipPackages.add(entity);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Called even with no packages, so the list is cleared to match.
                vipAdapter.setNewData(vipPackages);
            }

            @Override
            public void onFailure(String code, String message, String stackTrace) {

            }


        });
    }

    /**
     * The event subscriber always passes 0 as cid. On success the cached data is cleared, the new
     * token and channel are stored, and loadUserInfo may then finish or create an order.
     */
    public final void loginWithWxCode(int cid, String wxCode) {
        AuthService.loginWithWx(cid, wxCode, new ApiCallback(){
            @Override
            public void onSuccess(Object entry) {
                LoginInfo loginInfo = (LoginInfo) entry;
                DataCacheManager.getInstance().clear();
                PreferenceStore.setToken(MyApplication.getInstance(), loginInfo.getAuthorization());
                MyApplication.setChannel(loginInfo.getUserId());
                // 更新当前用户状态到全局变量, 方便人物状态获取
                loadUserInfo();
            }

            @Override
            public void onFailure(String code, String message, String stackTrace) {
                // Concatenating with "" turns a null message into the text "null" instead of
                // passing null.
                ToastHelper.showToast(BecomeVipActivity.this, ""+message);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_PayResult easyMessage) {
        // 判断返回码
        if (easyMessage.code == 0) {
            // 提示支付成功
            ToastHelper.showToast(BecomeVipActivity.this, "支付成功！");
            // Same follow-up as a successful PayTask result in handler.
            loadUserInfo();
        } else {
            ToastHelper.showToast(BecomeVipActivity.this, "支付失败");
        }
    }

    /**
     * Shows the renewal notice only when auto-pay config is 0 and signStatus is 0; the price from
     * the user info is inserted after the currency sign, and the notice is hidden otherwise.
     */
    public final void updateServiceText() {
        if(0 == PreferenceStore.getAppConfigInfo(BecomeVipActivity.this).getAutoPay() &&
            0 == MyApplication.getUserInfo().getSignStatus()
        ) {
            tv_service.setVisibility(View.VISIBLE);
            // 按照价格要求文本
            // 拼接字符串
            StringBuilder txtServ = new StringBuilder();
            txtServ.append("试用到期后将按￥")
                    .append(MyApplication.getUserInfo().getPayMoney())
                    .append("自动续费年费会员，可随时关闭点击购买即表示同意《会员协议》。");
            // The text must be set before highlightAgreementLinks, which reads it back from the
            // TextView.
            tv_service.setText(txtServ.toString());
            // 高亮标注文本
            highlightAgreementLinks(tv_service);
        }else {
            tv_service.setVisibility(View.GONE);
        }
    }


    public void highlightAgreementLinks(TextView textView) {
        // The spans are built over the TextView's current text, so the caller must set the text
        // first.
        String text = textView.getText().toString();
        SpannableString spannableString = new SpannableString(text);

        // 匹配《会员协议》并添加点击事件
        Pattern pattern = Pattern.compile("《会员协议》");
        Matcher matcher = pattern.matcher(text);
        // Each match gets a clickable span that opens WebViewActivity with type 3, plus a colour
        // span over the same range.
        while (matcher.find()) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebViewActivity.startWithType(BecomeVipActivity.this, 3);
                }
            }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4ce2f0)), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The span text and LinkMovementMethod are set only inside the loop, so text without a
            // match keeps no links and stays unclickable.
            textView.setText(spannableString);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }


        // 匹配《自动续费协议》并添加点击事件
        Pattern pattern2 = Pattern.compile("《自动续费协议》");
        // The text built in updateServiceText holds only the first title, so this loop finds
        // nothing there; matching text would open type 1 instead.
        Matcher matcher2 = pattern2.matcher(text);
        while (matcher2.find()) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebViewActivity.startWithType(BecomeVipActivity.this, 1);
                }
            }, matcher2.start(), matcher2.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_4ce2f0)), matcher2.start(), matcher2.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spannableString);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }
}
