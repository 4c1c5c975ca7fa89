/*
 * Each saver commits its value to the private userInfo preferences file under its own fixed key.
 */
package com.pridenix.sinologin.util;

import android.content.Context;

/**
 * Stand-in for the sign-in module (not served here): keeps the signed-in user in one preferences file.
 */
public class SharedPreferenceUtil {

	private static final String NAME = "userInfo";

	public static void saveString(Context context, String key, String value) {
		context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	public static void saveUserId(Context context, String value) {
		saveString(context, "userId", value);
	}

	public static void saveUserName(Context context, String value) {
		saveString(context, "userName", value);
	}

	public static void saveNickName(Context context, String value) {
		saveString(context, "nickName", value);
	}

	public static void saveUserIcon(Context context, String value) {
		saveString(context, "userIcon", value);
	}

	public static void saveSex(Context context, String value) {
		saveString(context, "sex", value);
	}
}
