/*
 * Blurs the input in one pass by averaging each pixel with its eight neighbours, which sit offset
 * texture-coordinate units away on each axis. The constructor fixes the offset, onInit finds its
 * uniform once the program exists, and onInitialized uploads it.
 */
package org.cyvirix.lib.filter.gpu.adjust;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/** A light one-pass 3x3 Gaussian blur; the offset between samples is in texture coordinates. */
public class GPUImageGaussianBlurSimpleFilter extends GPUImageFilter {
	/**
	 * The centre weighs 0.25, the four edges 0.125 each and the four corners 0.0625 each. These
	 * sum to 1, so flat areas keep their brightness.
	 */
	public static final String GAUSSIAN_BLUR_SIMPLE_FRAGMENT_SHADER = "" +
			"varying highp vec2 textureCoordinate;\n" +
			"uniform sampler2D inputImageTexture;\n" +
			"uniform highp float offset;\n" +
			"lowp vec4 pixel(highp float dx, highp float dy)\n" +
			"{\n" +
			"    return texture2D(inputImageTexture, textureCoordinate + vec2(dx, dy) * offset);\n" +
			"}\n" +
			"void main()\n" +
			"{\n" +
			"    gl_FragColor = pixel(0.0, 0.0) * 0.25\n" +
			"            + (pixel(1.0, 0.0) + pixel(-1.0, 0.0) + pixel(0.0, 1.0) + pixel(0.0, -1.0)) * 0.125\n" +
			"            + (pixel(1.0, 1.0) + pixel(-1.0, 1.0) + pixel(1.0, -1.0) + pixel(-1.0, -1.0)) * 0.0625;\n" +
			"}";

	private final float offset;
	private int offsetLocation;

	public GPUImageGaussianBlurSimpleFilter() {
		// 1/512 steps one texel on a 512-wide texture, but spans two pixels on a 1024-wide one.
		this(1.0f / 512f);
	}

	public GPUImageGaussianBlurSimpleFilter(float offset) {
		super(NO_FILTER_VERTEX_SHADER, GAUSSIAN_BLUR_SIMPLE_FRAGMENT_SHADER);
		this.offset = offset;
	}

	@Override
	public void onInit() {
		super.onInit();
		offsetLocation = GLES20.glGetUniformLocation(getProgram(), "offset");
	}

	@Override
	public void onInitialized() {
		super.onInitialized();
		setFloat(offsetLocation, offset);
	}
}
