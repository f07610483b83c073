package com.miribex.lib.activity.father;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import org.cyvirix.lib.feedback.Feedback;

/**
 * 所有界面的父类
 * Creates the feedback helper, then reads the intent and builds the content view, in that order.
 */
public abstract class ActivityFather extends FragmentActivity {
	protected Feedback feedback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// feedback is made first so that both init steps can use it.
		feedback = new Feedback(this);
		// The intent is read before the view is built, because initContentView uses what it sets.
		initIntentParam();
		initContentView();
	}

	protected abstract void initIntentParam();

	protected abstract void initContentView();

	@SuppressWarnings("deprecation")
	public void setViewBackground(View view, Drawable drawable) {
		// setBackgroundDrawable is used because setBackground exists only from API 16.
		view.setBackgroundDrawable(drawable);
	}
}
