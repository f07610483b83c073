package org.cyvirix.lib.filter.gpu.normal;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;

/** A sepia tone. */
public class GPUImageSepiaFilter extends GPUImageSepiaToneFilter {
}
