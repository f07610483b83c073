/*
 * Varies one adjustment radially. The shader measures each pixel's distance from vignetteCenter in
 * texture coordinates, smoothsteps it between start and end, and mixes innerValue to outerValue by
 * that weight. The subclass's effect line then changes color, and the result is clamped. The
 * constructor fixes every setting, onInit looks up the uniforms once the program is linked,
 * onInitialized uploads all but texelSize, and onOutputSizeChanged supplies texelSize.
 */
package org.cyvirix.lib.filter.gpu.vignette;

import android.graphics.PointF;
import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * One adjustment whose value goes from an inner amount at the centre to an outer amount past the
 * vignette's end; each subclass gives the shader line that applies value to color.
 */
abstract class GPUImageVignetteAdjustFilter extends GPUImageFilter {
	static final String VIGNETTE_UNIFORMS = "" +
			"uniform lowp vec2 vignetteCenter;\n" +
			"uniform highp float vignetteStart;\n" +
			"uniform highp float vignetteEnd;\n";
	// 0 inside the vignette's start, 1 past its end
	static final String VIGNETTE_WEIGHT = "smoothstep(vignetteStart, vignetteEnd, distance(textureCoordinate, vignetteCenter))";
	/**
	 * pixel offsets are raw texture coordinates, so an effect steps one pixel with multiples of
	 * texelSize. For example, with start 0.3 and end 0.75, a distance of 0.525 gives weight 0.5
	 * and a value halfway between inner and outer.
	 */
	private static final String VIGNETTE_ADJUST_FRAGMENT_SHADER = "" +
			"varying highp vec2 textureCoordinate;\n" +
			"uniform sampler2D inputImageTexture;\n" +
			VIGNETTE_UNIFORMS +
			"uniform highp float innerValue;\n" +
			"uniform highp float outerValue;\n" +
			"uniform highp vec2 texelSize;\n" +
			"lowp vec4 pixel(highp float dx, highp float dy)\n" +
			"{\n" +
			"    return texture2D(inputImageTexture, textureCoordinate + vec2(dx, dy));\n" +
			"}\n" +
			"void main()\n" +
			"{\n" +
			"    highp vec4 color = pixel(0.0, 0.0);\n" +
			"    highp float value = mix(innerValue, outerValue, " + VIGNETTE_WEIGHT + ");\n" +
			"    %s\n" +
			"    gl_FragColor = vec4(clamp(color.rgb, 0.0, 1.0), color.a);\n" +
			"}";

	private final PointF center;
	private final float inner;
	private final float outer;
	private final float start;
	private final float end;
	private int centerLocation;
	private int startLocation;
	private int endLocation;
	private int innerLocation;
	private int outerLocation;
	private int texelSizeLocation;

	GPUImageVignetteAdjustFilter(String effect, PointF center, float inner, float outer, float start, float end) {
		// The effect goes through String.format, so any literal percent sign in it must be written
		// as %%.
		super(NO_FILTER_VERTEX_SHADER, String.format(VIGNETTE_ADJUST_FRAGMENT_SHADER, effect));
		this.center = center;
		this.inner = inner;
		this.outer = outer;
		this.start = start;
		this.end = end;
	}

	@Override
	public void onInit() {
		super.onInit();
		centerLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteCenter");
		startLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteStart");
		endLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteEnd");
		innerLocation = GLES20.glGetUniformLocation(getProgram(), "innerValue");
		outerLocation = GLES20.glGetUniformLocation(getProgram(), "outerValue");
		texelSizeLocation = GLES20.glGetUniformLocation(getProgram(), "texelSize");
	}

	@Override
	public void onInitialized() {
		super.onInitialized();
		setPoint(centerLocation, center);
		setFloat(startLocation, start);
		setFloat(endLocation, end);
		setFloat(innerLocation, inner);
		setFloat(outerLocation, outer);
	}

	@Override
	public void onOutputSizeChanged(int width, int height) {
		super.onOutputSizeChanged(width, height);
		// Until the first size change, texelSize keeps GL's default of zero; a 1080-pixel width
		// gives about 0.000926.
		setFloatVec2(texelSizeLocation, new float[]{1.0f / width, 1.0f / height});
	}
}
