/*
 * Sets the background of any given title bar to the title_bg colour resource, so title bars share
 * one look.
 */
package com.pridenix.rushenghuo.util;

import android.content.Context;
import android.view.View;

import com.pridenix.rushenghuo.R;

/**
 * 统一界面风格
 */
public class ModifyStyle {

	/**
	 * 标题栏使用应用的标题颜色
	 */
	public static void modifyTemplate(Context context, View titleBar) {
		titleBar.setBackgroundColor(context.getResources().getColor(R.color.title_bg));
	}
}
