package com.pridenix.sinologin.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pridenix.sinologin.bean.UserInfoVo;

/**
 * Stand-in for the sign-in module (not served here): a name field and a sign-in button. Signing in
 * tells the app's receivers who signed in and finishes with RESULT_OK; no account is checked.
 */
public class LoginActivity extends Activity {

	public static final String ACTION = "com.pridenix.sinologin.receiver.LoginReceiver";

	// keys of the portal account in the saved preferences
	public static final String pUsername = "pUsername", pNickname = "pNickname", pImg = "pImg", pId = "pId",
			pSex = "pSex", pJifen = "pJifen", pRemark = "pRemark", pTag = "pTag", pUserid = "pUserid",
			pEmail = "pEmail", pQuyu = "pQuyu", pChannel = "pChannel", pCoin = "pCoin", pShengri = "pShengri",
			pBackground = "pBackground";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		final EditText name = new EditText(this);
		name.setId(android.R.id.edit);
		name.setHint("用户名");
		Button button = new Button(this);
		button.setId(android.R.id.button1);
		button.setText("登录");
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				signIn(name.getText().toString().trim());
			}
		});
		layout.addView(name);
		layout.addView(button);
		setContentView(layout);
	}

	private void signIn(String name) {
		if (TextUtils.isEmpty(name)) {
			return;
		}
		UserInfoVo info = new UserInfoVo(String.valueOf(name.hashCode() & 0x7fffffff), name, name, "", "");
		sendBroadcast(new Intent(ACTION).setPackage(getPackageName()).putExtra("flag", 1).putExtra("code", "1")
				.putExtra("userInfo", info));
		sendBroadcast(new Intent(ACTION + "_zk").setPackage(getPackageName()).putExtra("userInfo", info));
		setResult(RESULT_OK);
		finish();
	}
}
