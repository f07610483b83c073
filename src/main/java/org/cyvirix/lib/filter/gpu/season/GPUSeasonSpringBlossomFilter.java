/*
 * Applies exposure +0.1, then saturation 1.15, then red 1.06 and blue 1.04 with green unchanged,
 * so the pink cast comes after the colour boost.
 */
package org.cyvirix.lib.filter.gpu.season;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/** Spring "Blossom": a little more light and colour, pink flowers. */
public class GPUSeasonSpringBlossomFilter extends GPUImageFilterGroup {
	public GPUSeasonSpringBlossomFilter() {
		addFilter(new GPUImageExposureFilter(0.1f));
		addFilter(new GPUImageSaturationFilter(1.15f));
		addFilter(new GPUImageRGBFilter(1.06f, 1.0f, 1.04f));
	}
}
