package org.cyvirix.lib.filter.gpu.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

/**
 * Blends the photo's colours with its brightness through a map (the second input): each colour
 * is looked up at (colour, luminance).
 */
public class GPUImageMapBlendFilter extends GPUImageTwoInputFilter {
	/**
	 * The luminance weights sum to 1, so a grey keeps its level. The map is read at x = colour and
	 * y = luminance, and alpha passes through unchanged.
	 */
	public static final String MAP_BLEND_FRAGMENT_SHADER = "" +
			"varying highp vec2 textureCoordinate;\n" +
			"varying highp vec2 textureCoordinate2;\n" +
			"uniform sampler2D inputImageTexture;\n" +
			"uniform sampler2D inputImageTexture2;\n" +
			"void main()\n" +
			"{\n" +
			"    lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n" +
			"    lowp float luminance = dot(textureColor.rgb, vec3(0.2125, 0.7154, 0.0721));\n" +
			"    gl_FragColor = vec4(texture2D(inputImageTexture2, vec2(textureColor.r, luminance)).r,\n" +
			"            texture2D(inputImageTexture2, vec2(textureColor.g, luminance)).g,\n" +
			"            texture2D(inputImageTexture2, vec2(textureColor.b, luminance)).b, textureColor.a);\n" +
			"}";

	public GPUImageMapBlendFilter() {
		super(MAP_BLEND_FRAGMENT_SHADER);
	}
}
