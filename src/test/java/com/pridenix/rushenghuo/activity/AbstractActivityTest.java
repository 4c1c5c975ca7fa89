/*
 * Robolectric tests of the shared activity base, run through MainActivity. They cover the template
 * title bar and page tracking, toasts, the comment and report popups, the network load task with
 * its reload view, the loading dialog, list scrolling and cancelling a task. A fresh activity is
 * built and set up before each test, and await() is shared with other test classes that need to
 * wait on background work.
 */
package com.pridenix.rushenghuo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pridenix.rushenghuo.R;
import com.pridenix.rushenghuo.config.Constants;
import com.pridenix.rushenghuo.dialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AbstractActivityTest {

	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/** Polls the main looper until the condition holds, for at most 10 s. */
	public static void await(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 1000 && !condition.call(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.call());
	}

	@Test
	public void startShowsTemplateScreen() {
		assertEquals("Rushenghuo", activity.titleView.getText().toString());
		assertEquals("返回", activity.titleTvLeft.getText().toString());
		assertEquals(View.GONE, activity.reLoadView.getVisibility());
		// The window size globals come from the default display when the activity starts.
		assertEquals(activity.getWindowManager().getDefaultDisplay().getWidth(), Constants.WINDOW_WIDTH);
		assertEquals(activity.getWindowManager().getDefaultDisplay().getHeight(), Constants.WINDOW_HEIGHT);
		assertEquals(activity.getResources().getColor(R.color.title_bg),
				((ColorDrawable) activity.titleBar.getBackground()).getColor());
		// The base class reports the resumed page by class name and clears it on pause, as
		// MobclickAgent.resumedPage shows.
		assertEquals(MainActivity.class.getName(), MobclickAgent.resumedPage);
		controller.pause();
		assertNull(MobclickAgent.resumedPage);
		// The template's left button finishes the activity.
		activity.templateButtonLeft.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void toastsShowWithTheirLengthAndCancel() {
		activity.showShortToastMessage("short");
		assertEquals("short", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
		activity.showLongToastMessage("long");
		assertEquals("long", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		activity.cancelToast();
		assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled());
	}

	@Test
	public void commendPopCopiesAndShowsOnlyCopyOnUser() {
		// Passing false shows all five actions; the call with true further down shows only copy.
		activity.showCommendPop(activity.mainBody, 0, 100, false);
		assertSame(activity.commendPop, shadowOf(activity.getApplication()).getLatestPopupWindow());
		assertTrue(activity.commendPop.isShowing());
		for (View item : new View[] { activity.llReply, activity.llCopy, activity.llWarning, activity.llShare,
				activity.llCollect }) {
			assertEquals(View.VISIBLE, item.getVisibility());
		}
		// Copy puts the text on the clipboard, dismisses the popup and shows a confirmation toast.
		activity.commendCopy("好文章");
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("好文章", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertFalse(activity.commendPop.isShowing());
		assertEquals("内容已复制到剪切板", ShadowToast.getTextOfLatestToast());

		activity.showCommendPop(activity.mainBody, 0, 100, true);
		assertEquals(View.VISIBLE, activity.llCopy.getVisibility());
		for (View item : new View[] { activity.llReply, activity.llWarning, activity.llShare, activity.llCollect }) {
			assertEquals(View.GONE, item.getVisibility());
		}
	}

	@Test
	public void warningPopCancelsAndShowsAgain() {
		activity.showWarningPop(activity.mainBody);
		assertTrue(activity.warningPop.isShowing());
		for (TextView reason : new TextView[] { activity.tvYellow, activity.tvAttack, activity.tvSwindle,
				activity.tvElseReason }) {
			assertTrue(reason.length() > 0);
		}
		// Cancel dismisses the report popup, and showing it again reuses the same popup object.
		activity.tvCancel.performClick();
		assertFalse(activity.warningPop.isShowing());
		activity.showWarningPop(activity.mainBody);
		assertTrue(shadowOf(activity.getApplication()).getLatestPopupWindow().isShowing());
		assertSame(activity.warningPop, shadowOf(activity.getApplication()).getLatestPopupWindow());
	}

	/** Counts its runs; the first one fails. */
	private class Load extends AbstractActivity.LoadNetDataTask<String> {
		int runs;
		Thread thread;
		String shown;

		/**
		 * LoadNetDataTask is an inner class of AbstractActivity, so activity.super() binds this
		 * task to the test's activity as its outer instance.
		 */
		Load() {
			activity.super();
		}

		@Override
		public String execInBackground() throws Exception {
			// Records the thread so the test can prove the work ran off the main thread.
			thread = Thread.currentThread();
			// runs++ compares before it increments, so the first call (0) throws and every later
			// call returns "data".
			if (runs++ == 0) {
				throw new Exception("portal down");
			}
			return "data";
		}

		@Override
		public void setView(String result) {
			shown = result;
		}
	}

	@Test
	public void loadFailsThenReloadsOnTap() throws Exception {
		final Load load = new Load();
		load.loadDataFromNet();
		// A failed load shows the reload view and never calls setView.
		await(() -> activity.reLoadView.getVisibility() == View.VISIBLE);
		assertNull(load.shown);

		// Tapping the reload view reruns the task held in loadNetDataTask, so that field is set
		// first.
		activity.loadNetDataTask = load;
		activity.reLoadView.performClick();
		await(() -> load.shown != null);
		assertEquals("data", load.shown);
		assertNotEquals(Looper.getMainLooper().getThread(), load.thread);
		assertEquals(View.GONE, activity.reLoadView.getVisibility());
	}

	@Test
	public void loadOfflineShowsReloadView() {
		// A null active network makes the connectivity check report offline.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Load load = new Load();
		load.loadDataFromNet();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(activity.getString(R.string.no_connections), ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, activity.reLoadView.getVisibility());
		// Zero runs proves that no background work was tried while offline.
		assertEquals(0, load.runs);
	}

	@Test
	public void loadingDialogShowsMessageAndCloses() {
		activity.showDialog(activity, "加载中");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof LoadingDialog);
		assertTrue(dialog.isShowing());
		assertEquals("加载中", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		activity.closeDialog();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void listScrollsAndRunningTaskIsCancelled() throws Exception {
		// 100 rows give the list enough height to scroll.
		String[] items = new String[100];
		java.util.Arrays.fill(items, "item");
		ListView list = new ListView(activity);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, items));
		activity.setContentView(list);
		shadowOf(Looper.getMainLooper()).idle();
		activity.listViewScroll(list);
		// Advances the looper clock by 1 s so the smooth scroll can finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Passes if the first visible row moved or the first child scrolled above the top edge.
		assertTrue(list.getFirstVisiblePosition() > 0 || list.getChildAt(0).getTop() < 0);

		// The latch is never counted down, so the task keeps running until it is cancelled.
		final CountDownLatch never = new CountDownLatch(1);
		AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				try {
					never.await();
				} catch (InterruptedException e) {
				}
				return null;
			}
		}.execute();
		// closeAsynctask must mark the running task as cancelled.
		AbstractActivity.closeAsynctask(task);
		assertTrue(task.isCancelled());
	}
}
