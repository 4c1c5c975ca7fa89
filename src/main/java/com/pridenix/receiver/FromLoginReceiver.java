/*
 * Receives login-related broadcasts and branches on the integer extra "flag". Flag 1 copies a
 * UserInfoVo into Constants and preferences and then initialises SinoStore. Flag 2 copies a
 * LoginVo profile into Constants and preferences. Flag 3 copies plain string extras into
 * SolveBugBean. SinoStore.init reads Constants.pId and pJifen, which this receiver sets only in
 * case 2, so those arguments hold whatever the last flag-2 broadcast, or other code, stored.
 */
package com.pridenix.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.pridenix.rushenghuo.config.Constants;
import com.pridenix.rushenghuo.config.SolveBugBean;
import com.pridenix.sinologin.activity.login.LoginActivity;
import com.pridenix.sinologin.bean.LoginVo;
import com.pridenix.sinologin.bean.UserInfoVo;
import com.pridenix.sinologin.util.SharedPreferenceUtil;
import com.pridenix.sinostore.SinoStore;

public class FromLoginReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing "flag" extra yields 0, which lands on the empty case 0.
        switch (intent.getIntExtra("flag", 0)) {
            case 1:

                // Case 1 accepts code "1" while case 2 accepts "0". Putting the literal first
                // means a missing code just fails the test.
                if ("1".equals(intent.getStringExtra("code"))) {
                    UserInfoVo info = (UserInfoVo) intent.getSerializableExtra("userInfo");
                    // The static fields hold the session in memory, and the preference writes
                    // below store the same five values so they outlast the process.
                    Constants.nickName = info.getNickname();
                    Constants.username = info.getUserName();
                    Constants.userId = info.getId();
                    Constants.userIcon = info.getSrc();
                    Constants.userSex = info.getSex();           
                    SharedPreferenceUtil.saveUserName(context, info.getUserName());
                    SharedPreferenceUtil.saveNickName(context, info.getNickname());
                    SharedPreferenceUtil.saveUserIcon(context, info.getSrc());
                    SharedPreferenceUtil.saveUserId(context, info.getId());
                    SharedPreferenceUtil.saveSex(context, info.getSex());
                    System.out.println("info.getId()"+info.getId()); 
                }
                // Runs whether or not the code matched, so a rejected login still initialises
                // SinoStore with the values Constants already held.
                SinoStore.init(context, Constants.pId, Constants.userId, Constants.username, Constants.nickName, Constants.pJifen);
                System.out.println("userId:" + Constants.pId + "------->userCenterId:" + Constants.userId);
                break;
            case 2:
                if ("0".equals(intent.getStringExtra("code"))) {
                    LoginVo loginvo = (LoginVo) intent.getSerializableExtra("loginvo");
                    System.out.println("用户id  loginvo.getId()=" + loginvo.getId());
                    // 把用户传递过来的值设置给常量
                    Constants.pUsername = loginvo.getUser_name();
                    // pJifen and pId set here are the values that a later flag-1 broadcast passes
                    // to SinoStore.init.
                    Constants.pJifen = loginvo.getJifen();
                    Constants.pId = loginvo.getId();
                    Constants.pSex = loginvo.getSex();
                    Constants.pImg = loginvo.getImg();
                    Constants.pNickname = loginvo.getNick_name();
                    Constants.pBackground = loginvo.getBackground();
                    Constants.pRemark = loginvo.getRemark();
                    Constants.pTag = loginvo.getTag();
                    Constants.pShengri = loginvo.getShengri();
                    Constants.pEmail = loginvo.getEmail();
                    Constants.pQuyu = loginvo.getQuyu();
                    Constants.pChannel = loginvo.getChannel();
                    Constants.pCoin = loginvo.getCoin();
                    // Each profile field is saved under a key name taken from LoginActivity, so
                    // readers must use those same keys. getUserid is saved here but, unlike the
                    // other fields, is not copied into Constants.
                    SharedPreferenceUtil.saveString(context,
                            LoginActivity.pUsername, loginvo.getUser_name());
                    SharedPreferenceUtil.saveString(context,
                            LoginActivity.pNickname, loginvo.getNick_name());
                    SharedPreferenceUtil.saveString(context,
                            LoginActivity.pImg, loginvo.getImg());
                    SharedPreferenceUtil.saveString(context,
                            LoginActivity.pId, loginvo.getId());
                    SharedPreferenceUtil.saveString(context,
                            LoginActivity.pSex, loginvo.getSex());
                    SharedPreferenceUtil.saveString(context,
                            LoginActivity.pJifen, loginvo.getJifen());
                    SharedPreferenceUtil.saveString(context,
                            LoginActivity.pRemark, loginvo.getRemark());
                    SharedPreferenceUtil.saveString(context,
                            LoginActivity.pTag, loginvo.getTag());
                    SharedPreferenceUtil.saveString(context,
                            LoginActivity.pUserid, loginvo.getUserid());
                    SharedPreferenceUtil.saveString(context,
                            LoginActivity.pEmail, loginvo.getEmail());
                    SharedPreferenceUtil.saveString(context,
                            LoginActivity.pQuyu, loginvo.getQuyu());
                    SharedPreferenceUtil.saveString(context,
                            LoginActivity.pChannel, loginvo.getChannel());
                    SharedPreferenceUtil.saveString(context,
                            LoginActivity.pCoin, loginvo.getCoin());
                    SharedPreferenceUtil.saveString(context,
                            LoginActivity.pShengri, loginvo.getShengri());
                    SharedPreferenceUtil.saveString(context,
                            LoginActivity.pBackground, loginvo.getBackground());
                    System.out.println("loginvo.getId()"+loginvo.getId()); 
                    Log.i("animee", "success9000");

                }
                break;
            case 3:

                // getStringExtra returns null for an absent extra, so a missing value clears the
                // earlier one in SolveBugBean rather than keeping it.
                SolveBugBean.nickname = intent.getStringExtra("nickname");
                SolveBugBean.username = intent.getStringExtra("username");
                SolveBugBean.userId = intent.getStringExtra("userId");
                SolveBugBean.pSex = intent.getStringExtra("pSex");
                SolveBugBean.userIcon = intent.getStringExtra("userIcon");
                break;
            case 0:
                break;
            default:
                break;

        }



    }

}
