package org.cyvirix.lib.filter.gpu.blend;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

/**
 * Blends the photo with itself through a map (the second input): each colour is looked up at
 * (colour, colour), so the map holds the blend's result for every level.
 */
public class GPUImageMapSelfBlendFilter extends GPUImageTwoInputFilter {
	// %1$s: a subclass's extra uniforms; %2$s: its lines that may change weight
	protected static final String MAP_SELF_BLEND_FRAGMENT_SHADER = "" +
			"varying highp vec2 textureCoordinate;\n" +
			"varying highp vec2 textureCoordinate2;\n" +
			"uniform sampler2D inputImageTexture;\n" +
			"uniform sampler2D inputImageTexture2;\n" +
			"%1$s\n" +
			"void main()\n" +
			"{\n" +
			"    lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n" +
			"    lowp vec3 mapped = vec3(texture2D(inputImageTexture2, textureColor.rr).r,\n" +
			"            texture2D(inputImageTexture2, textureColor.gg).g,\n" +
			"            texture2D(inputImageTexture2, textureColor.bb).b);\n" +
			"    lowp float weight = 1.0;\n" +
			"    %2$s\n" +
			"    gl_FragColor = vec4(mix(textureColor.rgb, mapped, weight), textureColor.a);\n" +
			"}";

	public GPUImageMapSelfBlendFilter() {
		this("", "");
	}

	protected GPUImageMapSelfBlendFilter(String uniforms, String body) {
		super(String.format(MAP_SELF_BLEND_FRAGMENT_SHADER, uniforms, body));
	}
}
