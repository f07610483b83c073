/*
 * Gives a soft glow in three steps: the shader blurs the photo with the same nine-tap weights as
 * the 3x3 Gaussian, lifts the blur by brightness, and soft-light blends it over the sharp photo.
 * That result is mixed in by mix, and alpha is kept. All three settings are fixed at construction;
 * onInit looks up their uniform locations once the program is linked, and onInitialized uploads
 * them.
 */
package org.cyvirix.lib.filter.gpu.adjust;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * A soft glow: the photo blurred (sample offset in texture coordinates), brightened, and
 * soft-light blended over the photo, mixed in by mix.
 */
public class GPUImageSoftLightFilter extends GPUImageFilter {
	/**
	 * step(0.5, blend) picks the lower soft-light branch below 0.5 and the sqrt branch from 0.5
	 * up. With base 0.5 and blend 0.5 the result is 2*0.5*0.5 = 0.5, so a mid-grey blend leaves
	 * the photo unchanged.
	 */
	public static final String SOFT_LIGHT_FRAGMENT_SHADER = "" +
			"varying highp vec2 textureCoordinate;\n" +
			"uniform sampler2D inputImageTexture;\n" +
			"uniform highp float offset;\n" +
			"uniform lowp float brightness;\n" +
			"uniform lowp float mixturePercent;\n" +
			"lowp vec3 pixel(highp float dx, highp float dy)\n" +
			"{\n" +
			"    return texture2D(inputImageTexture, textureCoordinate + vec2(dx, dy) * offset).rgb;\n" +
			"}\n" +
			"void main()\n" +
			"{\n" +
			"    lowp vec4 base = texture2D(inputImageTexture, textureCoordinate);\n" +
			"    lowp vec3 blend = base.rgb * 0.25 + (pixel(1.0, 0.0) + pixel(-1.0, 0.0) + pixel(0.0, 1.0) + pixel(0.0, -1.0)) * 0.125\n" +
			"            + (pixel(1.0, 1.0) + pixel(-1.0, 1.0) + pixel(1.0, -1.0) + pixel(-1.0, -1.0)) * 0.0625;\n" +
			"    blend = clamp(blend + brightness, 0.0, 1.0);\n" +
			"    lowp vec3 soft = mix(2.0 * base.rgb * blend + base.rgb * base.rgb * (1.0 - 2.0 * blend),\n" +
			"            sqrt(base.rgb) * (2.0 * blend - 1.0) + 2.0 * base.rgb * (1.0 - blend), step(0.5, blend));\n" +
			"    gl_FragColor = vec4(mix(base.rgb, soft, mixturePercent), base.a);\n" +
			"}";

	private final float offset;
	private final float brightness;
	private final float mix;
	private int offsetLocation;
	private int brightnessLocation;
	private int mixLocation;

	public GPUImageSoftLightFilter() {
		// 0.002 is about one texel on a 500-pixel side, and mix 0.5 applies half of the soft-light
		// change.
		this(0.002f, 0.0f, 0.5f);
	}

	public GPUImageSoftLightFilter(float offset, float brightness, float mix) {
		super(NO_FILTER_VERTEX_SHADER, SOFT_LIGHT_FRAGMENT_SHADER);
		this.offset = offset;
		this.brightness = brightness;
		this.mix = mix;
	}

	@Override
	public void onInit() {
		super.onInit();
		offsetLocation = GLES20.glGetUniformLocation(getProgram(), "offset");
		brightnessLocation = GLES20.glGetUniformLocation(getProgram(), "brightness");
		mixLocation = GLES20.glGetUniformLocation(getProgram(), "mixturePercent");
	}

	@Override
	public void onInitialized() {
		super.onInitialized();
		setFloat(offsetLocation, offset);
		setFloat(brightnessLocation, brightness);
		setFloat(mixLocation, mix);
	}
}
