package org.cyvirix.lib.filter.gpu.vignette;

import android.graphics.PointF;

/** A 3x3 Gaussian blur whose sample offset (in texture coordinates) goes from inner (centre) to outer (edge). */
public class GPUImageVignetteGaussianBlurFilter extends GPUImageVignetteAdjustFilter {
	public GPUImageVignetteGaussianBlurFilter(PointF center, float inner, float outer, float start, float end) {
		// The weights are 0.25, four of 0.125 and four of 0.0625, which add up to 1, so a flat
		// area keeps its colour.
		super("color = color * 0.25 + (pixel(value, 0.0) + pixel(-value, 0.0) + pixel(0.0, value) + pixel(0.0, -value)) * 0.125"
				+ "+ (pixel(value, value) + pixel(-value, value) + pixel(value, -value) + pixel(-value, -value)) * 0.0625;", center, inner, outer, start, end);
	}
}
