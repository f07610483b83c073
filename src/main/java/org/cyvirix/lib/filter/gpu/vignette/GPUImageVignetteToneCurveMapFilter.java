/*
 * Extends GPUImageToneCurveMapFilter with the vignette uniforms of GPUImageVignetteAdjustFilter,
 * and sets the shader's weight to that class's vignette weight expression. The fields hold the
 * centre, start and end until onInit has found their uniform locations and onInitialized uploads
 * them.
 */
package org.cyvirix.lib.filter.gpu.vignette;

import android.graphics.PointF;
import android.opengl.GLES20;

import org.cyvirix.lib.filter.gpu.normal.GPUImageToneCurveMapFilter;

/** GPUImageToneCurveMapFilter applied past the vignette's start, in full past its end. */
public class GPUImageVignetteToneCurveMapFilter extends GPUImageToneCurveMapFilter {
	private final PointF center;
	private final float start;
	private final float end;
	private int centerLocation;
	private int startLocation;
	private int endLocation;

	public GPUImageVignetteToneCurveMapFilter(PointF center, float start, float end) {
		this(center, start, end, TONE_CURVE_LOOKUP);
	}

	/**
	 * Package-private, so only this package can pass a different lookup, as
	 * GPUImageVignetteMapSelfBlendFilter does; the public constructor passes TONE_CURVE_LOOKUP.
	 */
	GPUImageVignetteToneCurveMapFilter(PointF center, float start, float end, String lookup) {
		super(GPUImageVignetteAdjustFilter.VIGNETTE_UNIFORMS, "weight = " + GPUImageVignetteAdjustFilter.VIGNETTE_WEIGHT + ";", lookup);
		this.center = center;
		this.start = start;
		this.end = end;
	}

	@Override
	public void onInit() {
		super.onInit();
		centerLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteCenter");
		startLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteStart");
		endLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteEnd");
	}

	@Override
	public void onInitialized() {
		super.onInitialized();
		setPoint(centerLocation, center);
		setFloat(startLocation, start);
		setFloat(endLocation, end);
	}
}
