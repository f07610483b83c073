package org.cyvirix.lib.filter.gpu.vignette;

import android.graphics.PointF;

/** A black vignette around the middle of the frame, darkening from start to end. */
public class GPUImageVignetteFilter extends jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter {
	/**
	 * By default the darkening starts at 0.3 and is full at 0.75.
	 */
	public GPUImageVignetteFilter() {
		this(0.75f);
	}

	public GPUImageVignetteFilter(float end) {
		this(end, 0.3f);
	}

	/**
	 * end comes first, so the one-argument form sets end alone.
	 */
	public GPUImageVignetteFilter(float end, float start) {
		super(new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, start, end);
	}
}
