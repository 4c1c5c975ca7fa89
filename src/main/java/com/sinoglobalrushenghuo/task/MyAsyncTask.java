/*
 * Wraps AsyncTask so a subclass puts its background work in before(), then receives after() or
 * exception() on the main thread. An exception thrown by before() is stored, logged and sent to
 * exception() instead of after().
 */
package com.sinoglobalrushenghuo.task;

import android.content.Context;
import android.os.AsyncTask;

import com.pridenix.rushenghuo.util.LogUtil;

/**
 * 异步任务：before在后台执行，成功调after，出错调exception
 *
 * @param <Result>
 */
public abstract class MyAsyncTask<Result> extends AsyncTask<Void, Void, Result> {

	protected Context context;
	/**
	 * Written only on the background thread, and read in onPostExecute after that work has
	 * finished.
	 */
	private Exception error;

	public MyAsyncTask(Context context) {
		this.context = context;
	}

	@Override
	protected Result doInBackground(Void... params) {
		try {
			return before(params);
		} catch (Exception e) {
			error = e;
			return null;
		}
	}

	@Override
	protected void onPostExecute(Result result) {
		if (error == null) {
			after(result);
		} else {
			LogUtil.e(String.valueOf(error));
			exception();
		}
	}

	public abstract Result before(Void... params) throws Exception;

	public abstract void after(Result result);

	public abstract void exception();
}
