package org.cyvirix.lib.filter.gpu.scene;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter;

/** For dull scenes: raises the colour of the least saturated colours most. */
public class GPUImageSceneLowSaturationFilter extends GPUImageVibranceFilter {
	public GPUImageSceneLowSaturationFilter() {
		// 0.5 lifts the duller colours most, while 0 would change nothing.
		super(0.5f);
	}
}
