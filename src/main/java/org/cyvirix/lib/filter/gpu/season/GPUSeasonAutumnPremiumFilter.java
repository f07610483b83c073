/*
 * Runs contrast 1.15, then an RGB step (red 1.1, green 0.98, blue 0.85), then saturation 1.1, so
 * the warm shift is saturated too.
 */
package org.cyvirix.lib.filter.gpu.season;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/** Autumn "Premium": rich, golden. */
public class GPUSeasonAutumnPremiumFilter extends GPUImageFilterGroup {
	public GPUSeasonAutumnPremiumFilter() {
		addFilter(new GPUImageContrastFilter(1.15f));
		addFilter(new GPUImageRGBFilter(1.1f, 0.98f, 0.85f));
		addFilter(new GPUImageSaturationFilter(1.1f));
	}
}
