/* Stand-in for Google Mobile Ads' banner view: no ads are served here, so it draws nothing. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void destroy() {
	}
}
