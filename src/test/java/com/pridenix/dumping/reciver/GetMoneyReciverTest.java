/*
 * Robolectric tests for the login-bonus receiver. A broadcast with its action and a user extra
 * must store the user, mark the login and show the portal's reply as a toast; a broadcast with any
 * other action changes nothing.
 */
package com.pridenix.dumping.reciver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.pridenix.dumping.base.SinoConstans;
import com.pridenix.rushenghuo.activity.AbstractActivityTest;
import com.pridenix.sinologin.bean.UserInfoVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class GetMoneyReciverTest {

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Shared extra under the "userInfo" key, carrying user id "42" and name "tom".
	 */
	private final Intent login = new Intent().putExtra("userInfo", new UserInfoVo("42", "tom", "tom", "", ""));

	@Test
	public void loginClaimsBonusFromPortal() throws Exception {
		PortalServer portal = PortalServer.start();
		app.sendBroadcast(new Intent(login).setAction(GetMoneyReciver.ACTION));
		// The bonus call runs on a background task, so the test waits until some toast appears
		// before checking its text.
		AbstractActivityTest.await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("登录送10爆币，现有10爆币", ShadowToast.getTextOfLatestToast());
		assertEquals("42", SinoConstans.USER_ID);
		assertEquals("tom", SinoConstans.USER_NAME);
		assertEquals("42", app.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("userId", null));
		// The receiver records the login as 1 under the "mark_login" key in the "sino_value" file.
		assertEquals(1, app.getSharedPreferences("sino_value", Context.MODE_PRIVATE).getInt("mark_login", 0));
		portal.stop();
	}

	@Test
	public void otherActionIsIgnored() {
		// Calls onReceive directly on the test thread, so the rejection can be checked at once
		// without any waiting.
		new GetMoneyReciver().onReceive(app, new Intent(login).setAction("other"));
		assertTrue(app.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getAll().isEmpty());
		assertFalse(app.getSharedPreferences("sino_value", Context.MODE_PRIVATE).contains("mark_login"));
	}
}
