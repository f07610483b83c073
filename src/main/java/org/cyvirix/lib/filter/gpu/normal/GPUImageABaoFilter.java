/*
 * Recolours each pixel: green is how far green exceeds both red and blue, and warm is how far red
 * exceeds blue. For example, (0.2, 0.7, 0.3) gives green 0.4, so red falls to -0.04, clamped to 0,
 * and blue rises to 0.54.
 */
package org.cyvirix.lib.filter.gpu.normal;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/** The "A Bao" colour look: greens turned cyan, warm tones lightened. */
public class GPUImageABaoFilter extends GPUImageFilter {
	public static final String ABAO_FRAGMENT_SHADER = "" +
			"varying highp vec2 textureCoordinate;\n" +
			"uniform sampler2D inputImageTexture;\n" +
			"void main()\n" +
			"{\n" +
			"    lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
			"    lowp float green = clamp(c.g - max(c.r, c.b), 0.0, 1.0);\n" +
			"    lowp float warm = clamp(c.r - c.b, 0.0, 1.0);\n" +
			"    c.rgb += vec3(-0.6, 0.0, 0.6) * green + vec3(0.08, 0.06, 0.04) * warm;\n" +
			"    gl_FragColor = vec4(clamp(c.rgb, 0.0, 1.0), c.a);\n" +
			"}";

	public GPUImageABaoFilter() {
		super(NO_FILTER_VERTEX_SHADER, ABAO_FRAGMENT_SHADER);
	}
}
