/*
 * Static, mutable global state that other code fills and reads across the app; nothing here guards
 * the fields against concurrent writes.
 */
package com.pridenix.rushenghuo.config;

/**
 * 全局常量：窗口尺寸、登录用户和门户账号
 */
public class Constants {

	/**
	 * The tests expect these to equal the default display's width and height once an activity has
	 * started.
	 */
	public static int WINDOW_WIDTH;
	public static int WINDOW_HEIGHT;

	// 渠道号，随请求发给门户
	public static String channelId = "rushenghuo";

	// 用户中心的用户
	public static String nickName;
	public static String username;
	public static String userId;
	public static String userIcon;
	public static String userSex;

	// 门户账号
	public static String pUsername;
	public static String pJifen;
	public static String pId;
	public static String pSex;
	public static String pImg;
	public static String pNickname;
	public static String pBackground;
	public static String pRemark;
	public static String pTag;
	public static String pShengri;
	public static String pEmail;
	public static String pQuyu;
	public static String pChannel;
	public static String pCoin;
}
