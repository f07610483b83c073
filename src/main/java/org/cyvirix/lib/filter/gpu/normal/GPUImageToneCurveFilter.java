package org.cyvirix.lib.filter.gpu.normal;

import android.graphics.PointF;
import android.opengl.GLES20;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Tone curves (composite, red, green, blue) read from a Photoshop .acv file or a .dat curve file,
 * mixed into the input by setMix.
 */
public class GPUImageToneCurveFilter extends GPUImageFilter {
	// %1$s: a subclass's extra uniforms; %2$s: its lines that may change curved or weight
	protected static final String TONE_CURVE_FRAGMENT_SHADER = "" +
			"varying highp vec2 textureCoordinate;\n" +
			"uniform sampler2D inputImageTexture;\n" +
			"uniform sampler2D toneCurveTexture;\n" +
			"uniform lowp float mixturePercent;\n" +
			"%1$s\n" +
			"void main()\n" +
			"{\n" +
			"    lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n" +
			"    lowp vec3 curved = vec3(texture2D(toneCurveTexture, vec2(textureColor.r, 0.0)).r,\n" +
			"            texture2D(toneCurveTexture, vec2(textureColor.g, 0.0)).g,\n" +
			"            texture2D(toneCurveTexture, vec2(textureColor.b, 0.0)).b);\n" +
			"    lowp float weight = mixturePercent;\n" +
			"    %2$s\n" +
			"    gl_FragColor = vec4(mix(textureColor.rgb, curved, weight), textureColor.a);\n" +
			"}";

	/**
	 * The value is -1 until onInit generates the texture, and until then onDrawArraysPre binds
	 * nothing.
	 */
	private final int[] toneCurveTexture = {-1};
	private int toneCurveTextureUniformLocation;
	private int mixLocation;
	private float mix = 1.0f;
	// control points of the composite, red, green and blue curves, in 0..255
	private PointF[][] points = new PointF[4][];
	// "dat": the points are the curve's own values, joined by straight lines; else spline points
	private String fileType = "acv";
	// the curves' values at 0..255, in the same order as the points
	private final float[][] curves = new float[4][];

	public GPUImageToneCurveFilter() {
		this("", "");
	}

	protected GPUImageToneCurveFilter(String uniforms, String body) {
		super(NO_FILTER_VERTEX_SHADER, String.format(TONE_CURVE_FRAGMENT_SHADER, uniforms, body));
		for (int i = 0; i < 4; i++) {
			// (0, 0) to (255, 255) on every curve is the identity, so a new filter leaves colours
			// unchanged.
			points[i] = new PointF[]{new PointF(0, 0), new PointF(255, 255)};
		}
		updateCurves();
	}

	@Override
	public void onInit() {
		super.onInit();
		toneCurveTextureUniformLocation = GLES20.glGetUniformLocation(getProgram(), "toneCurveTexture");
		mixLocation = GLES20.glGetUniformLocation(getProgram(), "mixturePercent");
		// Unit 3 keeps the curve texture off unit 0, where the input image goes.
		GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
		GLES20.glGenTextures(1, toneCurveTexture, 0);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, toneCurveTexture[0]);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
	}

	@Override
	public void onInitialized() {
		super.onInitialized();
		setMix(mix);
	}

	@Override
	protected void onDrawArraysPre() {
		if (toneCurveTexture[0] != -1) {
			GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, toneCurveTexture[0]);
			GLES20.glUniform1i(toneCurveTextureUniformLocation, 3);
		}
	}

	public void setMix(float mix) {
		this.mix = mix;
		setFloat(mixLocation, mix);
	}

	/** Reads an .acv file: version, curve count, then per curve a point count and (y, x) pairs. */
	public void setFromCurveFileInputStream(InputStream input) {
		try {
			DataInputStream in = new DataInputStream(input);
			in.readShort();
			int count = in.readShort();
			for (int i = 0; i < count; i++) {
				PointF[] curve = new PointF[in.readShort()];
				for (int j = 0; j < curve.length; j++) {
					// Each pair is stored y first.
					float y = in.readShort();
					curve[j] = new PointF(in.readShort(), y);
				}
				// Curves past the fourth are still read, to stay in step with the stream, but
				// dropped. With fewer curves, the rest keep their points.
				if (i < 4) {
					points[i] = curve;
				}
			}
			input.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// This runs even after an IOException, so curves read before it take effect.
		updateCurves();
	}

	/** Reads a .dat file: a line per curve (composite, red, green, blue) of "x,y" points. */
	public void setFromDatCurveFileInputStream(InputStream input) {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(input));
			String line;
			// At most four lines are read. With fewer, the later curves keep their points.
			for (int i = 0; i < 4 && (line = reader.readLine()) != null; i++) {
				// An empty line yields one empty pair, and Float.parseFloat throws
				// NumberFormatException on it.
				String[] pairs = line.trim().split("\\s+");
				PointF[] curve = new PointF[pairs.length];
				for (int j = 0; j < pairs.length; j++) {
					String[] xy = pairs[j].split(",");
					curve[j] = new PointF(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
				}
				points[i] = curve;
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		updateCurves();
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
		updateCurves();
	}

	private void updateCurves() {
		for (int i = 0; i < 4; i++) {
			curves[i] = curve(points[i], "dat".equals(fileType));
		}
		// texel i holds the composite curve applied after each colour's own curve
		final byte[] data = new byte[256 * 4];
		for (int i = 0; i < 256; i++) {
			for (int c = 0; c < 3; c++) {
				// The channel curve comes first, then the composite. If red maps 100 to 120 and
				// the composite maps 120 to 130, texel 100 holds 130. GL reads the bytes unsigned,
				// so (byte) 200 = -56 arrives as 200.
				data[i * 4 + c] = (byte) Math.round(curves[0][Math.round(curves[c + 1][i])]);
			}
			data[i * 4 + 3] = (byte) 255;
		}
		// GL calls must wait for a draw on the GL thread. Each call uploads its own data array.
		runOnDraw(new Runnable() {
			@Override
			public void run() {
				GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
				GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, toneCurveTexture[0]);
				GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, 256, 1, 0,
						GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(data));
			}
		});
	}

	// The curve's values at 0..255: a natural cubic spline through the points, or straight lines.
	private static float[] curve(PointF[] p, boolean straight) {
		// At least one point is needed, with x strictly increasing.
		int n = p.length;
		float[] second = new float[n];
		float[] u = new float[n];
		// When straight, second stays all 0, which reduces the formula below to straight lines.
		for (int i = 1; i < n - 1 && !straight; i++) {
			float sig = (p[i].x - p[i - 1].x) / (p[i + 1].x - p[i - 1].x);
			float q = sig * second[i - 1] + 2;
			second[i] = (sig - 1) / q;
			u[i] = (p[i + 1].y - p[i].y) / (p[i + 1].x - p[i].x) - (p[i].y - p[i - 1].y) / (p[i].x - p[i - 1].x);
			u[i] = (6 * u[i] / (p[i + 1].x - p[i - 1].x) - sig * u[i - 1]) / q;
		}
		// This is back substitution. second[0] and second[n - 1] end at 0, as a natural spline's
		// ends require.
		for (int i = n - 2; i >= 0 && !straight; i--) {
			second[i] = second[i] * second[i + 1] + u[i];
		}
		float[] values = new float[256];
		// k only moves forward, since x rises through the sorted points.
		int k = 0;
		for (int x = 0; x < 256; x++) {
			float y;
			if (x <= p[0].x) {
				y = p[0].y;
			} else if (x >= p[n - 1].x) {
				y = p[n - 1].y;
			} else {
				while (x > p[k + 1].x) {
					k++;
				}
				float h = p[k + 1].x - p[k].x;
				float t = (x - p[k].x) / h;
				y = (1 - t) * p[k].y + t * p[k + 1].y
						+ ((1 - t) * ((1 - t) * (1 - t) - 1) * second[k] + t * (t * t - 1) * second[k + 1]) * h * h / 6;
			}
			// The clamp keeps the index used in updateCurves within 0..255.
			values[x] = Math.min(255, Math.max(0, y));
		}
		return values;
	}
}
