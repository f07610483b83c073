package org.cyvirix.lib.filter.gpu.adjust;

/** White balance: colour temperature in kelvin (5000 keeps it) and tint (0 keeps it). */
public class GPUImageWhiteBalanceFilter extends jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter {
	public GPUImageWhiteBalanceFilter() {
		super();
	}

	public GPUImageWhiteBalanceFilter(float temperature) {
		// Tint stays 0, so only the temperature moves.
		super(temperature, 0.0f);
	}

	public GPUImageWhiteBalanceFilter(float temperature, float tint) {
		super(temperature, tint);
	}
}
