/*
 * Helpers that decode bitmaps from assets or resources, and make a round copy of a bitmap by
 * masking it with a circle.
 */
package org.cyvirix.lib.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtil {

    /**
     * Null when the asset cannot be opened or decoded.
     */
    public static Bitmap getImageFromAssetsFile(Resources res, String fileName, BitmapFactory.Options options) {
        // Stays null if the asset can't be opened or read.
        Bitmap image = null;
        try {
            InputStream is = res.getAssets().open(fileName);
            image = BitmapFactory.decodeStream(is, null, options);
            is.close();
        } catch (IOException e) {
        }
        return image;
    }

    public static Bitmap getImageFromAssetsFile(Resources res, String fileName, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 2 decodes at half the width and height; 1 gives full size.
        options.inSampleSize = sampleSize;
        return getImageFromAssetsFile(res, fileName, options);
    }

    public static Bitmap getImageFromResourceFile(Resources res, int resId) {
        return BitmapFactory.decodeResource(res, resId);
    }

    /**
     * A new diameter x diameter bitmap: the source scaled into it, cut to a circle. The source is
     * left as it is.
     */
    public static Bitmap createCircleImage(Bitmap source, int diameter) {
        // ARGB_8888 keeps the alpha that makes the corners outside the circle transparent.
        Bitmap target = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawCircle(diameter / 2f, diameter / 2f, diameter / 2f, paint);
        // SRC_IN keeps the source only where the circle drawn before it has pixels.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // A null source rect takes the whole source and stretches it to the square, so a source
        // that isn't square is squashed, not cropped.
        canvas.drawBitmap(source, null, new Rect(0, 0, diameter, diameter), paint);
        return target;
    }
}
