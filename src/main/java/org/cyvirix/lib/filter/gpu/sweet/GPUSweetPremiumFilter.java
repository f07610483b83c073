/*
 * Applies the vibrance filter at 0.2, then scales red to 1.04, green to 0.98 and blue to 1.02, in
 * the order added.
 */
package org.cyvirix.lib.filter.gpu.sweet;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import org.cyvirix.lib.filter.gpu.adjust.GPUImageNewVibranceFilter;

/** Sweet "Premium": livelier colour with a rosy touch. */
public class GPUSweetPremiumFilter extends GPUImageFilterGroup {
	public GPUSweetPremiumFilter() {
		addFilter(new GPUImageNewVibranceFilter(0.2f));
		addFilter(new GPUImageRGBFilter(1.04f, 0.98f, 1.02f));
	}
}
