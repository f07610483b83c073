/*
 * Runs contrast 1.1, then saturation 1.2, then red scaled to 1.08 and blue to 0.9 with green
 * unchanged, warming the strengthened colours.
 */
package org.cyvirix.lib.filter.gpu.season;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/** Summer "Indian": strong, warm colour. */
public class GPUSeasonSummerIndianFilter extends GPUImageFilterGroup {
	public GPUSeasonSummerIndianFilter() {
		addFilter(new GPUImageContrastFilter(1.1f));
		addFilter(new GPUImageSaturationFilter(1.2f));
		addFilter(new GPUImageRGBFilter(1.08f, 1.0f, 0.9f));
	}
}
