/*
 * Lowers saturation to 0.85, then scales red to 1.06 and blue to 0.88; the group runs both in the
 * order added.
 */
package org.cyvirix.lib.filter.gpu.season;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/** Autumn "Gentle": muted, warm. */
public class GPUSeasonAutumnGentleFilter extends GPUImageFilterGroup {
	public GPUSeasonAutumnGentleFilter() {
		addFilter(new GPUImageSaturationFilter(0.85f));
		addFilter(new GPUImageRGBFilter(1.06f, 1.0f, 0.88f));
	}
}
