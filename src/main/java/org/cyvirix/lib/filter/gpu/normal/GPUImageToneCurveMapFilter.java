package org.cyvirix.lib.filter.gpu.normal;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

/**
 * A tone curve given as an image: the second input is a map whose x axis is the input level,
 * read per colour along its middle row.
 */
public class GPUImageToneCurveMapFilter extends GPUImageTwoInputFilter {
	// %1$s: a subclass's extra uniforms; %2$s: its lines that may change weight; %3$s: where a
	// level (l) is read in the map
	protected static final String MAP_FRAGMENT_SHADER = "" +
			"varying highp vec2 textureCoordinate;\n" +
			"varying highp vec2 textureCoordinate2;\n" +
			"uniform sampler2D inputImageTexture;\n" +
			"uniform sampler2D inputImageTexture2;\n" +
			"%1$s\n" +
			"lowp vec4 map(lowp float l)\n" +
			"{\n" +
			"    return texture2D(inputImageTexture2, %3$s);\n" +
			"}\n" +
			"void main()\n" +
			"{\n" +
			"    lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n" +
			"    lowp vec3 mapped = vec3(map(textureColor.r).r, map(textureColor.g).g, map(textureColor.b).b);\n" +
			"    lowp float weight = 1.0;\n" +
			"    %2$s\n" +
			"    gl_FragColor = vec4(mix(textureColor.rgb, mapped, weight), textureColor.a);\n" +
			"}";
	/**
	 * Row 0.5 is the map's middle. For a one-row map, every row gives the same level.
	 */
	protected static final String TONE_CURVE_LOOKUP = "vec2(l, 0.5)";

	public GPUImageToneCurveMapFilter() {
		this("", "", TONE_CURVE_LOOKUP);
	}

	/**
	 * lookup is a GLSL vec2 written in terms of l, the level being mapped. body runs before the
	 * mix and may change weight, which starts at 1.
	 */
	protected GPUImageToneCurveMapFilter(String uniforms, String body, String lookup) {
		super(String.format(MAP_FRAGMENT_SHADER, uniforms, body, lookup));
	}
}
