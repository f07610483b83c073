package org.cyvirix.lib.resource;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import org.cyvirix.lib.bitmap.BitmapUtil;

/**
 * A named resource with an icon; the icon file is an asset path.
 */
public class WBRes {
	/**
	 * ASSERT marks a file in assets and ONLINE one fetched by URL.
	 */
	public enum LocationType {
		ASSERT,
		ONLINE
	}

	private String name;
	private Context context;
	private String iconFileName;
	private LocationType iconType;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public Resources getResources() {
		// setContext must come first, since context stays null until then.
		return context.getResources();
	}

	public void setIconFileName(String iconFileName) {
		this.iconFileName = iconFileName;
	}

	public LocationType getIconType() {
		return iconType;
	}

	public void setIconType(LocationType iconType) {
		this.iconType = iconType;
	}

	/**
	 * A new bitmap on each call; the caller owns it.
	 */
	public Bitmap getIconBitmap() {
		// This reads from assets with scale 1, whatever iconType says.
		return BitmapUtil.getImageFromAssetsFile(getResources(), iconFileName, 1);
	}

	/**
	 * Plain resources are never locked; subclasses keep their own lock.
	 */
	public boolean getLock() {
		return false;
	}
}
