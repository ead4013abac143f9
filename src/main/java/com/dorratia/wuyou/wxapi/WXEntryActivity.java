/*
 * Activity that receives results from the WeChat SDK. onCreate and onNewIntent pass the incoming
 * intent to the application's shared IWXAPI, which calls back onResp. A successful auth response
 * posts its authorization code on the default EventBus as an EB_WxLoginCode. Other outcomes are
 * only printed, and each response finishes the activity.
 */
package com.dorratia.wuyou.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dorratia.wuyou.MyApplication;
import com.dorratia.wuyou.bean.EB_WxLoginCode;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.out.println("WXEntryActivity OnCreate");
		// 交给IWXAPI处理
		MyApplication.wxApi.handleIntent(getIntent(), this);
	}

	// 新的意图
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		System.out.println("??????baseResp:----------------" + intent.getExtras());
		// Keeps getIntent() returning the newest intent.
		setIntent(intent);
		// 交给IWXAPI处理
		MyApplication.wxApi.handleIntent(intent, this);
		finish();
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp baseResp) {
		switch (baseResp.errCode) {
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				// 发送被拒绝
				System.out.println("????baseResp:----------------" + baseResp.errCode);
				break;

			case BaseResp.ErrCode.ERR_USER_CANCEL:
				// 用户取消
				System.out.println("????baseResp:----------------" + baseResp.errCode);
				break;

			case BaseResp.ErrCode.ERR_OK:
				// Only a SendAuth.Resp carries a code; an ERR_OK response of any other type posts
				// nothing.
				if (baseResp instanceof SendAuth.Resp) {
					// 用户同意
					System.out.println("????baseResp:----------------" + baseResp.errCode);
					// 回调code,授权码
					SendAuth.Resp sendResp = (SendAuth.Resp) baseResp;
					EventBus.getDefault().post(new EB_WxLoginCode(sendResp.code));
				}
				break;

			default:
				System.out.println("????baseResp:----------------" + baseResp.errCode);
				break;
		}
		// Finishing in every branch keeps the activity from staying on screen after the response
		// is handled.
		finish();
	}
}
