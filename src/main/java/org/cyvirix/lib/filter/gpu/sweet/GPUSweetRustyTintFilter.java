package org.cyvirix.lib.filter.gpu.sweet;

import org.cyvirix.lib.filter.gpu.normal.GPUImageToneCurveFilter;

/** Sweet "Rusty Tint": its tone curve, then an orange-brown tint. */
public class GPUSweetRustyTintFilter extends GPUImageToneCurveFilter {
	public GPUSweetRustyTintFilter() {
		// Red goes up 8% and blue down 14%, before the mix set by setMix.
		super("", "curved *= vec3(1.08, 0.97, 0.86);");
	}
}
