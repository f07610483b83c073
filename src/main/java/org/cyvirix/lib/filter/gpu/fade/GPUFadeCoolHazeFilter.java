/*
 * Runs three filters in the order added. A levels step raises output black to 30/255 (about 0.12)
 * and keeps gamma and whites; saturation then drops to 0.8; finally red is scaled to 0.95 and blue
 * to 1.08.
 */
package org.cyvirix.lib.filter.gpu.fade;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/** Fade "Cool Haze": blacks lifted to a haze, colour lowered and cooled. */
public class GPUFadeCoolHazeFilter extends GPUImageFilterGroup {
	public GPUFadeCoolHazeFilter() {
		GPUImageLevelsFilter levels = new GPUImageLevelsFilter();
		levels.setMin(0.0f, 1.0f, 1.0f, 30 / 255f, 1.0f);
		addFilter(levels);
		addFilter(new GPUImageSaturationFilter(0.8f));
		addFilter(new GPUImageRGBFilter(0.95f, 1.0f, 1.08f));
	}
}
