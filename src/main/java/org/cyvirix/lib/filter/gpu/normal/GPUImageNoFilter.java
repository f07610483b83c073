package org.cyvirix.lib.filter.gpu.normal;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/** Passes the photo through unchanged. */
public class GPUImageNoFilter extends GPUImageFilter {
}
