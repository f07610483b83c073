package org.cyvirix.lib.filter.gpu.adjust;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter;

/** Vibrance: below 0 it takes colour from the less saturated colours, above 0 it adds to them. */
public class GPUImageNewVibranceFilter extends GPUImageVibranceFilter {
	/**
	 * A vibrance of 0 leaves colours unchanged.
	 */
	public GPUImageNewVibranceFilter(float vibrance) {
		super(vibrance);
	}
}
