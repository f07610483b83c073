package org.cyvirix.lib.resource.manager;

import org.cyvirix.lib.resource.WBRes;

/**
 * A fixed list of resources, read by position or by name.
 */
public interface WBManager {
	int getCount();

	boolean isRes(String name);

	WBRes getRes(int pos);

	WBRes getRes(String name);
}
