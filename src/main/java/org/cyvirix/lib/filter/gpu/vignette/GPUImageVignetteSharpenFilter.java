/*
 * Supplies GPUImageVignetteAdjustFilter with a sharpen step that weighs the pixel against its four
 * neighbours at texelSize offsets, scaled by the vignette's value.
 */
package org.cyvirix.lib.filter.gpu.vignette;

import android.graphics.PointF;

/** Sharpness from inner (centre) to outer (edge); below 0 it softens. */
public class GPUImageVignetteSharpenFilter extends GPUImageVignetteAdjustFilter {
	public GPUImageVignetteSharpenFilter(PointF center, float inner, float outer, float start, float end) {
		// The weights sum to 1 for any value, so a flat area keeps its colour.
		super("color.rgb = color.rgb * (1.0 + 4.0 * value) - (pixel(texelSize.x, 0.0).rgb + pixel(-texelSize.x, 0.0).rgb"
				+ "+ pixel(0.0, texelSize.y).rgb + pixel(0.0, -texelSize.y).rgb) * value;", center, inner, outer, start, end);
	}
}
