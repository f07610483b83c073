package org.cyvirix.lib.filter.gpu.vignette;

import android.graphics.PointF;

/** Hue turned by an angle in degrees from inner (centre) to outer (edge). */
public class GPUImageVignetteHueFilter extends GPUImageVignetteAdjustFilter {
	public GPUImageVignetteHueFilter(PointF center, float inner, float outer, float start, float end) {
		// This turns the colour about the grey axis k, so greys never change; 120 degrees cycles
		// the channels round.
		super("highp vec3 k = vec3(0.57735); highp float a = radians(value);"
				+ "color.rgb = color.rgb * cos(a) + cross(k, color.rgb) * sin(a) + k * dot(k, color.rgb) * (1.0 - cos(a));", center, inner, outer, start, end);
	}
}
