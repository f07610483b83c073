/*
 * A popup menu whose feedback entry closes the menu and starts the feedback mail through the given
 * helper. A warning image stays visible until feedback has been opened: the caller's flag hides it
 * at creation, and a tap on the entry hides it too.
 */
package com.miribex.instaface.menu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.miribex.instaface.R;

import org.cyvirix.lib.feedback.Feedback;

/**
 * 首页"更多"弹出菜单
 */
public class MenuPopWindow extends PopupWindow {

	public MenuPopWindow(Activity activity, final Feedback feedback, boolean hasOpenFeedbackAlready) {
		// The last argument makes the popup focusable, so it takes touches and the back key.
		super(LayoutInflater.from(activity).inflate(R.layout.menu_pop, null),
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// A background lets a touch outside close the menu.
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setOutsideTouchable(true);

		final View warn = getContentView().findViewById(R.id.img_feedback_warn);
		// INVISIBLE keeps the image's room in the layout, so the menu keeps its size.
		warn.setVisibility(hasOpenFeedbackAlready ? View.INVISIBLE : View.VISIBLE);
		getContentView().findViewById(R.id.menu_feedback).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				warn.setVisibility(View.INVISIBLE);
				dismiss();
				feedback.startFeedback();
			}
		});
	}
}
