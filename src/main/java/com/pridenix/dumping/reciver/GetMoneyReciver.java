/*
 * Handles one broadcast action. It copies the user name and id from the intent's serialized
 * UserInfoVo into preferences and into the static SinoConstans fields, stores a value under
 * "mark_login", and then calls HttpMethodSet.logoutUserGetMoney.
 */
package com.pridenix.dumping.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pridenix.dumping.base.SinoConstans;
import com.pridenix.dumping.base.SinoValueManager;
import com.pridenix.dumping.util.HttpMethodSet;
import com.pridenix.sinologin.bean.UserInfoVo;
import com.pridenix.sinologin.util.SharedPreferenceUtil;

/**
 * 此广播为了领取登陆送爆币
 * 
 *
 */
public class GetMoneyReciver extends BroadcastReceiver {

	/**
	 * The only action onReceive acts on; a broadcast with any other action is ignored.
	 */
	public static final String ACTION = "com.pridenix.sinologin.receiver.LoginReceiver_zk";
	private Context context;

	@Override
	public void onReceive(Context context, Intent intent) {
		System.out.println("shoudaoguangbole ..............................");
		if (intent.getAction().equals(ACTION)) {
			saveUserInfo(intent, context);
			// This runs even when saveUserInfo returned early because the intent had no userInfo
			// extra.
			SinoValueManager.putValue(context, "mark_login",
					1, true);
			HttpMethodSet.logoutUserGetMoney(context);
		}
	}

	/**
	 * 保存用户信息
	 * 
	 * @param intent
	 * @param context
	 */
	private void saveUserInfo(Intent intent, Context context) {
		UserInfoVo userInfo = (UserInfoVo) intent
				.getSerializableExtra("userInfo");
		if (userInfo == null) {
			System.out.println("null-----------------------------------------");
			return;
		}
		SharedPreferenceUtil.saveUserName(context, userInfo.getUserName());// 设置用户名
		SharedPreferenceUtil.saveUserId(context, userInfo.getId());
		// Keeps the static copies in step with the values just written to preferences.
		SinoConstans.USER_ID = userInfo.getId();
		SinoConstans.USER_NAME = userInfo.getUserName();
	}

}
