/*
 * Small text helpers: one copies plain text to the system clipboard, the other Base64-encodes
 * bytes.
 */
package com.pridenix.rushenghuo.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Base64;

public class TextUtil {

	/**
	 * 复制文字到剪切板
	 */
	public static void copy(String text, Context context) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		// The clip label is null, so only the text is stored.
		clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
	}

	public static String base64String(byte[] bytes) {
		// NO_WRAP keeps the whole output on one line with no newline characters.
		return Base64.encodeToString(bytes, Base64.NO_WRAP);
	}
}
