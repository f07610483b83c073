package org.cyvirix.lib.filter.gpu.vignette;

import android.graphics.PointF;

/** Exposure in stops from inner (centre) to outer (edge). */
public class GPUImageVignetteExposureFilter extends GPUImageVignetteAdjustFilter {
	public GPUImageVignetteExposureFilter(PointF center, float inner, float outer, float start, float end) {
		// Each stop doubles the channels, so value 1 turns 0.25 into 0.5.
		super("color.rgb *= pow(2.0, value);", center, inner, outer, start, end);
	}
}
