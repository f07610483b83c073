/*
 * Runs the native recommendation POST on a new background thread and hands the response string to
 * a listener through a Handler. Any exception thrown while requesting is delivered as null, which
 * is also what a failed or non-200 request returns.
 */
package org.cyvirix.lib.reqdata;

import android.os.Handler;

/**
 * @Description: 异步请求推荐应用
 */
public class AsyncHttpNativeRecRequest_Dynamic {
	
	AsyncHttpNativeRecDynamicTaskListener _listener;
	
	RecRequestItem_Dynamic _recItem;
	
	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs this object, so
	 * build it on a thread that has a Looper, such as the main thread; both results are posted
	 * there.
	 */
	private final Handler handler = new Handler();

	public AsyncHttpNativeRecRequest_Dynamic(RecRequestItem_Dynamic recItem) {
		_recItem = recItem;
	}

	public void setAsyncHttpRecDynamicTaskListener(AsyncHttpNativeRecDynamicTaskListener listener) {
		_listener = listener;
	}

	public void execute() {
		new Thread(new Runnable() {
			public void run() {

				try {

					HttpNativeRecRequest_Dynamic recRequest = new HttpNativeRecRequest_Dynamic();
					final String result = recRequest.request(_recItem);
					handler.post(new Runnable() {
						public void run() {
							if(_listener != null){
								_listener.onRequestDidFinishLoad(result);
							}
						}
					});
				} catch (Exception e) {
					
					handler.post(new Runnable() {
						public void run() {
							if(_listener != null){
								_listener.onRequestDidFinishLoad(null);
							}
						}
					});
				}
			}
		}).start();
	}

	public interface AsyncHttpNativeRecDynamicTaskListener {
		public void onRequestDidFinishLoad(String result);
	}

}
