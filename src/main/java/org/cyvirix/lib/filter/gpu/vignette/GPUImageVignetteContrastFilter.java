package org.cyvirix.lib.filter.gpu.vignette;

import android.graphics.PointF;

/** Contrast from inner (centre) to outer (edge); 1 keeps it. */
public class GPUImageVignetteContrastFilter extends GPUImageVignetteAdjustFilter {
	public GPUImageVignetteContrastFilter(PointF center, float inner, float outer, float start, float end) {
		// Channels are stretched around mid grey 0.5, so with 2, 0.75 becomes 1.0.
		super("color.rgb = (color.rgb - 0.5) * value + 0.5;", center, inner, outer, start, end);
	}
}
