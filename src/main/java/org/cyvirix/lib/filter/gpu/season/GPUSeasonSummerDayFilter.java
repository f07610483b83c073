/*
 * Raises exposure by 0.15, then applies the vibrance filter at 0.4, which lifts the less saturated
 * colours most.
 */
package org.cyvirix.lib.filter.gpu.season;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import org.cyvirix.lib.filter.gpu.adjust.GPUImageNewVibranceFilter;

/** Summer "Day": sunlit, vivid. */
public class GPUSeasonSummerDayFilter extends GPUImageFilterGroup {
	public GPUSeasonSummerDayFilter() {
		addFilter(new GPUImageExposureFilter(0.15f));
		addFilter(new GPUImageNewVibranceFilter(0.4f));
	}
}
