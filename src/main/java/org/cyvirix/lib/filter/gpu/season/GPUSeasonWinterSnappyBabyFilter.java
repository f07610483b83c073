/*
 * Runs brightness +0.05, then saturation lowered to 0.8, then red scaled to 0.95 and blue to 1.1
 * with green unchanged, in the order added.
 */
package org.cyvirix.lib.filter.gpu.season;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/** Winter "Snappy Baby": bright, pale and cool. */
public class GPUSeasonWinterSnappyBabyFilter extends GPUImageFilterGroup {
	public GPUSeasonWinterSnappyBabyFilter() {
		addFilter(new GPUImageBrightnessFilter(0.05f));
		addFilter(new GPUImageSaturationFilter(0.8f));
		addFilter(new GPUImageRGBFilter(0.95f, 1.0f, 1.1f));
	}
}
