/*
 * Claims the login bonus from the portal on a background task, then shows the portal's reply as a
 * short toast.
 */
package com.pridenix.dumping.util;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.pridenix.dumping.base.SinoConstans;
import com.pridenix.rushenghuo.dao.http.ConnectionUtil;
import com.sinoglobalrushenghuo.task.MyAsyncTask;

import java.util.HashMap;
import java.util.Map;

public class HttpMethodSet {

	// 领取登录送爆币的接口
	private static final String POR_LOGIN_MONEY = "420";

	/**
	 * 为登录用户领取爆币，显示门户的回复
	 */
	public static void logoutUserGetMoney(final Context context) {
		new MyAsyncTask<String>(context) {

			@Override
			public String before(Void... params) throws Exception {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("por", POR_LOGIN_MONEY);
				// SinoConstans.USER_ID must already be set, because it is read when the background
				// work runs.
				map.put("user_id", SinoConstans.USER_ID);
				return ConnectionUtil.post(map);
			}

			@Override
			public void after(String result) {
				// Runs on the main thread and only after before() succeeds; a failure goes to the
				// empty exception(), so no toast appears.
				Toast.makeText(context, JSON.parseObject(result).getString("message"), Toast.LENGTH_SHORT).show();
			}

			@Override
			public void exception() {
			}
		}.execute();
	}
}
