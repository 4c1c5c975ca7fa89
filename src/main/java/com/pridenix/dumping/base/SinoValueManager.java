/*
 * Saves int values in the private "sino_value" preferences file, and lets the caller choose when
 * the write happens.
 */
package com.pridenix.dumping.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存键值
 */
public class SinoValueManager {

	private static final String NAME = "sino_value";

	/**
	 * @param commit true立即写入，false后台写入
	 */
	public static void putValue(Context context, String key, int value, boolean commit) {
		// Each call opens the editor again, so any number of writes to the file can be made
		// without keeping state here.
		SharedPreferences.Editor editor = context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putInt(key, value);
		if (commit) {
			editor.commit();
		} else {
			editor.apply();
		}
	}
}
