package org.cyvirix.lib.filter.gpu.blend;

import org.cyvirix.lib.filter.gpu.normal.GPUImageToneCurveMapFilter;

/**
 * Blends the photo with itself through a map (the second input): each colour is looked up at
 * (colour, colour), so the map holds the blend's result for every level.
 */
public class GPUImageMapSelfBlendFilter extends GPUImageToneCurveMapFilter {
	/**
	 * This reads the map's diagonal: level 0.3 is read at (0.3, 0.3).
	 */
	public static final String SELF_BLEND_LOOKUP = "vec2(l, l)";

	public GPUImageMapSelfBlendFilter() {
		super("", "", SELF_BLEND_LOOKUP);
	}
}
