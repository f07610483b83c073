/*
 * Runs brightness +0.08, then contrast lowered to 0.9, then saturation raised slightly to 1.05, in
 * the order added.
 */
package org.cyvirix.lib.filter.gpu.season;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/** Spring "Light": bright and soft. */
public class GPUSeasonSpringLightFilter extends GPUImageFilterGroup {
	public GPUSeasonSpringLightFilter() {
		addFilter(new GPUImageBrightnessFilter(0.08f));
		addFilter(new GPUImageContrastFilter(0.9f));
		addFilter(new GPUImageSaturationFilter(1.05f));
	}
}
