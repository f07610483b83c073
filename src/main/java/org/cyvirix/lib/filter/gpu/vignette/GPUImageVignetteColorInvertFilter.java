package org.cyvirix.lib.filter.gpu.vignette;

import android.graphics.PointF;

/** Inversion from inner (centre) to outer (edge): 0 keeps the colour, 1 inverts it. */
public class GPUImageVignetteColorInvertFilter extends GPUImageVignetteAdjustFilter {
	public GPUImageVignetteColorInvertFilter(PointF center, float inner, float outer, float start, float end) {
		// mix gives a partial inversion, so 0.5 turns every channel into 0.5.
		super("color.rgb = mix(color.rgb, 1.0 - color.rgb, value);", center, inner, outer, start, end);
	}
}
