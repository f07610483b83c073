/*
 * Runs brightness +0.06, then the vibrance filter at 0.3, which lifts less saturated colours more,
 * then an RGB step with red scaled to 1.05 and blue to 1.02.
 */
package org.cyvirix.lib.filter.gpu.season;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import org.cyvirix.lib.filter.gpu.adjust.GPUImageNewVibranceFilter;

/** Spring "Glorious Baby": brighter, livelier colour, a soft pink. */
public class GPUSeasonGloriousSpringBabyFilter extends GPUImageFilterGroup {
	public GPUSeasonGloriousSpringBabyFilter() {
		addFilter(new GPUImageBrightnessFilter(0.06f));
		addFilter(new GPUImageNewVibranceFilter(0.3f));
		addFilter(new GPUImageRGBFilter(1.05f, 1.0f, 1.02f));
	}
}
