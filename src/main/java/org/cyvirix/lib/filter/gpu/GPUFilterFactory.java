package org.cyvirix.lib.filter.gpu;

/**
 * Declares no members, so only the implicit public no-argument constructor exists.
 */
public class GPUFilterFactory {

}
