package org.cyvirix.lib.filter.gpu.normal;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;

/** Sobel edge detection: edges light on black. */
public class GPUImageSobelEdgeDetection extends GPUImageSobelEdgeDetectionFilter {
}
