/*
 * Launches the launcher activity through Start.launch and checks that it is HomeActivity. It also
 * checks that each of the five feature buttons is shown and covers a non-empty area on screen.
 */
package com.miribex.instaface;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.miribex.instaface.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	@Test
	public void launcherShowsHomeWithFiveFeatureButtons() throws Exception {
		Activity home = Start.launch();
		assertTrue(home instanceof HomeActivity);
		int[] buttons = {R.id.layout_faceoff, R.id.layout_face, R.id.layout_splitface, R.id.layout_faceblend, R.id.layout_facepart};
		for (int id : buttons) {
			View button = home.findViewById(id);
			Rect onScreen = new Rect();
			// getGlobalVisibleRect returns false for a fully clipped view, so a button pushed off
			// screen also fails.
			assertTrue(button.isShown() && button.getGlobalVisibleRect(onScreen) && onScreen.width() > 0 && onScreen.height() > 0);
		}
	}
}
