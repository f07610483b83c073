package org.cyvirix.lib.filter.gpu.vignette;

import android.graphics.PointF;

/** Gamma from inner (centre) to outer (edge); 1 keeps it. */
public class GPUImageVignetteGammaFilter extends GPUImageVignetteAdjustFilter {
	public GPUImageVignetteGammaFilter(PointF center, float inner, float outer, float start, float end) {
		// pow works per channel, so 2 turns 0.5 into 0.25 and darkens the mid tones.
		super("color.rgb = pow(color.rgb, vec3(value));", center, inner, outer, start, end);
	}
}
