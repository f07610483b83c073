package org.cyvirix.lib.filter.gpu.vignette;

import android.graphics.PointF;

/** Colour kept from inner (centre) to outer (edge): 0 is grey, 1 the photo's colour. */
public class GPUImageVignetteGrayscaleFilter extends GPUImageVignetteAdjustFilter {
	public GPUImageVignetteGrayscaleFilter(PointF center, float inner, float outer, float start, float end) {
		// The grey is a weighted sum whose weights add up to 1.0, so white stays white.
		super("color.rgb = mix(vec3(dot(color.rgb, vec3(0.2125, 0.7154, 0.0721))), color.rgb, value);", center, inner, outer, start, end);
	}
}
