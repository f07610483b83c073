/* Stand-in for the Umeng analytics agent: loads no online configuration. */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	public static void updateOnlineConfig(Context context) {
	}
}
