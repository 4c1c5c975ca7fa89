/*
 * Launcher screen that titles the template with the app name and then asks the base class to open
 * sign-in if needed.
 */
package com.pridenix.rushenghuo.activity;

import android.os.Bundle;

import com.pridenix.rushenghuo.R;

/**
 * 启动界面
 */
public class MainActivity extends AbstractActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText(R.string.app_name);
		intentLoginActivity();
	}
}
