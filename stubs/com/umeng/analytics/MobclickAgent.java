package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng analytics (not served here): it reports nothing, it keeps the page in session.
 */
public class MobclickAgent {

	public static String resumedPage;

	public static void onResume(Context context) {
		resumedPage = context.getClass().getName();
	}

	public static void onPause(Context context) {
		resumedPage = null;
	}
}
