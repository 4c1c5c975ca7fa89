/*
 * Robolectric tests for the receiver of the login module's broadcasts, which branches on the
 * "flag" extra. Flag 1 keeps the user-center user, flag 2 keeps the portal account only when
 * "code" is "0", and flag 3 fills SolveBugBean. One test also walks the full sign-in gate, from
 * MainActivity through LoginActivity, against a local PortalServer.
 */
package com.pridenix.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.pridenix.rushenghuo.activity.MainActivity;
import com.pridenix.rushenghuo.config.Constants;
import com.pridenix.rushenghuo.config.SolveBugBean;
import com.pridenix.sinologin.activity.login.LoginActivity;
import com.pridenix.sinologin.bean.LoginVo;
import com.pridenix.sinologin.bean.UserInfoVo;
import com.pridenix.sinostore.SinoStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class FromLoginReceiverTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Uses the login action and then drains the main looper, so the receiver has run before any
	 * assertion.
	 */
	private void send(Intent intent) {
		app.sendBroadcast(intent.setAction(LoginActivity.ACTION));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The "userInfo" preferences file, where the receiver stores the user it keeps.
	 */
	private SharedPreferences saved() {
		return app.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
	}

	@Test
	public void loginGateOpensSignInUntilSignedIn() throws Exception {
		PortalServer portal = PortalServer.start();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// With nobody signed in, starting MainActivity opens LoginActivity for a result with
		// request code 100.
		ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(LoginActivity.class.getName(), opened.intent.getComponent().getClassName());
		assertEquals(100, opened.requestCode);
		// Returns true while the user is still logged out, meaning it opened sign-in again.
		assertTrue(main.intentLoginActivity());

		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, opened.intent).setup().get();
		((EditText) login.findViewById(android.R.id.edit)).setText("tom");
		login.findViewById(android.R.id.button1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// A successful sign-in finishes LoginActivity with RESULT_OK.
		assertTrue(login.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

		// Clears the recorded starts so the next check sees only what this call starts; once
		// signed in, the call returns false and opens nothing.
		shadowOf(main).clearNextStartedActivities();
		assertFalse(main.intentLoginActivity());
		assertNull(shadowOf(main).getNextStartedActivity());
		portal.stop();
	}

	@Test
	public void flagOneKeepsUserAndGivesItToStore() {
		// A preset portal id, which must reach SinoStore.userId alongside the user-center fields.
		Constants.pId = "42";
		send(new Intent().putExtra("flag", 1).putExtra("code", "1")
				.putExtra("userInfo", new UserInfoVo("7", "tom", "Tommy", "http://img/7.png", "1")));
		assertEquals("Tommy", Constants.nickName);
		assertEquals("tom", Constants.username);
		assertEquals("7", Constants.userId);
		assertEquals("http://img/7.png", Constants.userIcon);
		assertEquals("1", Constants.userSex);
		assertEquals("7", saved().getString("userId", null));
		assertEquals("tom", saved().getString("userName", null));
		assertEquals("Tommy", saved().getString("nickName", null));
		assertEquals("http://img/7.png", saved().getString("userIcon", null));
		assertEquals("1", saved().getString("sex", null));
		// SinoStore takes the portal id as userId and the user-center id as userCenterId.
		assertEquals("42", SinoStore.userId);
		assertEquals("7", SinoStore.userCenterId);
		assertEquals("tom", SinoStore.userName);
		assertEquals("Tommy", SinoStore.nickName);
	}

	/** Each LoginActivity key with the LoginVo field saved under it. */
	private static final String[][] KEYS = { { LoginActivity.pUsername, "user_name" },
			{ LoginActivity.pNickname, "nick_name" }, { LoginActivity.pImg, "img" }, { LoginActivity.pId, "id" },
			{ LoginActivity.pSex, "sex" }, { LoginActivity.pJifen, "jifen" }, { LoginActivity.pRemark, "remark" },
			{ LoginActivity.pTag, "tag" }, { LoginActivity.pUserid, "userid" }, { LoginActivity.pEmail, "email" },
			{ LoginActivity.pQuyu, "quyu" }, { LoginActivity.pChannel, "channel" }, { LoginActivity.pCoin, "coin" },
			{ LoginActivity.pShengri, "shengri" }, { LoginActivity.pBackground, "background" } };

	/** A portal account whose every field holds its own name, after the given prefix. */
	private static LoginVo account(String prefix) {
		// With prefix "" each field holds its own JSON name, for example user_name holds
		// "user_name". SupportNonPublicField lets fastjson fill private fields.
		StringBuilder json = new StringBuilder("{");
		for (String[] key : KEYS) {
			// Appends one pair per row; with prefix "other_" the id row becomes "id":"other_id",.
			json.append('"').append(key[1]).append("\":\"").append(prefix).append(key[1]).append("\",");
		}
		return JSON.parseObject(json.append('}').toString(), LoginVo.class, Feature.SupportNonPublicField);
	}

	@Test
	public void flagTwoKeepsPortalAccountOnlyForCodeZero() {
		send(new Intent().putExtra("flag", 2).putExtra("code", "0").putExtra("loginvo", account("")));
		// Lined up with KEYS row by row; the userid row has no constant, so its null entry skips
		// the constant check for that row.
		String[] constants = { Constants.pUsername, Constants.pNickname, Constants.pImg, Constants.pId, Constants.pSex,
				Constants.pJifen, Constants.pRemark, Constants.pTag, null, Constants.pEmail, Constants.pQuyu,
				Constants.pChannel, Constants.pCoin, Constants.pShengri, Constants.pBackground };
		for (int i = 0; i < KEYS.length; i++) {
			assertEquals(KEYS[i][1], saved().getString(KEYS[i][0], null));
			if (constants[i] != null) {
				assertEquals(KEYS[i][1], constants[i]);
			}
		}

		// Code "1" must leave both stores alone, so pId and the saved id still hold "id" from the
		// code "0" broadcast.
		send(new Intent().putExtra("flag", 2).putExtra("code", "1").putExtra("loginvo", account("other_")));
		assertEquals("id", Constants.pId);
		assertEquals("id", saved().getString(LoginActivity.pId, null));
	}

	@Test
	public void flagThreeFillsSolveBugBean() {
		// Flag 3 passes each field as its own string extra instead of a bundled object.
		send(new Intent().putExtra("flag", 3).putExtra("nickname", "Tommy").putExtra("username", "tom")
				.putExtra("userId", "7").putExtra("pSex", "1").putExtra("userIcon", "http://img/7.png"));
		assertEquals("Tommy", SolveBugBean.nickname);
		assertEquals("tom", SolveBugBean.username);
		assertEquals("7", SolveBugBean.userId);
		assertEquals("1", SolveBugBean.pSex);
		assertEquals("http://img/7.png", SolveBugBean.userIcon);
	}
}
