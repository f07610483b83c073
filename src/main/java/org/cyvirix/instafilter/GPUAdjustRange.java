package org.cyvirix.instafilter;

/** Adjustment slider values (0..100, 50 in the middle) to the GPUImage filters' ranges. */
public class GPUAdjustRange {
	/** Saturation 0..100 to the saturation filter's 0..2 (50 keeps it). */
	public static float getSaturationRange(int value) {
		// Float division: 0 gives 0, 50 gives 1.0, 100 gives 2.0.
		return value / 50f;
	}
}
