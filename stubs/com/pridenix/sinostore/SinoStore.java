package com.pridenix.sinostore;

import android.content.Context;

/**
 * Stand-in for the store module (not served here): it keeps the user that the app gives it.
 */
public class SinoStore {

	public static String userId;
	public static String userCenterId;
	public static String userName;
	public static String nickName;
	public static String jifen;

	public static void init(Context context, String userId, String userCenterId, String userName, String nickName,
			String jifen) {
		SinoStore.userId = userId;
		SinoStore.userCenterId = userCenterId;
		SinoStore.userName = userName;
		SinoStore.nickName = nickName;
		SinoStore.jifen = jifen;
	}
}
