package org.cyvirix.lib.filter.gpu.normal;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

/**
 * A tone curve given as an image: the second input is a map whose x axis is the input level,
 * read per colour along its middle row.
 */
public class GPUImageToneCurveMapFilter extends GPUImageTwoInputFilter {
	// %1$s: a subclass's extra uniforms; %2$s: its lines that may change weight
	protected static final String TONE_CURVE_MAP_FRAGMENT_SHADER = "" +
			"varying highp vec2 textureCoordinate;\n" +
			"varying highp vec2 textureCoordinate2;\n" +
			"uniform sampler2D inputImageTexture;\n" +
			"uniform sampler2D inputImageTexture2;\n" +
			"%1$s\n" +
			"void main()\n" +
			"{\n" +
			"    lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n" +
			"    lowp vec3 mapped = vec3(texture2D(inputImageTexture2, vec2(textureColor.r, 0.5)).r,\n" +
			"            texture2D(inputImageTexture2, vec2(textureColor.g, 0.5)).g,\n" +
			"            texture2D(inputImageTexture2, vec2(textureColor.b, 0.5)).b);\n" +
			"    lowp float weight = 1.0;\n" +
			"    %2$s\n" +
			"    gl_FragColor = vec4(mix(textureColor.rgb, mapped, weight), textureColor.a);\n" +
			"}";

	public GPUImageToneCurveMapFilter() {
		this("", "");
	}

	protected GPUImageToneCurveMapFilter(String uniforms, String body) {
		super(String.format(TONE_CURVE_MAP_FRAGMENT_SHADER, uniforms, body));
	}
}
