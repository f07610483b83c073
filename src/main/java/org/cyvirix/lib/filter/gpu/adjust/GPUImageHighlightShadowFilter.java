package org.cyvirix.lib.filter.gpu.adjust;

/** Shadows (0 keeps them) and highlights (1 keeps them); the one-value form leaves shadows. */
public class GPUImageHighlightShadowFilter extends jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter {
	public GPUImageHighlightShadowFilter(float shadows, float highlights) {
		super(shadows, highlights);
	}

	/**
	 * Shadows are fixed at 0, so only the highlights change.
	 */
	public GPUImageHighlightShadowFilter(float highlights) {
		super(0.0f, highlights);
	}
}
