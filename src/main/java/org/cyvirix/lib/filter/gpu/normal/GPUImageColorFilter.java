/*
 * Multiplies the photo by a fixed colour and mixes that in by mixturePercent times the colour's
 * alpha. The ARGB int is split into 0..1 floats at construction and uploaded with the mix in
 * onInitialized.
 */
package org.cyvirix.lib.filter.gpu.normal;

import android.graphics.Color;
import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/** Tints the photo with an ARGB colour (multiplied in, weighted by its alpha), mixed in by setMix. */
public class GPUImageColorFilter extends GPUImageFilter {
	public static final String COLOR_FRAGMENT_SHADER = "" +
			"varying highp vec2 textureCoordinate;\n" +
			"uniform sampler2D inputImageTexture;\n" +
			"uniform lowp vec4 filterColor;\n" +
			"uniform lowp float mixturePercent;\n" +
			"void main()\n" +
			"{\n" +
			"    lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n" +
			"    gl_FragColor = vec4(mix(textureColor.rgb, textureColor.rgb * filterColor.rgb, mixturePercent * filterColor.a), textureColor.a);\n" +
			"}";

	private final float[] color;
	private float mix = 1.0f;
	private int colorLocation;
	private int mixLocation;

	public GPUImageColorFilter(int color) {
		super(NO_FILTER_VERTEX_SHADER, COLOR_FRAGMENT_SHADER);
		// For example, 0x80FF0000 gives alpha 128/255 ≈ 0.5, so at mix 1 red stays and green and
		// blue drop to about half.
		this.color = new float[]{Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f, Color.alpha(color) / 255f};
	}

	@Override
	public void onInit() {
		super.onInit();
		colorLocation = GLES20.glGetUniformLocation(getProgram(), "filterColor");
		mixLocation = GLES20.glGetUniformLocation(getProgram(), "mixturePercent");
	}

	@Override
	public void onInitialized() {
		super.onInitialized();
		setFloatVec4(colorLocation, color);
		setMix(mix);
	}

	/**
	 * The value is also kept in mix so onInitialized can send it again when the program is built.
	 */
	public void setMix(float mix) {
		this.mix = mix;
		setFloat(mixLocation, mix);
	}
}
