/*
 * Extends GPUImageToneCurveFilter with the vignette uniforms and an invert flag, and multiplies
 * the curve's weight by the vignette weight d, or by 1 − d when invert is 1. The constructor keeps
 * the centre, start and end. onInit finds the four uniform locations in the linked program, and
 * onInitialized then uploads the kept values to them, so it relies on onInit having run first.
 */
package org.cyvirix.lib.filter.gpu.vignette;

import android.graphics.PointF;
import android.opengl.GLES20;

import org.cyvirix.lib.filter.gpu.normal.GPUImageToneCurveFilter;

/** A tone curve applied past the vignette's start, in full past its end; inverted, inside it. */
public class GPUImageVignetteToneCurveFilter extends GPUImageToneCurveFilter {
	private final PointF center;
	private final float start;
	private final float end;
	private boolean invert;
	private int centerLocation;
	private int startLocation;
	private int endLocation;
	private int invertLocation;

	public GPUImageVignetteToneCurveFilter(PointF center, float start, float end) {
		super(GPUImageVignetteAdjustFilter.VIGNETTE_UNIFORMS + "uniform lowp float invert;",
				"highp float d = " + GPUImageVignetteAdjustFilter.VIGNETTE_WEIGHT + "; weight *= mix(d, 1.0 - d, invert);");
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
		invertLocation = GLES20.glGetUniformLocation(getProgram(), "invert");
	}

	@Override
	public void onInitialized() {
		super.onInitialized();
		setPoint(centerLocation, center);
		setFloat(startLocation, start);
		setFloat(endLocation, end);
		setInvert(invert);
	}

	/**
	 * The flag is kept so onInitialized can send it again; at 1.0, mix(d, 1.0 - d, invert) gives 1
	 * − d, so d 0.2 becomes 0.8.
	 */
	public void setInvert(boolean invert) {
		this.invert = invert;
		setFloat(invertLocation, invert ? 1.0f : 0.0f);
	}
}
