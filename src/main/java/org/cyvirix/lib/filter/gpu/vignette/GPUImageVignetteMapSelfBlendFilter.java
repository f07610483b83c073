package org.cyvirix.lib.filter.gpu.vignette;

import android.graphics.PointF;

import org.cyvirix.lib.filter.gpu.blend.GPUImageMapSelfBlendFilter;

/** The map self blend (GPUImageMapSelfBlendFilter) applied past the vignette's start, in full past its end. */
public class GPUImageVignetteMapSelfBlendFilter extends GPUImageVignetteToneCurveMapFilter {
	public GPUImageVignetteMapSelfBlendFilter(PointF center, float start, float end) {
		// This is the same vignette map, with the self blend's lookup in place of the tone curve.
		super(center, start, end, GPUImageMapSelfBlendFilter.SELF_BLEND_LOOKUP);
	}
}
