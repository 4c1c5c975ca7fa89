/*
 * Plain static holders that the login broadcast fills when its flag is 3.
 */
package com.pridenix.rushenghuo.config;

/**
 * 登录模块传过来的用户信息
 */
public class SolveBugBean {
	public static String nickname;
	public static String username;
	public static String userId;
	public static String pSex;
	public static String userIcon;
}
