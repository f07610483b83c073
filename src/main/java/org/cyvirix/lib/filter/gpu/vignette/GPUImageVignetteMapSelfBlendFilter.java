package org.cyvirix.lib.filter.gpu.vignette;

import android.graphics.PointF;
import android.opengl.GLES20;

import org.cyvirix.lib.filter.gpu.blend.GPUImageMapSelfBlendFilter;

/** GPUImageMapSelfBlendFilter applied past the vignette's start, in full past its end. */
public class GPUImageVignetteMapSelfBlendFilter extends GPUImageMapSelfBlendFilter {
	private final PointF center;
	private final float start;
	private final float end;
	private int centerLocation;
	private int startLocation;
	private int endLocation;

	public GPUImageVignetteMapSelfBlendFilter(PointF center, float start, float end) {
		super(GPUImageVignetteAdjustFilter.VIGNETTE_UNIFORMS, "weight = " + GPUImageVignetteAdjustFilter.VIGNETTE_WEIGHT + ";");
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
