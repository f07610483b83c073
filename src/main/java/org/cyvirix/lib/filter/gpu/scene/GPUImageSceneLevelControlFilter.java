package org.cyvirix.lib.filter.gpu.scene;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter;

/** Levels for a scene, the same on every colour. */
public class GPUImageSceneLevelControlFilter extends GPUImageLevelsFilter {
	/** Input black, gamma, input white, output black and output white, all but gamma in 0..1. */
	public void setSceneParameter(float min, float mid, float max, float minOut, float maxOut) {
		// setMin gives red, green and blue these same five values.
		setMin(min, mid, max, minOut, maxOut);
	}
}
