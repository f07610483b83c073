/* Stand-in for the maker's ad loader factory: hands out the one stand-in loader. */
package org.cyvirix.sysad.lib;

public class AdLoaderFactory {
	private static final AdLoader defaultAdLoader = new AdLoader();

	public static AdLoader getDefaultAdLoader() {
		return defaultAdLoader;
	}
}
