package org.cyvirix.lib.filter.gpu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import java.io.IOException;
import java.io.InputStream;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

import org.cyvirix.lib.filter.gpu.normal.GPUImageToneCurveFilter;

/** Builds the factory's filters from their asset files (curves, maps, blend images) or a colour. */
public class GPUImageFilterCreator {
	// the second input of a blend given neither an image nor a colour: transparent, so it adds nothing
	private static final int DEFAULT_BLEND_COLOR = 0x00000000;

	/** A tone curve filter from a Photoshop .acv curve file. */
	public static GPUImageToneCurveFilter createACVCurveFilter(Context context, String asset) {
		// This uses the base tone curve class.
		return createACVCurveFilter(context, asset, GPUImageToneCurveFilter.class);
	}

	/** A tone curve filter of the given class from a Photoshop .acv curve file. */
	public static <T extends GPUImageToneCurveFilter> T createACVCurveFilter(Context context, String asset, Class<T> filterClass) {
		// filterClass needs an accessible constructor with no arguments. Otherwise this throws
		// IllegalArgumentException.
		T filter = newInstance(filterClass);
		try {
			// When the asset cannot be read, the filter is still returned, with nothing taken from
			// the file.
			filter.setFromCurveFileInputStream(context.getAssets().open(asset));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return filter;
	}

	/** A tone curve filter from a .dat curve file. */
	public static GPUImageToneCurveFilter createDATCurveFilter(Context context, String asset) {
		GPUImageToneCurveFilter filter = new GPUImageToneCurveFilter();
		try {
			filter.setFromDatCurveFileInputStream(context.getAssets().open(asset));
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The type is set even when the read failed.
		filter.setFileType("dat");
		return filter;
	}

	/** The two-input filter of the given class, with the asset image as its second input. */
	public static <T extends GPUImageTwoInputFilter> T createFilterForTwoInputFilter(Context context, String asset, Class<T> filterClass) {
		T filter = newInstance(filterClass);
		// When the asset cannot be read, the second input is null.
		filter.setBitmap(loadBitmap(context, asset));
		return filter;
	}

	/** A vignette two-input filter of the given class (centre, start, end), with the asset image as its second input. */
	public static <T extends GPUImageTwoInputFilter> T createFilterForVignetteTwoInputFilter(Context context, String asset, PointF center,
			float start, float end, Class<T> filterClass) {
		T filter;
		try {
			// Only a public constructor taking exactly (PointF, float, float) matches. Boxed Float
			// parameters do not.
			filter = filterClass.getConstructor(PointF.class, float.class, float.class).newInstance(center, start, end);
		} catch (ReflectiveOperationException e) {
			// Reflection failures become an unchecked exception, so callers need no throws clause.
			throw new IllegalArgumentException(e);
		}
		filter.setBitmap(loadBitmap(context, asset));
		return filter;
	}

	/** The blend filter of the given class over the asset image. */
	public static <T extends GPUImageTwoInputFilter> T createBlendFilter(Context context, Class<T> filterClass, String asset) {
		return createFilterForTwoInputFilter(context, asset, filterClass);
	}

	/** The blend filter of the given class over a plain ARGB colour. */
	public static <T extends GPUImageTwoInputFilter> T createBlendFilter(Context context, int color, Class<T> filterClass) {
		T filter = newInstance(filterClass);
		Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		// eraseColor fills the single pixel with the colour, alpha included.
		bitmap.eraseColor(color);
		filter.setBitmap(bitmap);
		return filter;
	}

	/** The blend filter of the given class over the default second input. */
	public static <T extends GPUImageTwoInputFilter> T createBlendFilter(Context context, Class<T> filterClass) {
		return createBlendFilter(context, DEFAULT_BLEND_COLOR, filterClass);
	}

	/**
	 * getDeclaredConstructor also finds a private constructor, but calling one throws, and that
	 * ends up as IllegalArgumentException.
	 */
	private static <T> T newInstance(Class<T> filterClass) {
		try {
			return filterClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	// null when the asset can't be read (an empty name, for one): the filter then has no second input
	private static Bitmap loadBitmap(Context context, String asset) {
		try {
			InputStream input = context.getAssets().open(asset);
			// This gives null for data it cannot decode, with no exception.
			Bitmap bitmap = BitmapFactory.decodeStream(input);
			input.close();
			return bitmap;
		} catch (IOException e) {
			// The error is only printed, and the caller gets null.
			e.printStackTrace();
			return null;
		}
	}
}
