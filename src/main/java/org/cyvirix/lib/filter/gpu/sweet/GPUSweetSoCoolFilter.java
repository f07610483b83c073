/*
 * Raises contrast to 1.1, then scales red to 0.92 and blue to 1.1 with green unchanged, in the
 * order added.
 */
package org.cyvirix.lib.filter.gpu.sweet;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;

/** Sweet "So Cool": crisp and blue. */
public class GPUSweetSoCoolFilter extends GPUImageFilterGroup {
	public GPUSweetSoCoolFilter() {
		addFilter(new GPUImageContrastFilter(1.1f));
		addFilter(new GPUImageRGBFilter(0.92f, 1.0f, 1.1f));
	}
}
