/*
 * Reports whether the device declares OpenGL ES 2.0 or higher.
 */
package org.cyvirix.instafilter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

public class GPUOpenGL {

    public static boolean supportsOpenGLES2(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = am.getDeviceConfigurationInfo();
        // The major version sits in the upper 16 bits, so 0x20000 is 2.0.
        return info.reqGlEsVersion >= 0x20000;
    }
}
