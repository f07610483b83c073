/*
 * Chooses the thumbnail for a face entry. An entry whose image lives in assets shows that image
 * decoded at sample size 4. Online entries, and any entry whose name starts with face.custom, show
 * their ordinary icon. A lock flag is stored alongside.
 */
package com.miribex.instaface.resource.res;

import android.graphics.Bitmap;

import org.cyvirix.lib.bitmap.BitmapUtil;
import org.cyvirix.lib.resource.WBImageRes;
import org.cyvirix.lib.resource.WBRes;

public class FacesRes extends WBImageRes {

    @Override
    public Bitmap getIconBitmap() {
        Bitmap tpmIcon = null;
        if (this.getImageType() != WBRes.LocationType.ONLINE &&!this.getName().startsWith("face.custom")) {
            tpmIcon = BitmapUtil.getImageFromAssetsFile(getResources(), getImageFileName(), 4);
        } else {
            tpmIcon = super.getIconBitmap();
        }
        return tpmIcon;
    }

    /**
     * 是否可用
     */
    private boolean mLock;

    public void setLock(boolean lock) {
        this.mLock = lock;
    }

    public boolean getLock() {
        return mLock;
    }
}
