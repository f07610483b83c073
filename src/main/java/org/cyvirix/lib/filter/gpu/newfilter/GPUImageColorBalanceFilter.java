package org.cyvirix.lib.filter.gpu.newfilter;

/**
 * Colour balance of shadows, midtones and highlights (RGB shifts, -1..1). The vectors are
 * copied, so a caller may change its arrays after building the filter.
 */
public class GPUImageColorBalanceFilter extends jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter {
	public GPUImageColorBalanceFilter() {
		super();
	}

	public GPUImageColorBalanceFilter(float[] shadows, float[] midtones, float[] highlights) {
		// Luminosity is preserved by default.
		this(shadows, midtones, highlights, true);
	}

	public GPUImageColorBalanceFilter(float[] shadows, float[] midtones, float[] highlights, boolean preserveLuminosity) {
		super();
		// Cloning means a null array throws NullPointerException. Later changes to a caller's
		// array don't reach the filter.
		setShowdows(shadows.clone());
		setMidtones(midtones.clone());
		setHighlights(highlights.clone());
		setPreserveLuminosity(preserveLuminosity);
	}
}
