package org.cyvirix.lib.filter.gpu.fade;

import org.cyvirix.lib.filter.gpu.normal.GPUImageToneCurveFilter;

/** Fade "Beautifully": its tone curve, then faded (blacks lifted, whites lowered). */
public class GPUFadeBeautifullyFilter extends GPUImageToneCurveFilter {
	public GPUFadeBeautifullyFilter() {
		// 0 becomes 0.08 and 1 becomes 0.96. This runs before the mix, so setMix fades it too.
		super("", "curved = curved * 0.88 + 0.08;");
	}
}
