/*
 * Base activity that inflates a shared template with a title bar, content area and reload view. It
 * routes subclass layouts into the content area through overridden setContentView methods. It also
 * offers a reused toast, comment and report popups, a loading dialog, and LoadNetDataTask.
 * LoadNetDataTask runs a subclass's background load and shows the reload view on failure or when
 * there is no network, so that tapping it retries. Subclasses must call super.onCreate before
 * setting their own layout, because the overrides write into mainBody, which onCreate assigns.
 */
package com.pridenix.rushenghuo.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pridenix.rushenghuo.R;
import com.pridenix.rushenghuo.config.Constants;
import com.pridenix.rushenghuo.config.SharedPreferenceUtil;
import com.pridenix.rushenghuo.dialog.LoadingDialog;
import com.pridenix.rushenghuo.util.ModifyStyle;
import com.pridenix.rushenghuo.util.NetWorkUtil;
import com.pridenix.rushenghuo.util.TextUtil;
import com.pridenix.sinologin.activity.login.LoginActivity;
import com.sinoglobalrushenghuo.task.MyAsyncTask;
import com.umeng.analytics.MobclickAgent;

/**
 * 公用activity
 * 
 *
 */
public abstract class AbstractActivity extends FragmentActivity {

	private static final int LOGIN = 100;// 登录请求码
	protected ViewGroup mainBody;// 内容
	protected RelativeLayout templateButtonLeft;// 左按钮外层布局
	protected LinearLayout templateButtonRight;// 右按钮外层布局
	protected TextView titleTvLeft;// 标题左按钮
	protected TextView titleTvRight;// 标题右按钮
	protected TextView titleView;// 标题，显示文字
	protected View titleBar;// 标题最外层布局
	public View abstractView;
	private Toast mToast = null;// 弹出吐司

	public View reLoadView;// 重新加载
	/**
	 * Read only in onCreate, so a subclass must set it to false before super.onCreate runs (for
	 * example in a field initializer) to hide the title bar.
	 */
	protected boolean isTemplate = true;//判断是否为模板
	private LoadingDialog progressDialog;

	protected LoadNetDataTask<?> loadNetDataTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Goes through the override below. R.layout.template becomes the real window content, and
		// every other layout id is placed inside mainBody.
		setContentView(R.layout.template);

		mainBody = (ViewGroup) findViewById(R.id.view_mainBody);
		reLoadView = findViewById(R.id.reLoadView);
		reLoadView.setVisibility(View.GONE);
		
		//获取宽和高存储，提供给之后的判断
		Display display = getWindowManager().getDefaultDisplay();
		// Screen size is stored in static Constants on every create, for later size checks.
		Constants.WINDOW_WIDTH = display.getWidth();
		Constants.WINDOW_HEIGHT = display.getHeight();
		
		// Tapping the reload view reruns the subclass's loadNetDataTask if one has been assigned.
		reLoadView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (loadNetDataTask != null) {
					loadNetDataTask.loadDataFromNet();
				}
			}
		});

		titleBar = findViewById(R.id.titleBar);
		titleTvLeft = (TextView) findViewById(R.id.title_tv_left);
		titleTvRight = (TextView) findViewById(R.id.title_tv_right);
		templateButtonLeft = (RelativeLayout) findViewById(R.id.title_ll_left);
		templateButtonRight = (LinearLayout) findViewById(R.id.title_ll_right);

		templateButtonLeft.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		titleView = (TextView) findViewById(R.id.title_text);
		//判断是否显示标题栏
		if (!isTemplate) {
			titleBar.setVisibility(View.GONE);
		}

	}
	/**
	 * 设置内容布局
	 * @param layoutResID
	 */
	@Override
	public void setContentView(int layoutResID) {
		// Only the template is handed to the window. Any other layout replaces mainBody's
		// children, so the title bar survives.
		if (layoutResID == R.layout.template) {
			abstractView = LayoutInflater.from(AbstractActivity.this).inflate(layoutResID, null);
			super.setContentView(abstractView);
		} else {
			mainBody.removeAllViews();
			View view = getLayoutInflater().inflate(layoutResID, null);
			// The view is inflated without a parent, so explicit MATCH_PARENT params are needed
			// for it to fill mainBody.
			view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			mainBody.addView(view);
		}
	}

	/**
	 * 封装Toast,显示短消息
	 * 
	 * @param msg
	 *            要显示的字符串
	 */
	public void showShortToastMessage(String msg) {
		// One Toast is reused, so a new message replaces the text on screen instead of queuing
		// behind the previous toast.
		if (mToast == null) {
			mToast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
		} else {
			mToast.setText(msg);
			mToast.setDuration(Toast.LENGTH_SHORT);
		}
		mToast.show();
	}

	/**
	 * 封装Toast,显示长消息
	 * 
	 * @param msg
	 *            要显示的字符串
	 */
	public void showLongToastMessage(String msg) {
		if (mToast == null) {
			mToast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG);
		} else {
			mToast.setText(msg);
			mToast.setDuration(Toast.LENGTH_LONG);
		}
		mToast.show();
	}
	/**
	 * 关闭Toast吐司
	 */
	public void cancelToast() {
		if (mToast != null) {
			mToast.cancel();
		}
	}

	/**
	 * 设置布局
	 */
	@Override
	public void setContentView(View view) {

		// Unlike the layout-id version, this adds the view without setting layout params of its
		// own.
		mainBody.removeAllViews();

		mainBody.addView(view);
	}
	/**
	 * 设置布局
	 */
	@Override
	public void setContentView(View view, LayoutParams params) {

		mainBody.removeAllViews();

		mainBody.addView(view, params);
	}
	/**
	 * 友盟统计
	 */
	@Override
	protected void onPause() {
		super.onPause();
		// Umeng pause and resume calls are kept paired across the lifecycle. The toast is
		// cancelled so it does not linger over the next screen.
		MobclickAgent.onPause(this);
		cancelToast();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// The title bar is restyled on every resume.
		ModifyStyle.modifyTemplate(this, titleBar);
		MobclickAgent.onResume(this);
	}
	/**
	 * 判断登录，进入登录activity
	 */
	public boolean intentLoginActivity() {
		// Returns true when LoginActivity was launched, meaning the user is not logged in, and
		// false when nothing happened. The outcome arrives in onActivityResult with request code
		// 100.
		boolean login = false;
		if (SharedPreferenceUtil.isNoLogin(getApplicationContext())) {
			Intent intent = new Intent(this, LoginActivity.class);
			startActivityForResult(intent, LOGIN);
			login = true;
		}
		return login;
	}

	public LinearLayout llReply;
	public LinearLayout llCopy;
	public LinearLayout llWarning;
	public LinearLayout llShare;
	public LinearLayout llCollect;
	
	public PopupWindow commendPop;

	/**
	 * 显示评论弹框pop
	 * 
	 * @param itemView
	 *            弹框依附的view
	 * @param x
	 * @param y
	 *            弹框的纵坐标
	 * @param isUser
	 *            是否点击的是用户区域
	 */
	public void showCommendPop( View itemView,int x,int y,boolean isUser) {
		// A new popup is built on each call, replacing commendPop and the ll* fields. Callers must
		// attach click listeners after this returns. The popup is placed at horizontal offset 150
		// and the given y.
		View v = LayoutInflater.from(this).inflate(R.layout.commend_open_pop, null);
		initPop(v,isUser);
		//判断是否是评论区域的用户，显示不同的宽度
		if (isUser) {
			commendPop = new PopupWindow(v, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		}else {
			commendPop = new PopupWindow(v, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		}
		// A background drawable is set so that outside touches can dismiss the popup. The later
		// call swaps it for a transparent one.
		commendPop.setBackgroundDrawable(new BitmapDrawable());
		commendPop.setOutsideTouchable(true);
		commendPop.setFocusable(true);
		ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
		commendPop.setBackgroundDrawable(dw);
		commendPop.setAnimationStyle(R.style.commend_pop_animstyle);
		commendPop.update();

		commendPop.showAtLocation(itemView, Gravity.NO_GRAVITY, 150, y);

	}

	/**
	 * 初始化评论pop
	 * 
	 * @param v
	 */
	private void initPop(View v,boolean isUser) {
		llReply = (LinearLayout) v.findViewById(R.id.ll_commend_reply);
		llCopy = (LinearLayout) v.findViewById(R.id.ll_commend_copy);
		llWarning = (LinearLayout) v.findViewById(R.id.ll_commend_warning);
		llShare = (LinearLayout) v.findViewById(R.id.ll_commend_share);
		llCollect = (LinearLayout) v.findViewById(R.id.ll_commend_collect);
		
		//判断点击是不是用户头像区域
		if (isUser) {
			llReply.setVisibility(View.GONE);
			llWarning.setVisibility(View.GONE);
			llShare.setVisibility(View.GONE);
			llCollect.setVisibility(View.GONE);
		}else {
			llReply.setVisibility(View.VISIBLE);
			llWarning.setVisibility(View.VISIBLE);
			llShare.setVisibility(View.VISIBLE);
			llCollect.setVisibility(View.VISIBLE);
		}
		
	}
	public String commend;
	/**评论的复制功能*/
	public void commendCopy(String commend) {
		// Assumes showCommendPop has already created commendPop.
		TextUtil.copy(commend, this);
		commendPop.dismiss();
		showShortToastMessage("内容已复制到剪切板");
	}

	public PopupWindow warningPop;

	/**
	 * 显示举报tab
	 */
	public void showWarningPop(View activityView) {
		// The report popup and its TextView fields are created once and reused, so listeners set
		// on the tv* fields persist across showings.
		if (warningPop == null) {
			View v = LayoutInflater.from(this).inflate(R.layout.warning_layout, null);
			initWarningPop(v);
			warningPop = new PopupWindow(v, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			warningPop.setAnimationStyle(R.style.persondialog);
			warningPop.setBackgroundDrawable(new BitmapDrawable());
			warningPop.setOutsideTouchable(true);
			warningPop.setFocusable(true);
			ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
			warningPop.setBackgroundDrawable(dw);
			warningPop.update();
			warningPop.showAtLocation(activityView, Gravity.BOTTOM, 0, 0);

		} else {
			warningPop.showAtLocation(activityView, Gravity.BOTTOM, 0, 0);

		}
	}

	public TextView tvYellow;
	public TextView tvAttack;
	public TextView tvSwindle;
	public TextView tvElseReason;
	public TextView tvCancel;

	/**
	 * 初始化pop界面
	 * 
	 * @param v
	 */
	private void initWarningPop(View v) {
		tvYellow = (TextView) v.findViewById(R.id.tv_yellow);
		tvAttack = (TextView) v.findViewById(R.id.tv_attack);
		tvSwindle = (TextView) v.findViewById(R.id.tv_swindle);
		tvElseReason = (TextView) v.findViewById(R.id.tv_else_reason);
		tvCancel = (TextView) v.findViewById(R.id.tv_cancle);
		// Only cancel is wired here. The reason rows are left for subclasses to handle.
		tvCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				warningPop.dismiss();
			}
		});

	}
	
	/**
	 * 让listview平滑滚动一段距离
	 * @param listView
	 */
	public void listViewScroll(final ListView listView) {
		// Posting defers the scroll until the list has been laid out. It then scrolls 100 pixels
		// over 800 ms.
		listView.post(new Runnable() {
			@Override
			public void run() {
				listView.smoothScrollBy(100, 800);
			}
		});
	}

	/**
	 * 关闭异步对象
	 * @param asyncTask
	 */
	public static void closeAsynctask(AsyncTask<?, ?, ?> asyncTask) {
		// Only a running task is cancelled, with interruption allowed. Pending or finished tasks
		// are left as they are.
		if (asyncTask != null && asyncTask.getStatus() == AsyncTask.Status.RUNNING) {
			asyncTask.cancel(true);
		}
	}

	/**
	 * 加载数据抽象类
	 *
	 * @param <Result>
	 */
	public abstract class LoadNetDataTask<Result> {

		/**
		 * 从网络加载数据
		 */
		public void loadDataFromNet() {
			// With no network no task starts. The toast and reload view let the user retry through
			// the reload click handler.
			if (!NetWorkUtil.isNetAwailable(AbstractActivity.this)) {
				showShortToastMessage(getString(R.string.no_connections));
				reLoadView.setVisibility(View.VISIBLE);
			} else {
				// execInBackground supplies the result through MyAsyncTask's before hook. after
				// hides the reload view and passes the result to setView, and exception shows the
				// reload view again.
				MyAsyncTask<Result> asyncTask = new MyAsyncTask<Result>(AbstractActivity.this) {

					@Override
					public Result before(Void... arg0) throws Exception {
						return execInBackground();
					}

					@Override
					public void after(Result result) {
						reLoadView.setVisibility(View.GONE);
						setView(result);
					}

					@Override
					public void exception() {
						reLoadView.setVisibility(View.VISIBLE);
					}
				};
				asyncTask.execute();
			}

		}

		/**
		 * 后台异步执行的程序
		 * 
		 * @return
		 * @throws Exception
		 */
		public abstract Result execInBackground() throws Exception;

		/**
		 * 显示数据到界面上
		 * 
		 * @param result
		 */
		public abstract void setView(Result result);
	}
	/**
	 * 	Dialog保证操作不停止，也可以用于启动一段耗时操作
	 * @param message 提示语句
	 */
	public void showDialog(Context context,String message) {
		// The dialog is built once with the first context passed in. Later calls only change its
		// message.
		if (progressDialog == null) {
			progressDialog = new LoadingDialog(context,message);
			progressDialog.setCancelable(true);
		} else {
			progressDialog.setMessage(message);
		}
		progressDialog.setOnCancelListener(new OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
			}
		});

		// Any exception from show is swallowed, so the caller carries on without a dialog.
		try {
			progressDialog.show();
		} catch (Exception e) {
		}

	}
	/**
	 * 隐藏Dialog
	 */
	public void closeDialog() {
		if (progressDialog != null) {
			// cancel rather than dismiss, which also fires the cancel listener set in showDialog.
			progressDialog.cancel();
		}
	}

}
