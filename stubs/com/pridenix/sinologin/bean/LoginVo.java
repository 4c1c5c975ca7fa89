/*
 * Exposes fifteen account strings through getters alone; this class never assigns them, so each
 * starts null.
 */
package com.pridenix.sinologin.bean;

import java.io.Serializable;

/**
 * Stand-in for the sign-in module (not served here): the user's portal account.
 */
public class LoginVo implements Serializable {

	private String id, user_name, jifen, sex, img, nick_name, background, remark, tag, shengri, email, quyu, channel, coin, userid;

	public String getId() {
		return id;
	}

	public String getUser_name() {
		return user_name;
	}

	public String getJifen() {
		return jifen;
	}

	public String getSex() {
		return sex;
	}

	public String getImg() {
		return img;
	}

	public String getNick_name() {
		return nick_name;
	}

	public String getBackground() {
		return background;
	}

	public String getRemark() {
		return remark;
	}

	public String getTag() {
		return tag;
	}

	public String getShengri() {
		return shengri;
	}

	public String getEmail() {
		return email;
	}

	public String getQuyu() {
		return quyu;
	}

	public String getChannel() {
		return channel;
	}

	public String getCoin() {
		return coin;
	}

	public String getUserid() {
		return userid;
	}
}
