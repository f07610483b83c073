package org.cyvirix.lib.filter.gpu.sweet;

import org.cyvirix.lib.filter.gpu.normal.GPUImageToneCurveFilter;

/** Sweet "Romance": its tone curve, then a pink warmth. */
public class GPUSweetRomanceFilter extends GPUImageToneCurveFilter {
	public GPUSweetRomanceFilter() {
		// Red goes up 6% and green down 4%, and setMix fades this too.
		super("", "curved *= vec3(1.06, 0.96, 1.02);");
	}
}
