/*
 * Checks that GPUFilterFactory builds, for every GPUFilterType, the kind of filter listed for it
 * in a per-ordinal string, and reads tone-curve files into their curves. The first test walks all
 * enum values, matching a plain filter, a group of a given size, or an IllegalStateException to
 * the listed character. The second test loads curve assets and small hand-made ACV and DAT inputs.
 * It then reads the private curve tables back by reflection.
 */
package org.cyvirix.lib.filter.gpu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.HashSet;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

import org.cyvirix.lib.filter.gpu.normal.GPUImageToneCurveFilter;
import org.cyvirix.lib.filter.gpu.vignette.GPUImageVignetteToneCurveFilter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GPUFilterFactoryTest {
	// per type in case order: '.' no case, 'f' a filter of its own, a digit a group of that many stages
	private static final String BUILDS = ""
			+ "f1.fffffffffffffffffffffffffffffffffffffffffffffffff1fffffffffffffffffffffffffff"
			+ "fffffffffffffffff453333341111411142652424125222122222f2f2ffff32fffff5fffffffff11"
			+ "1111111111111133322311111111111221111111111112ffffffff.fffffffffffffffffffffffff"
			+ "fffffffffffffffffffffff.ffff5766555777777777443422444455311111111111111111111111"
			+ "11111111111116223262323334525444493244733564522222222222211111111222222222222111"
			+ "11111112222221111111111111222223434344fff5ff4ff3ff3f2232ff7fff2f5fff62635.42";

	@Test
	public void everyTypeBuildsWhatItsCaseBuilds() {
		Context context = RuntimeEnvironment.getApplication();
		// The string must have one character per enum constant, so adding or removing a type
		// without updating it fails here.
		assertEquals(BUILDS.length(), GPUFilterType.values().length);
		for (GPUFilterType type : GPUFilterType.values()) {
			char expected = BUILDS.charAt(type.ordinal());
			try {
				GPUImageFilter filter = GPUFilterFactory.createFilterForType(context, type);
				// Creation succeeded, so the listed character must not be '.'; an assertion
				// failure here is not an IllegalStateException and so is not caught below.
				assertNotEquals(type.name(), '.', expected);
				if (expected == 'f') {
					assertNotEquals(type.name(), GPUImageFilterGroup.class, filter.getClass());
				} else {
					assertEquals(type.name(), GPUImageFilterGroup.class, filter.getClass());
					// The digit gives the stage count: '4' - '0' is 4.
					assertEquals(type.name(), expected - '0', ((GPUImageFilterGroup) filter).getFilters().size());
					// each stage is its own object, so no stage's settings overwrite another's
					assertEquals(type.name(), expected - '0', new HashSet<GPUImageFilter>(((GPUImageFilterGroup) filter).getFilters()).size());
					// each stage's second input is read from its asset or made from its colour
					for (GPUImageFilter stage : ((GPUImageFilterGroup) filter).getFilters()) {
						// Stages that take only one input pass without a check.
						assertTrue(type.name(), !(stage instanceof GPUImageTwoInputFilter) || ((GPUImageTwoInputFilter) stage).getBitmap() != null);
					}
				}
			} catch (IllegalStateException e) {
				assertEquals(type.name(), '.', expected);
			}
		}
		// Spot checks of the concrete classes built for three types.
		assertTrue(GPUFilterFactory.createFilterForType(context, GPUFilterType.A1) instanceof GPUImageToneCurveFilter);
		assertTrue(GPUFilterFactory.createFilterForType(context, GPUFilterType.BLEND_SCREEN) instanceof GPUImageScreenBlendFilter);
		GPUImageFilterGroup lomo = (GPUImageFilterGroup) GPUFilterFactory.createFilterForType(context, GPUFilterType.LOMO_PATH_VIGNETTE);
		assertTrue(lomo.getFilters().get(2) instanceof GPUImageVignetteToneCurveFilter);
	}

	@Test
	public void curveFilesAreReadIntoTheirCurves() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// the placeholder assets hold identity curves
		float[][] acv = curves(GPUImageFilterCreator.createACVCurveFilter(context, "filter/a1.acv"));
		float[][] dat = curves(GPUImageFilterCreator.createDATCurveFilter(context, "filter/d1.dat"));
		// Samples x = 0, 51, 102, 153, 204 and 255, where an identity curve must return x.
		for (int x = 0; x < 256; x += 51) {
			assertEquals(x, acv[2][x], 0.01f);
			assertEquals(x, dat[3][x], 0.01f);
		}
		// ACV: version, count, then per curve (y, x) points; the composite curve passes (128, 64)
		short[] words = {1, 4, 3, 0, 0, 64, 128, 255, 255, 2, 0, 0, 255, 255, 2, 0, 0, 255, 255, 2, 0, 0, 255, 255};
		// Each short becomes two bytes, high byte first: 255 becomes 0x00, 0xFF.
		byte[] bytes = new byte[words.length * 2];
		for (int i = 0; i < words.length; i++) {
			bytes[2 * i] = (byte) (words[i] >> 8);
			bytes[2 * i + 1] = (byte) words[i];
		}
		GPUImageToneCurveFilter filter = new GPUImageToneCurveFilter();
		filter.setFromCurveFileInputStream(new ByteArrayInputStream(bytes));
		assertEquals(64, curves(filter)[0][128], 0.01f);
		// A straight line from (0, 0) to (128, 64) would give 32 at 64, so a value below 32 shows
		// that the ACV curve does not join its points linearly.
		assertTrue(curves(filter)[0][64] < 32);
		// DAT: a "dat" curve joins its points with straight lines
		filter.setFromDatCurveFileInputStream(new ByteArrayInputStream("0,0 100,200 255,255\n0,255 255,0\n".getBytes()));
		filter.setFileType("dat");
		// Curve 0 at 50 lies halfway between (0, 0) and (100, 200): 100. Curve 1 at 100 lies on
		// the line from 255 down to 0: 155. Curve 2 has no line in the input and gives 100 at 100,
		// so it is the identity.
		assertEquals(100, curves(filter)[0][50], 0.01f);
		assertEquals(155, curves(filter)[1][100], 0.01f);
		assertEquals(100, curves(filter)[2][100], 0.01f);
	}

	private static float[][] curves(GPUImageToneCurveFilter filter) throws Exception {
		// `getDeclaredField` finds the private field and `setAccessible` lets the test read it.
		Field field = GPUImageToneCurveFilter.class.getDeclaredField("curves");
		field.setAccessible(true);
		return (float[][]) field.get(filter);
	}
}
