/*
 * Supplies the thumbnail for an eye-style resource. An entry named face.custom gets an icon file
 * chosen at call time from the system language. Every other entry has a horizontal band cut from
 * its image, or from its icon if the image is online, and returned as a new 240 by 59 bitmap. A
 * lock flag is stored alongside for callers.
 */
package com.miribex.instaface.resource.res;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import org.cyvirix.lib.bitmap.BitmapUtil;
import org.cyvirix.lib.resource.WBImageRes;
import org.cyvirix.lib.resource.WBRes;
import org.cyvirix.lib.sysutillib.LangInfoUtil;

public class EyesRes extends WBImageRes {

    @Override
    public Bitmap getIconBitmap() {
        Bitmap tpmIcon = null;
        // The icon file name is rewritten on each call before the superclass loads it, so a change
        // of system language shows up on the next call.
        if (this.getName().equals("face.custom")) {
			if (LangInfoUtil.isLangTraditionalChinese()) {
				setIconFileName("face/eye_tw.png");
			} else if (LangInfoUtil.isLangSimpleChinese()) {
				setIconFileName("face/eye_cn.png");
			}else{
				setIconFileName("face/eye_en.png");
			}
            tpmIcon = super.getIconBitmap();
        } else {
            // An entry with no icon type yields null instead of a band.
            if (this.getIconType() == null) {
                return tpmIcon;
            }
            Bitmap image = null;
            // Asset images are decoded at a sample size of 3 (FacesRes uses 4), so any image 720
            // or more wide comes out at least 240 wide and is scaled to 240 below; ONLINE entries
            // use the icon bitmap instead.
            if (this.getImageType() != WBRes.LocationType.ONLINE) {
				image = BitmapUtil
						.getImageFromAssetsFile(getResources(), getImageFileName(), 3);
			} else {
				image = super.getIconBitmap();
			}
            int w = 240 ;
            int h = 240;
            int iw = image.getWidth();
            // Any image wider than 240 is scaled to exactly 240 by 240 whatever its shape, so 320
            // by 480 becomes 240 by 240. Narrower images are kept as decoded.
            if (iw > w) {
                Bitmap tmpimg = Bitmap.createScaledBitmap(image, w, h, true);
                if (image != null) {
                    image.recycle();
                }
                image = tmpimg;
            }
            // 截取眼睛所在的横条区域
            Rect srcRect = new Rect(0, 39, 240, 98);
            Paint paint = new Paint();
            // The destination is exactly as tall as the 59-row source band (98 minus 39), so the
            // band is copied without vertical scaling.
            Rect dstRect = new Rect(0, 0,  240, 59);
            tpmIcon = Bitmap.createBitmap( 240, 59, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(tpmIcon);
            canvas.drawBitmap(image, srcRect, dstRect, paint);
            // Once drawn, the decoded or scaled source is freed; only the new band bitmap leaves
            // this method.
            if (image != null && image != tpmIcon && !image.isRecycled()) {
                image.recycle();
            }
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
