package org.cyvirix.lib.filter.gpu.util;

/** Photoshop-style slider values to the values of the GPUImage filters. */
public class PS2GpuImageValueConversion {
	/** Contrast -100..100 to the contrast filter's 0..2 (1 keeps it). */
	public static float getContrastValue(float value) {
		// -100 gives 0, 0 gives 1 and 50 gives 1.5. Nothing is clamped.
		return 1.0f + value / 100f;
	}

	/** Saturation -100..100 to the saturation filter's 0..2 (1 keeps it, 0 is grey). */
	public static float getSaturaValue(float value) {
		// This is the same mapping, so -100 gives grey.
		return 1.0f + value / 100f;
	}

	/** Shadows/Highlights highlight amount 0..100 (it darkens highlights) to the filter's 1..0 (1 keeps them). */
	public static float getHighlightsValue(float value) {
		// 50 gives 0.5, and 100 gives 0.
		return 1.0f - value / 100f;
	}
}
