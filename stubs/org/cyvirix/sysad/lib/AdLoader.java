/* Stand-in for the maker's ad loader: no banner is loaded here, so there is none to clear. */
package org.cyvirix.sysad.lib;

public class AdLoader {
	public void clearAdView() {
	}
}
