/*
 * Tells whether anyone is signed in by reading the login module's saved user id.
 */
package com.pridenix.rushenghuo.config;

import android.content.Context;
import android.text.TextUtils;

public class SharedPreferenceUtil {

	// 登录模块保存用户的文件和键
	private static final String NAME = "userInfo";
	private static final String USER_ID = "userId";

	/**
	 * 是否未登录
	 */
	public static boolean isNoLogin(Context context) {
		// A missing key yields null, so an absent id and an empty id both count as not logged in.
		return TextUtils.isEmpty(context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(USER_ID, null));
	}
}
