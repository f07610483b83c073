/*
 * Does the same job as the native wrapper, but for the button recommendation endpoint. Each
 * execute call starts one background thread that runs the POST, then posts the result back to the
 * listener, or null if an exception was thrown.
 */
package org.cyvirix.lib.reqdata;

import android.os.Handler;

/**
 * @Description: 异步请求推荐应用
 */
public class AsyncHttpRecButtonRequest_Dynamic {
	
	AsyncHttpRecButtonDynamicTaskListener _listener;
	
	RecRequestItem_Dynamic _recItem;
	
	private final Handler handler = new Handler();

	public AsyncHttpRecButtonRequest_Dynamic(RecRequestItem_Dynamic recItem) {
		_recItem = recItem;
	}

	public void setAsyncHttpRecDynamicTaskListener(AsyncHttpRecButtonDynamicTaskListener listener) {
		_listener = listener;
	}

	public void execute() {
		new Thread(new Runnable() {
			public void run() {

				try {

					HttpRecButtonRequest_Dynamic recRequest = new HttpRecButtonRequest_Dynamic();
					final String result = recRequest.request(_recItem);
					
					// Posting runs the listener on the Handler's thread rather than on the worker,
					// so a main-thread listener can touch views; with no listener set, the result
					// is dropped.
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

	public interface AsyncHttpRecButtonDynamicTaskListener {
		public void onRequestDidFinishLoad(String result);
	}

}
