package org.cyvirix.lib.filter.gpu.vignette;

import android.graphics.PointF;

/** A vignette that fades to the given colour (RGB, 0..1) between start and end. */
public class GPUImageVignetteColorFilter extends jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter {
	public GPUImageVignetteColorFilter(float[] color, PointF center, float start, float end) {
		// The library's constructor takes the centre, then the colour, then start and end.
		super(center, color, start, end);
	}
}
