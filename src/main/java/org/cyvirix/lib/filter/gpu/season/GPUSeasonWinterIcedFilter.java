package org.cyvirix.lib.filter.gpu.season;

import org.cyvirix.lib.filter.gpu.normal.GPUImageToneCurveFilter;

/** Winter "Iced": its tone curve, then cooled towards blue. */
public class GPUSeasonWinterIcedFilter extends GPUImageToneCurveFilter {
	public GPUSeasonWinterIcedFilter() {
		// This runs before the mix, so setMix also fades the cooling.
		super("", "curved *= vec3(0.92, 1.0, 1.1);");
	}
}
