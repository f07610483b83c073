package org.cyvirix.lib.filter.gpu.vignette;

import android.graphics.PointF;

/** Brightness change from inner (centre) to outer (edge). */
public class GPUImageVignetteBrightnessFilter extends GPUImageVignetteAdjustFilter {
	public GPUImageVignetteBrightnessFilter(PointF center, float inner, float outer, float start, float end) {
		// value is added to every channel, so 0 leaves the colour as it is and 0.2 lifts each
		// channel by 0.2.
		super("color.rgb += value;", center, inner, outer, start, end);
	}
}
