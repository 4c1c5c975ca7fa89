/*
 * Holds the signed-in user's id and name in static fields.
 */
package com.pridenix.dumping.base;

/**
 * 登录用户
 */
public class SinoConstans {
	public static String USER_ID;
	public static String USER_NAME;
}
