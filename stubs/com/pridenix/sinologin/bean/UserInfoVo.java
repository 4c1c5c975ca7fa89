/*
 * Keeps five user strings, set once in the constructor, then only read.
 */
package com.pridenix.sinologin.bean;

import java.io.Serializable;

/**
 * Stand-in for the sign-in module (not served here): the user that it signs in.
 */
public class UserInfoVo implements Serializable {

	private final String id;
	private final String userName;
	private final String nickname;
	private final String src;
	private final String sex;

	public UserInfoVo(String id, String userName, String nickname, String src, String sex) {
		this.id = id;
		this.userName = userName;
		this.nickname = nickname;
		this.src = src;
		this.sex = sex;
	}

	public String getId() {
		return id;
	}

	public String getUserName() {
		return userName;
	}

	public String getNickname() {
		return nickname;
	}

	public String getSrc() {
		return src;
	}

	public String getSex() {
		return sex;
	}
}
