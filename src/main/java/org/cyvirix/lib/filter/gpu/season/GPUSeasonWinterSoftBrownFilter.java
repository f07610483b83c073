package org.cyvirix.lib.filter.gpu.season;

import org.cyvirix.lib.filter.gpu.normal.GPUImageToneCurveFilter;

/** Winter "Soft Brown": its tone curve, then warmed to brown. */
public class GPUSeasonWinterSoftBrownFilter extends GPUImageToneCurveFilter {
	public GPUSeasonWinterSoftBrownFilter() {
		// Red goes up 5% and blue down 12%, and setMix fades this with the curve.
		super("", "curved *= vec3(1.05, 0.98, 0.88);");
	}
}
