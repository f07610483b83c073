/*
 * Turns a GPUFilterType value into a newly built GPUImage filter or chain of filters. The one
 * static method switches on the type. It either returns a single filter directly, or adds several
 * stages to a list and wraps them in a GPUImageFilterGroup, which runs them in list order. Many
 * stages come from GPUImageFilterCreator, which gets the passed Context together with asset paths
 * under filter/ for curve files, map or lookup images, and blend textures, or with a fixed color
 * word. Other stages are library or project adjustments tuned with fixed numbers. Nothing is kept
 * between calls: the center point and the color-balance vectors are locals that start over on each
 * call.
 */
package org.cyvirix.lib.filter.gpu;

import android.content.Context;
import android.graphics.PointF;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.cyvirix.instafilter.GPUAdjustRange;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import org.cyvirix.lib.filter.gpu.adjust.GPUImageGaussianBlurSimpleFilter;
import org.cyvirix.lib.filter.gpu.adjust.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter;
import org.cyvirix.lib.filter.gpu.adjust.GPUImageNewVibranceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import org.cyvirix.lib.filter.gpu.adjust.GPUImageSoftLightFilter;
import org.cyvirix.lib.filter.gpu.adjust.GPUImageWhiteBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageAddBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageChromaKeyBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorDodgeBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDarkenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDifferenceBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDivideBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExclusionBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHardLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLightenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLinearBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminosityBlendFilter;
import org.cyvirix.lib.filter.gpu.blend.GPUImageMapBlendFilter;
import org.cyvirix.lib.filter.gpu.blend.GPUImageMapSelfBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageNormalBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSoftLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSourceOverBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSubtractBlendFilter;
import org.cyvirix.lib.filter.gpu.fade.GPUFadeBeautifullyFilter;
import org.cyvirix.lib.filter.gpu.fade.GPUFadeCoolHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import org.cyvirix.lib.filter.gpu.newfilter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3ConvolutionFilter;
import org.cyvirix.lib.filter.gpu.normal.GPUImageABaoFilter;
import org.cyvirix.lib.filter.gpu.normal.GPUImageColorFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import org.cyvirix.lib.filter.gpu.normal.GPUImageNoFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import org.cyvirix.lib.filter.gpu.normal.GPUImageSepiaFilter;
import org.cyvirix.lib.filter.gpu.normal.GPUImageSobelEdgeDetection;
import org.cyvirix.lib.filter.gpu.normal.GPUImageToneCurveFilter;
import org.cyvirix.lib.filter.gpu.normal.GPUImageToneCurveMapFilter;
import org.cyvirix.lib.filter.gpu.scene.GPUImageSceneLevelControlFilter;
import org.cyvirix.lib.filter.gpu.scene.GPUImageSceneLowSaturationFilter;
import org.cyvirix.lib.filter.gpu.season.GPUSeasonAutumnGentleFilter;
import org.cyvirix.lib.filter.gpu.season.GPUSeasonAutumnPremiumFilter;
import org.cyvirix.lib.filter.gpu.season.GPUSeasonGloriousSpringBabyFilter;
import org.cyvirix.lib.filter.gpu.season.GPUSeasonSpringBlossomFilter;
import org.cyvirix.lib.filter.gpu.season.GPUSeasonSpringLightFilter;
import org.cyvirix.lib.filter.gpu.season.GPUSeasonSummerDayFilter;
import org.cyvirix.lib.filter.gpu.season.GPUSeasonSummerIndianFilter;
import org.cyvirix.lib.filter.gpu.season.GPUSeasonWinterIcedFilter;
import org.cyvirix.lib.filter.gpu.season.GPUSeasonWinterSnappyBabyFilter;
import org.cyvirix.lib.filter.gpu.season.GPUSeasonWinterSoftBrownFilter;
import org.cyvirix.lib.filter.gpu.sweet.GPUSweetPremiumFilter;
import org.cyvirix.lib.filter.gpu.sweet.GPUSweetRomanceFilter;
import org.cyvirix.lib.filter.gpu.sweet.GPUSweetRustyTintFilter;
import org.cyvirix.lib.filter.gpu.sweet.GPUSweetSoCoolFilter;
import org.cyvirix.lib.filter.gpu.util.PS2GpuImageValueConversion;
import org.cyvirix.lib.filter.gpu.vignette.GPUImageVignetteBrightnessFilter;
import org.cyvirix.lib.filter.gpu.vignette.GPUImageVignetteColorFilter;
import org.cyvirix.lib.filter.gpu.vignette.GPUImageVignetteColorInvertFilter;
import org.cyvirix.lib.filter.gpu.vignette.GPUImageVignetteContrastFilter;
import org.cyvirix.lib.filter.gpu.vignette.GPUImageVignetteExposureFilter;
import org.cyvirix.lib.filter.gpu.vignette.GPUImageVignetteFilter;
import org.cyvirix.lib.filter.gpu.vignette.GPUImageVignetteGammaFilter;
import org.cyvirix.lib.filter.gpu.vignette.GPUImageVignetteGaussianBlurFilter;
import org.cyvirix.lib.filter.gpu.vignette.GPUImageVignetteGrayscaleFilter;
import org.cyvirix.lib.filter.gpu.vignette.GPUImageVignetteHueFilter;
import org.cyvirix.lib.filter.gpu.vignette.GPUImageVignetteMapSelfBlendFilter;
import org.cyvirix.lib.filter.gpu.vignette.GPUImageVignetteSharpenFilter;
import org.cyvirix.lib.filter.gpu.vignette.GPUImageVignetteToneCurveFilter;
import org.cyvirix.lib.filter.gpu.vignette.GPUImageVignetteToneCurveMapFilter;

/**
 * Holds no fields and only one static method, so nothing built by one call is shared with or
 * reused by the next.
 */
public class GPUFilterFactory {
	/**
	 * Builds a new filter for the given type on each call. Cases that add stages to the list wrap
	 * them in a GPUImageFilterGroup, and the group applies them in list order, so reordering any
	 * add() changes the output. Types with no case reach the default branch and
	 * throw IllegalStateException, so every new enum constant needs a case here.
	 */
	public static GPUImageFilter createFilterForType(final Context context, final GPUFilterType type) {
		// Default center used by the vignette-style stages. Cases that want another center
		// overwrite x and y before they build their stages. Because the point is a local, that
		// change never carries into another call or another type.
		PointF centerpoint = new PointF();
		centerpoint.x = 0.5f;
		centerpoint.y = 0.5f;
		// Color-balance vectors, named for shadows, midtones and highlights, each zeroed on every
		// call. Only LOMO_24 to LOMO_30 and SWEET_PRIMUEM write them, so any component a case
		// leaves alone stays 0. Within one case the arrays are rewritten between constructor
		// calls, and the comments in those cases give the contents at each call.
		float shadowvect[] = {0, 0, 0};
		float midsvect[] = {0, 0, 0};
		float highsvect[] = {0, 0, 0};
		// Stages for cases that build a chain. The order of the add() calls is the order the group
		// runs them, so each stage reads the previous stage's output.
		List<GPUImageFilter> filters = new LinkedList<GPUImageFilter>();
		// Each case assigns this before its break, and the default branch throws instead, so the
		// return is never reached with it unassigned.
		GPUImageFilter filter = null;
		// Switching on a null type throws NullPointerException before any case runs, as Java does
		// for enum switches.
		switch (type) {
		case NO_FILTER:
		{
			filter = new GPUImageNoFilter();
		}
		break;
		case TEST:// test filter
		{
			// A single map-driven stage wrapped in a group. The two-input creator gets the test
			// image path and the class to instantiate, here the tone-curve map filter.
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/test/Fotor_yj.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;

		case A1:
		{
			// A1 to A49 each return the bare curve filter built from the matching filter/aN.acv
			// asset, with no group around it.
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a1.acv");
		}
		break;
		case A2:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a2.acv");
		}
		break;
		case A3:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a3.acv");
		}
		break;
		case A4:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a4.acv");
		}
		break;
		case A5:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a5.acv");
		}
		break;
		case A6:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a6.acv");
		}
		break;
		case A7:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a7.acv");
		}
		break;
		case A8:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a8.acv");
		}
		break;
		case A9:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a9.acv");
		}
		break;
		case A10:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a10.acv");
		}
		break;
		case A11:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a11.acv");
		}
		break;
		case A12:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a12.acv");
		}
		break;
		case A13:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a13.acv");
		}
		break;
		case A14:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a14.acv");
		}
		break;
		case A15:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a15.acv");
		}
		break;
		case A16:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a16.acv");
		}
		break;
		case A17:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a17.acv");
		}
		break;
		case A18:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a18.acv");
		}
		break;
		case A19:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a19.acv");
		}
		break;
		case A20:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a20.acv");
		}
		break;
		case A21:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a21.acv");
		}
		break;
		case A22:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a22.acv");
		}
		break;
		case A23:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a23.acv");
		}
		break;
		case A24:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a24.acv");
		}
		break;
		case A25:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a25.acv");
		}
		break;
		case A26:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a26.acv");
		}
		break;
		case A27:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a27.acv");
		}
		break;
		case A28:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a28.acv");
		}
		break;
		case A29:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a29.acv");
		}
		break;
		case A30:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a30.acv");
		}
		break;
		case A31:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a31.acv");
		}
		break;
		case A32:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a32.acv");
		}
		break;
		case A33:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a33.acv");
		}
		break;
		case A34:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a34.acv");
		}
		break;
		case A35:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a35.acv");
		}
		break;
		case A36:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a36.acv");
		}
		break;
		case A37:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a37.acv");
		}
		break;
		case A38:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a38.acv");
		}
		break;
		case A39:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a39.acv");
		}
		break;
		case A40:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a40.acv");
		}
		break;
		case A41:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a41.acv");
		}
		break;
		case A42:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a42.acv");
		}
		break;
		case A43:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a43.acv");
		}
		break;
		case A44:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a44.acv");
		}
		break;
		case A45:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a45.acv");
		}
		break;
		case A46:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a46.acv");
		}
		break;
		case A47:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a47.acv");
		}
		break;
		case A48:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a48.acv");
		}
		break;
		case A49:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a49.acv");
		}
		break;
		case A50:
		{
			// Unlike A1 to A49, A50 wraps its curve in a one-stage group, so the caller receives a
			// GPUImageFilterGroup instead of the curve filter itself.
			GPUImageFilter filtera50 = GPUImageFilterCreator.createACVCurveFilter(context, "filter/a50.acv");
			filters.add(filtera50);
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case D1:
		{
			// D1 to D44 return the bare filter that the DAT curve creator builds from
			// filter/dN.dat, again with no group.
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d1.dat");
		}
		break;
		case D2:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d2.dat");
		}
		break;
		case D3:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d3.dat");
		}
		break;
		case D4:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d4.dat");
		}
		break;
		case D5:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d5.dat");
		}
		break;
		case D6:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d6.dat");
		}
		break;
		case D7:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d7.dat");
		}
		break;
		case D8:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d8.dat");
		}
		break;
		case D9:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d9.dat");
		}
		break;
		case D10:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d10.dat");
		}
		break;
		case D11:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d11.dat");
		}
		break;
		case D12:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d12.dat");
		}
		break;
		case D13:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d13.dat");
		}
		break;
		case D14:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d14.dat");
		}
		break;
		case D15:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d15.dat");
		}
		break;
		case D16:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d16.dat");
		}
		break;
		case D17:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d17.dat");
		}
		break;
		case D18:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d18.dat");
		}
		break;
		case D19:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d19.dat");
		}
		break;
		case D20:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d20.dat");
		}
		break;
		case D21:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d21.dat");
		}
		break;
		case D22:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d22.dat");
		}
		break;
		case D23:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d23.dat");
		}
		break;
		case D24:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d24.dat");
		}
		break;
		case D25:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d25.dat");
		}
		break;
		case D26:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d26.dat");
		}
		break;
		case D27:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d27.dat");
		}
		break;
		case D28:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d28.dat");
		}
		break;
		case D29:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d29.dat");
		}
		break;
		case D30:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d30.dat");
		}
		break;
		case D31:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d31.dat");
		}
		break;
		case D32:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d32.dat");
		}
		break;
		case D33:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d33.dat");
		}
		break;
		case D34:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d34.dat");
		}
		break;
		case D35:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d35.dat");
		}
		break;
		case D36:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d36.dat");
		}
		break;
		case D37:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d37.dat");
		}
		break;
		case D38:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d38.dat");
		}
		break;
		case D39:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d39.dat");
		}
		break;
		case D40:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d40.dat");
		}
		break;
		case D41:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d41.dat");
		}
		break;
		case D42:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d42.dat");
		}
		break;
		case D43:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d43.dat");
		}
		break;
		case D44:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/d44.dat");
		}
		break;
		case CLASSIC_GLOSS:
		{
			// The center moves to (0.55, 0.45) before any stage is built, so all three vignette
			// stages in this case take the same point.
			centerpoint.x = 0.55f;
			centerpoint.y = 0.45f;
			// Library contrast works around mid-gray as (c - 0.5) * 1.1 + 0.5. So 0.8 becomes 0.83
			// and 0.2 becomes 0.17 before the map stages see the image.
			filters.add(new GPUImageContrastFilter(1.1f));
			// The vignette two-input creator gets the map asset, the center, the pair 0.2/0.75 and
			// the class to build. The result is a tone-curve map stage whose placement follows the
			// shared center.
			filters.add(GPUImageFilterCreator.createFilterForVignetteTwoInputFilter(context, "filter/Classic/Gloss/map.png", centerpoint, 0.2f, 0.75f, GPUImageVignetteToneCurveMapFilter.class));
			filters.add(new GPUImageVignetteBrightnessFilter(centerpoint, 0.0f, -0.2f, 0.3f, 0.75f));
			// Second vignette two-input stage, built with the same center but 0.3/0.75. It runs
			// last, so it works on the contrast-raised, remapped and vignetted image.
			filters.add(GPUImageFilterCreator.createFilterForVignetteTwoInputFilter(context, "filter/Classic/Gloss/overlay_map.png", centerpoint, 0.3f, 0.75f, GPUImageVignetteMapSelfBlendFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CLASSIC_VERSA:
		{
			// The gradient map runs first and the overlay self-blend second, so the self-blend
			// works on colors that have already been remapped.
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Classic/Versa/colorGradient.png", GPUImageToneCurveMapFilter.class));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Classic/Versa/colorOverlay.png", GPUImageMapSelfBlendFilter.class));
			// The three brightness stages below each get their own PointF. The first keeps (0.3,
			// 0.48), the second uses (0.6, 0.55), and the third gets a new object at (0.53, 0.99).
			// No later assignment writes to a point already handed to an earlier stage.
			centerpoint.x = 0.3f;
			centerpoint.y = 0.48f;
			filters.add(new GPUImageVignetteBrightnessFilter(centerpoint, 0.08f, 0.0f, 0.1f, 0.25f));
			PointF centerpoint2 = new PointF();
			centerpoint2.x = 0.6f;
			centerpoint2.y = 0.55f;
			filters.add(new GPUImageVignetteBrightnessFilter(centerpoint2, 0.05f, 0.0f, 0.1f, 0.20f));
			// A fresh PointF is made instead of rewriting centerpoint.x and .y, which would change
			// the very object the first brightness stage was given.
			centerpoint = new PointF();
			centerpoint.x = 0.53f;
			centerpoint.y = 0.99f;
			filters.add(new GPUImageVignetteBrightnessFilter(centerpoint, 0.1f, 0.0f, 0.1f, 0.25f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;

		case CLASSIC_LISTLESS:
		{
			centerpoint.x = 0.55f;
			centerpoint.y = 0.45f;
			// Same opening as CLASSIC_GLOSS: contrast 1.1, center (0.55, 0.45), and a vignette
			// tone-curve map with 0.2/0.75. It uses its own map, gives the brightness stage
			// 0.05/-0.27 instead of 0.0/-0.2, and has no overlay stage.
			filters.add(new GPUImageContrastFilter(1.1f));
			filters.add(GPUImageFilterCreator.createFilterForVignetteTwoInputFilter(context, "filter/Classic/Listless/map.png", centerpoint, 0.2f, 0.75f, GPUImageVignetteToneCurveMapFilter.class));
			filters.add(new GPUImageVignetteBrightnessFilter(centerpoint, 0.05f, -0.27f, 0.3f, 0.75f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CLASSIC_ICY:
		{
			// The center (0.6, 0.65) reaches only the brightness stage. The Icy map goes through
			// the plain two-input creator, which takes no center.
			centerpoint.x = 0.6f;
			centerpoint.y = 0.65f;
			filters.add(new GPUImageContrastFilter(1.1f));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Classic/Icy/map.png", GPUImageToneCurveMapFilter.class));
			filters.add(new GPUImageVignetteBrightnessFilter(centerpoint, 0.09f, -0.2f, 0.3f, 0.8f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CLASSIC_FADE:
		{
			// Tone map first, then the gradient self-blend, then a flat lift at the end.
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Classic/Fade/map.png", GPUImageToneCurveMapFilter.class));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Classic/Fade/gradient_map.png", GPUImageMapSelfBlendFilter.class));
			// Library brightness adds its value to each channel, so 0.5 becomes 0.52 and 0.99
			// reaches 1.01, which clamps to 1 on output.
			filters.add(new GPUImageBrightnessFilter(0.02f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CLASSIC_MILD:
		{
			// Here the self-blend runs before the map, the reverse of CLASSIC_FADE. The brightness
			// stage keeps the default (0.5, 0.5) center because this case never moves it.
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Classic/Mild/soft_light.png", GPUImageMapSelfBlendFilter.class));
			filters.add(new GPUImageVignetteBrightnessFilter(centerpoint, 0.1f, -0.25f, 0.3f, 0.75f));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Classic/Mild/map.png", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CLASSIC_VIGOUR:
		{
			// Both vignette stages use the default center (0.5, 0.5). The color shift map runs
			// last, on the already vignetted result.
			filters.add(GPUImageFilterCreator.createFilterForVignetteTwoInputFilter(context, "filter/Classic/Vigour/map.png", centerpoint, 0.3f, 0.75f, GPUImageVignetteToneCurveMapFilter.class));
			filters.add(new GPUImageVignetteBrightnessFilter(centerpoint, 0.16f, -0.2f, 0.2f, 0.75f));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Classic/Vigour/color_shift_map.png", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CLASSIC_DRAMA:
		{
			// Three tone maps applied one after another, each reading the previous map's output.
			// Moving any of them changes the final tones.
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Classic/Drama/luma_map.png", GPUImageToneCurveMapFilter.class));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Classic/Drama/blowout_map.png", GPUImageToneCurveMapFilter.class));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Classic/Drama/map.png", GPUImageToneCurveMapFilter.class));
			// Library saturation mixes luminance and color as lum + 0.6 * (color - lum). A pixel
			// keeps 60% of its distance from gray: a channel 0.3 above its luminance ends 0.18
			// above it.
			filters.add(new GPUImageSaturationFilter(0.6f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CLASSIC_PALE:
		{
			// PALE, PASSION, PIZAZZ and ALONE each wrap a single tone-curve map in a one-stage
			// group.
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Classic/Pale/map.png", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CLASSIC_PASSION:
		{
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Classic/Passion/map.png", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CLASSIC_PIZAZZ:
		{
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Classic/Pizazz/map.png", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CLASSIC_ALONE:
		{
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Classic/Alone/map.png", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;

		case ERA_1970:
		{
			// Saturation 0.7, then contrast 1.1, then the vignette, then the map. The map receives
			// the desaturated, contrast-raised and vignetted image, so reordering these changes
			// what it remaps.
			filters.add(new GPUImageSaturationFilter(0.7f));
			filters.add(new GPUImageContrastFilter(1.1f));
			filters.add(new GPUImageVignetteBrightnessFilter(centerpoint, 0.18f, -0.2f, 0.2f, 0.75f));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Era/1970/map.png", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case ERA_1974:
		{
			// One ACV curve in a one-stage group, read from the Era folder rather than from the
			// curves folder that CURVE_1974 uses.
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/Era/1974/1974.acv"));
			filter = new GPUImageFilterGroup(filters);

		}
		break;
		case ERA_1977:
		{
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Era/1977/map.png", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case ERA_1970_MAP:
		{
			// Only the final map stage of ERA_1970, without its saturation, contrast and vignette
			// stages.
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Era/1970/map.png", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);

		}
		break;
		case BW_SELIUM:
		{
			// The center moves to (0.55, 0.45) for the brightness vignette, which runs on color
			// values before the image is made gray.
			centerpoint.x = 0.55f;
			centerpoint.y = 0.45f;
			filters.add(new GPUImageContrastFilter(1.1f));
			filters.add(new GPUImageVignetteBrightnessFilter(centerpoint, 0.18f, -0.2f, 0.2f, 0.75f));
			// Saturation 0.0 leaves only the luminance term, so each pixel becomes gray. The
			// willow map then works on that gray image, and differing per-channel curves in it
			// could add a tint back.
			filters.add(new GPUImageSaturationFilter(0.0f));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/BW/Selium/willowMap.png", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case BW_KOPAN:
		{
			// Unlike BW_SELIUM, desaturation comes after the map here, so any tint the map
			// introduces is removed and the output is gray whatever the map holds.
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/BW/Kopan/map.png", GPUImageToneCurveMapFilter.class));
			// Because this stage is last, swapping it with the map would let the map tint the gray
			// result.
			filters.add(new GPUImageSaturationFilter(0.0f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case BW_BWRETRO:
		{
			// Gray first, so every later stage works on luminance only.
			filters.add(new GPUImageSaturationFilter(0.0f));
			// Library exposure multiplies colors by 2 to the power of the value. Here that is
			// 2^-0.5, about 0.707, so 0.8 becomes roughly 0.57.
			filters.add(new GPUImageExposureFilter(-0.5f));
			// The center moves to (0.35, 0.35) before the three vignette stages, so all of them
			// share it. NAME_VIVIEN repeats this chain with a different final curve.
			centerpoint.x = 0.35f;
			centerpoint.y = 0.35f;
			filters.add(new GPUImageVignetteExposureFilter(centerpoint, 0.2f, -0.5f, 0.4f, 0.85f));
			filters.add(new GPUImageVignetteContrastFilter(centerpoint, 0.7f, 1.2f, 0.2f, 0.75f));
			filters.add(new GPUImageVignetteSharpenFilter(centerpoint, 0.18f, -0.45f, 0.2f, 0.75f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/BW/BWRetro/BWRetro.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case VINTAGE_WESON:
		{
			// Three tone maps in sequence, then a self-blend with the 2D map, then a brightness
			// vignette at the default center.
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Vintage/Weson/curves_map.png", GPUImageToneCurveMapFilter.class));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Vintage/Weson/overlay_map.png", GPUImageToneCurveMapFilter.class));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Vintage/Weson/blowout_map.png", GPUImageToneCurveMapFilter.class));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Vintage/Weson/map_2d.png", GPUImageMapSelfBlendFilter.class));
			filters.add(new GPUImageVignetteBrightnessFilter(centerpoint, 0.12f, -0.3f, 0.2f, 0.75f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case VINTAGE_LETHE:
		{
			// The vignette runs before the map here, so the map remaps edges that have already
			// been brightened or darkened.
			filters.add(new GPUImageVignetteBrightnessFilter(centerpoint, 0.12f, -0.2f, 0.2f, 0.75f));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Vintage/Lethe/map.png", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case FILM_AGX100:
		{
			// Map, then brightness and sharpen vignettes at the default center, then a self-blend
			// read from a separate vignette map image.
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Film/Agx100/map.png", GPUImageToneCurveMapFilter.class));
			filters.add(new GPUImageVignetteBrightnessFilter(centerpoint, 0.06f, -0.2f, 0.2f, 0.75f));
			filters.add(new GPUImageVignetteSharpenFilter(centerpoint, 0.3f, 0.0f, 0.3f, 0.75f));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Film/Agx100/vignette_map.png", GPUImageMapSelfBlendFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case FILM_KUC100:
		{
			// The brightness vignette uses the same four numbers as CLASSIC_MILD's, and the Kuc100
			// map follows it.
			filters.add(new GPUImageVignetteBrightnessFilter(centerpoint, 0.1f, -0.25f, 0.3f, 0.75f));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Film/Kuc100/map.png", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case BW_ASHBY:
		{
			// Same chain as BW_SELIUM except for the center (0.35, 0.35) and the tone map asset.
			centerpoint.x = 0.35f;
			centerpoint.y = 0.35f;
			filters.add(new GPUImageContrastFilter(1.1f));
			filters.add(new GPUImageVignetteBrightnessFilter(centerpoint, 0.18f, -0.2f, 0.2f, 0.75f));
			filters.add(new GPUImageSaturationFilter(0.0f));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/BW/ashby/tonemap.png", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case BW_BROOKLYN:
		{
			// Unlike most BW cases there is no saturation stage, so whether the output is gray
			// depends on the curves image alone.
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/BW/brooklyn/curves.png", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case BW_CHARMES:
		{
			// Desaturate, then map. DOGPATCH, GINGHAM, GINZA, MAVEN, MOON, SKYLINE, STINSON and
			// VESPER use the same two-stage order with their own assets.
			filters.add(new GPUImageSaturationFilter(0.0f));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/BW/charmes/map.png", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case BW_CLARENDON:
		{
			// Three brightness spots like those in CLASSIC_VERSA, placed at (0.3, 0.18), (0.45,
			// 0.55) and (0.83, 0.99). They act on color values before the image turns gray.
			centerpoint.x = 0.3f;
			centerpoint.y = 0.18f;
			filters.add(new GPUImageVignetteBrightnessFilter(centerpoint, 0.08f, 0.0f, 0.1f, 0.25f));
			PointF centerpoint2 = new PointF();
			centerpoint2.x = 0.45f;
			centerpoint2.y = 0.55f;
			filters.add(new GPUImageVignetteBrightnessFilter(centerpoint2, 0.05f, 0.0f, 0.1f, 0.20f));
			// A new PointF again, so the first stage's point stays at (0.3, 0.18) rather than
			// being overwritten.
			centerpoint = new PointF();
			centerpoint.x = 0.83f;
			centerpoint.y = 0.99f;
			filters.add(new GPUImageVignetteBrightnessFilter(centerpoint, 0.1f, 0.0f, 0.1f, 0.25f));
			// Desaturation comes after all three spots and before the Glacial map, so the map
			// remaps a gray image.
			filters.add(new GPUImageSaturationFilter(0.0f));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/BW/clarendon/Glacial1.png", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);


		}
		break;
		case BW_DOGPATCH:
		{
			filters.add(new GPUImageSaturationFilter(0.0f));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/BW/dogpatch/curves1.png", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);


		}
		break;
		case BW_GINGHAM:
		{
			filters.add(new GPUImageSaturationFilter(0.0f));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/BW/gingham/curves1.png", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);


		}
		break;
		case BW_GINZA:
		{
			filters.add(new GPUImageSaturationFilter(0.0f));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/BW/ginza/curves1.png", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);


		}
		break;
		case BW_HELENA:
		{
			// No desaturation stage, as in BW_BROOKLYN, so the tone of the output rests on the
			// epic map alone.
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/BW/helena/epic_1.png", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);


		}
		break;
		case BW_MAVEN:
		{
			filters.add(new GPUImageSaturationFilter(0.0f));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/BW/maven/Lansdowne1.png", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);


		}
		break;
		case BW_MOON:
		{
			filters.add(new GPUImageSaturationFilter(0.0f));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/BW/moon/curves1.png", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);


		}
		break;
		case BW_SKYLINE:
		{
			filters.add(new GPUImageSaturationFilter(0.0f));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/BW/skyline/curves.png", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);


		}
		break;
		case BW_STINSON:
		{
			filters.add(new GPUImageSaturationFilter(0.0f));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/BW/stinson/curves.png", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);


		}
		break;
		case BW_VESPER:
		{
			filters.add(new GPUImageSaturationFilter(0.0f));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/BW/vesper/map.png", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);


		}
		break;
		case ABAO_LOOKUP://阿宝色
		{
			// The library lookup filter uses the asset image as a color lookup table for its
			// second input. The result is returned bare, not grouped.
			filter = GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Dat/abao.png", GPUImageLookupFilter.class);

		}
		break;
		case RIXI://日系
		{
			// Lookup first, then a brightness drop on the looked-up colors.
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Dat/rixi.png", GPUImageLookupFilter.class));
			// Brightness -0.1 subtracts 0.1 from every channel, so 0.6 becomes 0.5 and anything at
			// or below 0.1 ends at 0.
			filters.add(new GPUImageBrightnessFilter(-0.1f));
			filter = new GPUImageFilterGroup(filters);

		}
		break;
		case ABAO://阿宝色
		{
			// A dedicated filter class with no asset, unlike ABAO_LOOKUP, which gets its look from
			// a lookup image.
			filter = new GPUImageABaoFilter();

		}
		break;
		case ZI_RAN:
		{
			// The DAT curve runs first. The soft light stage, built with three fixed arguments,
			// then runs on the curve's output.
			filters.add(GPUImageFilterCreator.createDATCurveFilter(context, "filter/Dat/zi_ran.dat"));
			filters.add(new GPUImageSoftLightFilter(0.002f, -0.2f, 0.8f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;

		case LAKE_PATH:
			//河滨暮色
		{
			// LAKE_PATH, LAN_DIAO, XIAO_ZHEN, LOMO_PATH and the single-curve DAT cases below
			// return the bare curve filter read from filter/Dat, without a group.
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/Dat/lake_path.dat");
		}
		break;
		case LAN_DIAO:
			//蓝调
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/Dat/lan_diao.dat");
		}
		break;
		case XIAO_ZHEN:
			//小镇
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/Dat/xiao_zhen.dat");
		}
		break;

		case LOMO_PATH:
			//lomo
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/Dat/lomo_path.dat");
		}
		break;
		case LOMO_PATH_VIGNETTE:
		{
			// A vignette tone-curve stage is built with the center and 0.2/0.75 first, and its
			// curve data is then read from the lomo_path asset stream.
			GPUImageVignetteToneCurveFilter framefilter = new GPUImageVignetteToneCurveFilter(centerpoint, 0.2f, 0.75f);
			// If opening or reading the asset throws IOException, the trace is printed and
			// construction carries on. The stage is still added to the group below, without the
			// read having completed.
			try {
				framefilter.setFromDatCurveFileInputStream(context.getAssets().open("filter/Dat/lomo_path.dat"));
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The file type and invert flag are set only after the data has been read. The second
			// curve stage below sets the file type but not the invert flag.
			framefilter.setFileType("dat");
			framefilter.setInvert(true);
			filters.add(framefilter);
			// The brightness vignette sits between the two curve stages, so the second curve works
			// on its output.
			filters.add(new GPUImageVignetteBrightnessFilter(centerpoint, 0.0f, -0.2f, 0.3f, 0.75f));
			// The second vignette curve uses 0.3/0.75 and the lomo.dat asset, with the same error
			// handling as the first.
			GPUImageVignetteToneCurveFilter framefilter2 = new GPUImageVignetteToneCurveFilter(centerpoint, 0.3f, 0.75f);
			try {
				framefilter2.setFromDatCurveFileInputStream(context.getAssets().open("filter/Dat/lomo.dat"));
			} catch (IOException e) {
				e.printStackTrace();
			}
			framefilter2.setFileType("dat");
			filters.add(framefilter2);
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case HEI_BAI:
			//黑白
		{
			// Curve, then saturation 0.0, so the curve's result is reduced to luminance and the
			// output is gray.
			filters.add(GPUImageFilterCreator.createDATCurveFilter(context, "filter/Dat/hei_bai.dat"));
			filters.add(new GPUImageSaturationFilter(0.0f));
			filter = new GPUImageFilterGroup(filters);

		}
		break;
		case WEI_MEI:
			//唯美
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/Dat/wei_mei.dat");
		}
		break;
		case SHEN_LAN:
			//深蓝
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/Dat/shen_lan.dat");
		}
		break;
		case QING_XIN:
			//清新
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/Dat/qing_xin.dat");
		}
		break;
		case FEN_NEN:
			//粉嫩
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/Dat/fen_nen.dat");
		}
		break;

		case QIU_SE:
			//秋色
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/Dat/qiu_se.dat");
		}
		break;
		case HUI_YI:
			//回忆
		{
			// Contrast 0.85 pulls values toward mid-gray, so (0.9 - 0.5) * 0.85 + 0.5 gives 0.84.
			// Saturation 0.75 then keeps three quarters of each color's distance from gray, and
			// the vignette follows before the DAT curve stages.
			filters.add(new GPUImageContrastFilter(0.85f));
			filters.add(new GPUImageSaturationFilter(0.75f));
			filters.add(new GPUImageVignetteBrightnessFilter(centerpoint, -0.1f, -0.3f, 0.3f, 0.75f));
			filters.add(GPUImageFilterCreator.createDATCurveFilter(context, "filter/Dat/hui_yi.dat"));
			filters.add(GPUImageFilterCreator.createDATCurveFilter(context, "filter/Dat/hui_yi.dat"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case BANBO:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/Dat/banbo.dat");
		}
		break;
		case BETTER_SKIN:
			//美肤
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/Dat/better_skin.dat");
		}
		break;
		case DEEP_WHITE:
			//深白
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/Dat/deep_white.dat");
		}
		break;
		case HDR:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/Dat/HDR.dat");
		}
		break;
		case JINGDIAN_HDR:
			//经典
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/Dat/jingdianHDR.dat");
		}
		break;
		case NATURAL_WHITE:
			//自然
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/Dat/natural_white.dat");
		}
		break;
		case SKIN_SMOOTH:
			//肤色
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/Dat/skin_smooth.dat");
		}
		break;
		case SUNNY:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/Dat/sunny.dat");
		}
		break;
		case SWEETY:
		{
			filter = GPUImageFilterCreator.createDATCurveFilter(context, "filter/Dat/sweety.dat");
		}
		break;
		case CURVE_7AM:
		{
			// CURVE_7AM to CURVE_TOASTER each wrap one ACV curve from filter/curves/acv in a
			// one-stage group. The Buenos Aires and Royal Blue file names contain a space, which
			// the asset path must match exactly.
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/curves/acv/7AM.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CURVE_1974:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/curves/acv/1974.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CURVE_ABSINTH:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/curves/acv/Absinth.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CURVE_BUENOS_AIRES:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/curves/acv/Buenos Aires.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CURVE_DENIM:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/curves/acv/Denim.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CURVE_ROYAL_BLUE:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/curves/acv/Royal Blue.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CURVE_SMOKY:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/curves/acv/Smoky.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CURVE_TOASTER:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/curves/acv/Toaster.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case BOKEH1:
			//仿珠光叠加1
		{
			// Each bokeh case blends a texture asset over the photo using the given blend class.
			// Screen lightens, and BOKEH8 uses multiply instead.
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageScreenBlendFilter.class, "filter/bokeh/bokeh1.jpg"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case BOKEH2:
		{
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageScreenBlendFilter.class, "filter/bokeh/bokeh2.jpg"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case BOKEH3:
		{
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageScreenBlendFilter.class, "filter/bokeh/bokeh3.jpg"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case BOKEH4:
		{
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageScreenBlendFilter.class, "filter/bokeh/bokeh4.jpg"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case BOKEH5:
		{
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageScreenBlendFilter.class, "filter/bokeh/bokeh5.jpg"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case BOKEH6:
		{
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageScreenBlendFilter.class, "filter/bokeh/bokeh6.jpg"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case BOKEH7:
		{
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageScreenBlendFilter.class, "filter/bokeh/bokeh7.jpg"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case BOKEH8:
		{
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageMultiplyBlendFilter.class, "filter/bokeh/bokeh8.jpg"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case ART_PAPER_PENCIL:
			//中国风叠加1
		{
			// Gray first, then the paper texture multiplied and the pencil texture screened over
			// it, in that order. ART_PENCIL_OLDPAPER uses pencil for multiply and a different
			// paper for screen.
			filters.add(new GPUImageSaturationFilter(0.0f));
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageMultiplyBlendFilter.class, "filter/art/paper.jpg"));
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageScreenBlendFilter.class, "filter/art/pencil.jpg"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case ART_PENCIL_OLDPAPER:
		{
			filters.add(new GPUImageSaturationFilter(0.0f));
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageMultiplyBlendFilter.class, "filter/art/pencil.jpg"));
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageScreenBlendFilter.class, "filter/art/oldpaper.jpg"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case ART_PENCIL_COLORPENCIL:
		{
			filters.add(new GPUImageSaturationFilter(0.0f));
			// Both textures use screen here, applied one after the other over the gray image.
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageScreenBlendFilter.class, "filter/art/pencil.jpg"));
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageScreenBlendFilter.class, "filter/art/colorpencil.jpg"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case ART_BLOT:
		{
			// No desaturation, so the screened blot and the multiplied kraft texture combine with
			// the photo's own colors.
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageScreenBlendFilter.class, "filter/art/blot.jpg"));
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageMultiplyBlendFilter.class, "filter/art/kraft.jpg"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case ART_SPOT:
		{
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageScreenBlendFilter.class, "filter/art/spot.jpg"));
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageMultiplyBlendFilter.class, "filter/art/oldpaper2.jpg"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case ART_MOVIESPOT:
		{
			// Gray, then the spot texture screened, then the old movie frame multiplied on top.
			filters.add(new GPUImageSaturationFilter(0.0f));
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageScreenBlendFilter.class, "filter/art/moviespot.jpg"));
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageMultiplyBlendFilter.class, "filter/art/oldmovie.jpg"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LENS_1974:
		{
			// Each LENS_ case multiplies one image from filter/lens over the photo, inside a
			// one-stage group.
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageMultiplyBlendFilter.class, "filter/lens/1974.png"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LENS_ABSINTH02:
		{
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageMultiplyBlendFilter.class, "filter/lens/absinth02.png"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LENS_BUENOS_AIRES:
		{
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageMultiplyBlendFilter.class, "filter/lens/buenos_aires.png"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LENS_DENIM:
		{
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageMultiplyBlendFilter.class, "filter/lens/denim.png"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LENS_DENIM02:
		{
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageMultiplyBlendFilter.class, "filter/lens/denim02.png"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LENS_ROYALBLUE:
		{
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageMultiplyBlendFilter.class, "filter/lens/royalblue.png"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LENS_SMOKY:
		{
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageMultiplyBlendFilter.class, "filter/lens/smoky.png"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LENS_TOASTER:
		{
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageMultiplyBlendFilter.class, "filter/lens/toaster.png"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case AS_A4:
		{
			// The AS_ cases each run one tone-curve map from filter/Vintage/AS in a group.
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Vintage/AS/A4.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case AS_A5:
		{
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Vintage/AS/A5.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case AS_A6:
		{
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Vintage/AS/A6.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case AS_B1:
		{
			// B1, B5 and X1 desaturate before their map, so the map works on luminance only and
			// any color in the output comes from the map.
			filters.add(new GPUImageSaturationFilter(0.0f));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Vintage/AS/B1.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case AS_B5:
		{
			filters.add(new GPUImageSaturationFilter(0.0f));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Vintage/AS/B5.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case AS_C1:
		{

			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Vintage/AS/C1.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case AS_F2:
		{

			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Vintage/AS/F2.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case AS_G3:
		{

			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Vintage/AS/G3.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case AS_HB1:
		{

			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Vintage/AS/HB1.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case AS_HB2:
		{

			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Vintage/AS/HB2.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case AS_M3:
		{

			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Vintage/AS/M3.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case AS_M5:
		{

			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Vintage/AS/M5.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case AS_P5:
		{

			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Vintage/AS/P5.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case AS_SE1:
		{

			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Vintage/AS/SE1.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case AS_SE2:
		{

			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Vintage/AS/SE2.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case AS_SE3:
		{

			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Vintage/AS/SE3.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case AS_T1:
		{

			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Vintage/AS/T1.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case AS_X1:
		{

			filters.add(new GPUImageSaturationFilter(0.0f));
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Vintage/AS/X1.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CONTRAST:
		{
			// CONTRAST through HUE return single filters with no group. Those built without
			// arguments run at their class's default settings.
			filter = new GPUImageContrastFilter();
		}
		break;
		case SHARPEN:
		{
			filter = new GPUImageSharpenFilter();
		}
		break;
		case GAMMA:
		{
			filter = new GPUImageGammaFilter();
		}
		break;
		case BRIGHTNESS:
		{
			filter = new GPUImageBrightnessFilter();
		}
		break;
		case SATURATION:
		{
			filter = new GPUImageSaturationFilter();
		}
		break;
		case EXPOSURE:
		{
			filter = new GPUImageExposureFilter();
		}
		break;
		case WHITE_BALANCE:
		{
			filter = new GPUImageWhiteBalanceFilter();
		}
		break;
		case OPACITY:
		{
			// Opacity 1.0 multiplies alpha by 1, so this filter starts out leaving pixels
			// unchanged.
			filter = new GPUImageOpacityFilter(1.0f);
		}
		break;
		case SEPIA:
		{
			filter = new GPUImageSepiaFilter();
		}
		break;
		case SOBEL_EDGE_DETECTION:
		{
			filter = new GPUImageSobelEdgeDetection();
		}
		break;
		case CONVOLUTION_3X3:
		{
			GPUImage3x3ConvolutionFilter convfilter = new GPUImage3x3ConvolutionFilter();
			// A 3x3 kernel given row by row: -1 0 1 / -2 0 2 / -1 0 1. Each row sums to 0, so a
			// flat area gives 0. A left-to-right step from 0.2 to 0.8 gives (0.8 - 0.2) * (1 + 2 +
			// 1) = 2.4, which clamps on output.
			convfilter.setConvolutionKernel(new float[]{-1.0f, 0.0f, 1.0f, -2.0f, 0.0f, 2.0f, -1.0f, 0.0f, 1.0f});
			filter = convfilter;
		}
		break;
		case EMBOSS:
		{
			filter = new GPUImageEmbossFilter();
		}
		break;
		case POSTERIZE:
		{
			filter = new GPUImagePosterizeFilter();
		}
		break;
		case COLOR_INVERT:
		{
			filter = new GPUImageColorInvertFilter();
		}
		break;
		case PIXELATION:
		{
			filter = new GPUImagePixelationFilter();
		}
		break;
		case HIGHLIGHT_SHADOW:
		{
			filter = new GPUImageHighlightShadowFilter(0.0f, 1.0f);
		}
		break;
		case MONOCHROME:
		{
			// Library monochrome takes an intensity and an RGBA tint. Intensity 1.0 applies the
			// tint fully, with red 0.6, green 0.45, blue 0.3 and alpha 1.0.
			float[] cols = new float[4];
			cols[0] = 0.6f;
			cols[1] = 0.45f;
			cols[2] = 0.3f;
			cols[3] = 1.0f;
			filter = new GPUImageMonochromeFilter(1.0f, cols);
		}
		break;
		case RGB:
		{
			// Library RGB multiplies each channel by its factor, so 1.0 for all three starts out
			// as no change.
			filter = new GPUImageRGBFilter(1.0f, 1.0f, 1.0f);
		}
		break;
		case HUE:
		{
			filter = new GPUImageHueFilter();
		}
		break;
		case BLEND_COLOR_BURN:
		{
			// The BLEND_ cases here pass only the blend class, with no asset or color. Whatever
			// feeds the second input comes from the creator or from later setup, not from this
			// method.
			filter = GPUImageFilterCreator.createBlendFilter(context, GPUImageColorBurnBlendFilter.class);
		}
		break;
		case BLEND_COLOR_DODGE:
		{
			filter = GPUImageFilterCreator.createBlendFilter(context, GPUImageColorDodgeBlendFilter.class);
		}
		break;
		case BLEND_DARKEN:
		{
			filter = GPUImageFilterCreator.createBlendFilter(context, GPUImageDarkenBlendFilter.class);
		}
		break;
		case BLEND_DIFFERENCE:
		{
			filter = GPUImageFilterCreator.createBlendFilter(context, GPUImageDifferenceBlendFilter.class);
		}
		break;
		case BLEND_DISSOLVE:
		{
			filter = GPUImageFilterCreator.createBlendFilter(context, GPUImageDissolveBlendFilter.class);
		}
		break;
		case BLEND_EXCLUSION:
		{
			filter = GPUImageFilterCreator.createBlendFilter(context, GPUImageExclusionBlendFilter.class);
		}
		break;
		case BLEND_SOURCE_OVER:
		{
			filter = GPUImageFilterCreator.createBlendFilter(context, GPUImageSourceOverBlendFilter.class);
		}
		break;
		case BLEND_HARD_LIGHT:
		{
			filter = GPUImageFilterCreator.createBlendFilter(context, GPUImageHardLightBlendFilter.class);
		}
		break;
		case BLEND_LIGHTEN:
		{
			filter = GPUImageFilterCreator.createBlendFilter(context, GPUImageLightenBlendFilter.class);
		}
		break;
		case BLEND_ADD:
		{
			filter = GPUImageFilterCreator.createBlendFilter(context, GPUImageAddBlendFilter.class);
		}
		break;
		case BLEND_DIVIDE:
		{
			filter = GPUImageFilterCreator.createBlendFilter(context, GPUImageDivideBlendFilter.class);
		}
		break;
		case BLEND_MULTIPLY:
		{
			filter = GPUImageFilterCreator.createBlendFilter(context, GPUImageMultiplyBlendFilter.class);
		}
		break;
		case BLEND_OVERLAY:
		{
			filter = GPUImageFilterCreator.createBlendFilter(context, GPUImageOverlayBlendFilter.class);
		}
		break;
		case BLEND_SCREEN:
		{
			filter = GPUImageFilterCreator.createBlendFilter(context, GPUImageScreenBlendFilter.class);
		}
		break;
		case BLEND_COLOR:
		{
			filter = GPUImageFilterCreator.createBlendFilter(context, GPUImageColorBlendFilter.class);
		}
		break;
		case BLEND_HUE:
		{
			filter = GPUImageFilterCreator.createBlendFilter(context, GPUImageHueBlendFilter.class);
		}
		break;
		case BLEND_SATURATION:
		{
			filter = GPUImageFilterCreator.createBlendFilter(context, GPUImageSaturationBlendFilter.class);
		}
		break;
		case BLEND_LUMINOSITY:
		{
			filter = GPUImageFilterCreator.createBlendFilter(context, GPUImageLuminosityBlendFilter.class);
		}
		break;
		case BLEND_LINEAR_BURN:
		{
			filter = GPUImageFilterCreator.createBlendFilter(context, GPUImageLinearBurnBlendFilter.class);
		}
		break;
		case BLEND_SOFT_LIGHT:
		{
			filter = GPUImageFilterCreator.createBlendFilter(context, GPUImageSoftLightBlendFilter.class);
		}
		break;
		case BLEND_SUBTRACT:
		{
			filter = GPUImageFilterCreator.createBlendFilter(context, GPUImageSubtractBlendFilter.class);
		}
		break;
		case BLEND_CHROMA_KEY:
		{
			filter = GPUImageFilterCreator.createBlendFilter(context, GPUImageChromaKeyBlendFilter.class);
		}
		break;
		case BLEND_NORMAL:
		{
			filter = GPUImageFilterCreator.createBlendFilter(context, GPUImageNormalBlendFilter.class);
		}
		break;


		case VIGNETTE_COLOR:
		{
			// The VIGNETTE_ cases return single stages at the default center (0.5, 0.5). Most
			// share the trailing pair 0.2/0.75, while COLOR and HUE use 0.3/0.75, and COLOR gets
			// the color array {0, 0, 0}.
			filter = new GPUImageVignetteColorFilter(new float[]{0f, 0f, 0f}, centerpoint, 0.3f, 0.75f);
		}
		break;
		case VIGNETTE_CONTRAST:
		{
			filter = new GPUImageVignetteContrastFilter(centerpoint, 0.9f, 1.5f, 0.2f, 0.75f);
		}
		break;
		case VIGNETTE_BRIGHTNESS:
		{
			filter = new GPUImageVignetteBrightnessFilter(centerpoint, 0.12f, -0.3f, 0.2f, 0.75f);
		}
		break;
		case VIGNETTE_COLOR_INVERT:
		{
			filter = new GPUImageVignetteColorInvertFilter(centerpoint, 0.0f, 1.0f, 0.2f, 0.75f);
		}
		break;
		case VIGNETTE_EXPOSURE:
		{
			filter = new GPUImageVignetteExposureFilter(centerpoint, 0.2f, -0.5f, 0.2f, 0.75f);
		}
		break;
		case VIGNETTE_GAMMA:
		{
			filter = new GPUImageVignetteGammaFilter(centerpoint, 0.9f, 1.5f, 0.2f, 0.75f);
		}
		break;
		case VIGNETTE_GAUSSIAN_BLUR:
		{
			// 0.0026041667 equals 1/384. GAUSSIAN_BLUR_SIMPLE_5X passes 1/512 to its plain blur
			// stages.
			filter = new GPUImageVignetteGaussianBlurFilter(centerpoint, 0.0f, 0.0026041667f, 0.2f, 0.75f);
		}
		break;
		case VIGNETTE_GRAYSCALE:
		{
			filter = new GPUImageVignetteGrayscaleFilter(centerpoint, 1.2f, 0.0f, 0.2f, 0.75f);
		}
		break;
		case VIGNETTE_HUE:
		{
			filter = new GPUImageVignetteHueFilter(centerpoint, 0.0f, 60.0f, 0.3f, 0.75f);
		}
		break;
		case VIGNETTE_MAP_SELF_BLEND:
		{
			// An empty asset path is passed here and in VIGNETTE_TONE_CURVE_MAP, so the second input depends on
			// how the creator handles an empty name.
			filter = GPUImageFilterCreator.createFilterForVignetteTwoInputFilter(context, "", centerpoint, 0.2f, 0.75f, GPUImageVignetteMapSelfBlendFilter.class);
		}
		break;
		case VIGNETTE_SHARPEN:
		{
			filter = new GPUImageVignetteSharpenFilter(centerpoint, 0.3f, -0.7f, 0.2f, 0.75f);
		}
		break;
		case VIGNETTE_TONE_CURVE_MAP:
		{
			filter = GPUImageFilterCreator.createFilterForVignetteTwoInputFilter(context, "", centerpoint, 0.2f, 0.75f, GPUImageVignetteToneCurveMapFilter.class);
		}
		break;

		case SOFT_LIGHT:
		{
			filter = new GPUImageSoftLightFilter();
		}
		break;
		case GAUSSIAN_BLUR_SIMPLE:
		{
			filter = new GPUImageGaussianBlurSimpleFilter();
		}
		break;
		case MAP_SELF_BLEND:
		{
			GPUImageMapSelfBlendFilter filtermap = new GPUImageMapSelfBlendFilter();
			filter = filtermap;
		}
		break;
		case MAP_BLEND:
		{
			GPUImageMapBlendFilter filtermap = new GPUImageMapBlendFilter();
			filter = filtermap;
		}
		break;
		case TONE_CURVE:
		{
			GPUImageToneCurveFilter filteracv = new GPUImageToneCurveFilter();
			filter = filteracv;
		}
		break;
		case BLEND_TONE_CURVE_MAP:
		{
			// Routes the tone-curve map class through the blend creator with no asset, unlike the
			// map cases, which use the two-input creator with an image path.
			filter = GPUImageFilterCreator.createBlendFilter(context, GPUImageToneCurveMapFilter.class);
		}
		break;
		case GAUSSIAN_BLUR_SIMPLE_5X:
		{
			// A separate list holds five identical blur passes, each built with 1/512, about
			// 0.00195. They run back to back, so each pass blurs the previous pass's output and
			// the spread grows with every stage.
			List<GPUImageFilter> blurfilters = new LinkedList<GPUImageFilter>();
			blurfilters.add(new GPUImageGaussianBlurSimpleFilter(1.0f / 512f));
			blurfilters.add(new GPUImageGaussianBlurSimpleFilter(1.0f / 512f));
			blurfilters.add(new GPUImageGaussianBlurSimpleFilter(1.0f / 512f));
			blurfilters.add(new GPUImageGaussianBlurSimpleFilter(1.0f / 512f));
			blurfilters.add(new GPUImageGaussianBlurSimpleFilter(1.0f / 512f));
			filter = new GPUImageFilterGroup(blurfilters);
		}
		break;
		case ADJUST_1:
		{
			// Fixed adjustment recipe. Brightness adds 0.05, saturation 1.158 pushes colors about
			// 16% further from gray, and contrast 1.459 spreads values around 0.5, so 0.7 becomes
			// about 0.79. Sharpen, white balance, highlight/shadow and vignette stages follow.
			filters.add(new GPUImageBrightnessFilter(0.05f));
			filters.add(new GPUImageSaturationFilter(1.1582757f));
			filters.add(new GPUImageContrastFilter(1.4586205f));
			filters.add(new GPUImageSharpenFilter(0.4229886f));
			filters.add(new GPUImageWhiteBalanceFilter(5270.1147f));
			filters.add(new GPUImageHighlightShadowFilter(0.37659633f, 0.6542146f));
			filters.add(new GPUImageVignetteFilter(1.0161124f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case ADJUST_2:
		{
			// The same order without a vignette. ADJUST_3 keeps the highlight/shadow stage, and
			// ADJUST_4 to ADJUST_6 end at white balance.
			filters.add(new GPUImageBrightnessFilter(0.059866f));
			filters.add(new GPUImageSaturationFilter(1.1310344f));
			filters.add(new GPUImageContrastFilter(1.1677182f));
			filters.add(new GPUImageSharpenFilter(0.5f));
			filters.add(new GPUImageWhiteBalanceFilter(6504.31f));
			filters.add(new GPUImageHighlightShadowFilter(0.2095685f, 0.8061302f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case ADJUST_3:
		{
			filters.add(new GPUImageBrightnessFilter(0.1591954f));
			filters.add(new GPUImageSaturationFilter(1.379885f));
			filters.add(new GPUImageContrastFilter(1.265517f));
			filters.add(new GPUImageSharpenFilter(0.5287356f));
			filters.add(new GPUImageWhiteBalanceFilter(5133.6206f));
			filters.add(new GPUImageHighlightShadowFilter(0.26747108f, 0.643678f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case ADJUST_4:
		{
			filters.add(new GPUImageBrightnessFilter(0.0655174f));
			filters.add(new GPUImageSaturationFilter(1.7224138f));
			filters.add(new GPUImageContrastFilter(1.2310346f));
			filters.add(new GPUImageSharpenFilter(0.2804598f));
			filters.add(new GPUImageWhiteBalanceFilter(6778.736f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case ADJUST_5:
		{
			filters.add(new GPUImageBrightnessFilter(0.020115f));
			filters.add(new GPUImageSaturationFilter(1.2752872f));
			filters.add(new GPUImageContrastFilter(1.1448278f));
			filters.add(new GPUImageSharpenFilter(0.5632186f));
			filters.add(new GPUImageWhiteBalanceFilter(5321.839f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case ADJUST_6:
		{
			filters.add(new GPUImageBrightnessFilter(0.066f));
			filters.add(new GPUImageSaturationFilter(1.411f));
			filters.add(new GPUImageContrastFilter(1.231f));
			filters.add(new GPUImageSharpenFilter(0.28f));
			filters.add(new GPUImageWhiteBalanceFilter(4500.0f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case ADJUST_7:
		{
			// ADJUST_7 to ADJUST_15 end with a vignette and a library RGB stage.
			filters.add(new GPUImageBrightnessFilter(0.06752875f));
			filters.add(new GPUImageSaturationFilter(1.547414f));
			filters.add(new GPUImageContrastFilter(1.2873555f));
			filters.add(new GPUImageSharpenFilter(0.48850575f));
			filters.add(new GPUImageWhiteBalanceFilter(5639.368f));
			filters.add(new GPUImageVignetteFilter(0.9181035f));
			// Each channel is multiplied by its factor: red ×1.095, green ×1.195, blue ×0.986. So
			// (0.5, 0.5, 0.5) becomes about (0.547, 0.598, 0.493).
			filters.add(new GPUImageRGBFilter(1.0948275f, 1.1954023f, 0.98563224f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case ADJUST_8:
		{
			filters.add(new GPUImageBrightnessFilter(0.10201175f));
			filters.add(new GPUImageSaturationFilter(1.2844827f));
			filters.add(new GPUImageContrastFilter(1.2356323f));
			filters.add(new GPUImageSharpenFilter(0.5114945f));
			filters.add(new GPUImageWhiteBalanceFilter(6734.9136f));
			filters.add(new GPUImageVignetteFilter(1.3265085f));
			filters.add(new GPUImageRGBFilter(1.2715517f, 1.0488505f, 1.0272988f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case ADJUST_9:
		{
			filters.add(new GPUImageBrightnessFilter(0.0890805f));
			filters.add(new GPUImageSaturationFilter(1.1163793f));
			filters.add(new GPUImageContrastFilter(1.2270114f));
			filters.add(new GPUImageSharpenFilter(0.534483f));
			filters.add(new GPUImageWhiteBalanceFilter(7467.6724f));
			filters.add(new GPUImageVignetteFilter(1.3275863f));
			filters.add(new GPUImageRGBFilter(1.1666665f, 1.0790232f, 0.7557467f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case ADJUST_10:
		{
			filters.add(new GPUImageBrightnessFilter(0.0416665f));
			filters.add(new GPUImageSaturationFilter(1.086207f));
			filters.add(new GPUImageContrastFilter(0.988506f));
			filters.add(new GPUImageSharpenFilter(0.37931025f));
			filters.add(new GPUImageWhiteBalanceFilter(4400.1436f));
			filters.add(new GPUImageVignetteFilter(1.3394397f));
			filters.add(new GPUImageRGBFilter(1.0114943f, 1.0100574f, 1.0847702f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case ADJUST_11:
		{
			filters.add(new GPUImageBrightnessFilter(0.068966f));
			filters.add(new GPUImageSaturationFilter(0.810345f));
			filters.add(new GPUImageContrastFilter(1.160920f));
			filters.add(new GPUImageSharpenFilter(0.344828f));
			filters.add(new GPUImageWhiteBalanceFilter(6522.9883f));
			filters.add(new GPUImageVignetteFilter(1.112069f));
			filters.add(new GPUImageRGBFilter(1.316092f, 1.086207f, 0.867816f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case ADJUST_12:
		{
			filters.add(new GPUImageBrightnessFilter(0.074713f));
			filters.add(new GPUImageSaturationFilter(0.856322f));
			filters.add(new GPUImageContrastFilter(1.218391f));
			filters.add(new GPUImageSharpenFilter(0.45977f));
			filters.add(new GPUImageWhiteBalanceFilter(5316.092f));
			filters.add(new GPUImageVignetteFilter(0.866379f));
			filters.add(new GPUImageRGBFilter(1.517241f, 0.971264f, 0.977012f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case ADJUST_13:
		{
			// ADJUST_12, 13 and 14 share their brightness, saturation, contrast, sharpen and
			// vignette values and differ only in white balance and RGB factors.
			filters.add(new GPUImageBrightnessFilter(0.074713f));
			filters.add(new GPUImageSaturationFilter(0.856322f));
			filters.add(new GPUImageContrastFilter(1.218391f));
			filters.add(new GPUImageSharpenFilter(0.45977f));
			filters.add(new GPUImageWhiteBalanceFilter(7025.8623f));
			filters.add(new GPUImageVignetteFilter(0.866379f));
			filters.add(new GPUImageRGBFilter(1.431034f, 1.143678f, 0.735632f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case ADJUST_14:
		{
			filters.add(new GPUImageBrightnessFilter(0.074713f));
			filters.add(new GPUImageSaturationFilter(0.856322f));
			filters.add(new GPUImageContrastFilter(1.218391f));
			filters.add(new GPUImageSharpenFilter(0.45977f));
			filters.add(new GPUImageWhiteBalanceFilter(4511.494f));
			filters.add(new GPUImageVignetteFilter(0.866379f));
			filters.add(new GPUImageRGBFilter(1.183908f, 1.114943f, 1.649425f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case ADJUST_15:
		{
			// The only ADJUST recipe with negative brightness: 0.034 is subtracted from each
			// channel before the other stages.
			filters.add(new GPUImageBrightnessFilter(-0.034483f));
			filters.add(new GPUImageSaturationFilter(1.040230f));
			filters.add(new GPUImageContrastFilter(0.988506f));
			filters.add(new GPUImageSharpenFilter(0.275862f));
			filters.add(new GPUImageWhiteBalanceFilter(4267.241f));
			filters.add(new GPUImageVignetteFilter(1.120690f));
			filters.add(new GPUImageRGBFilter(1.149425f, 1.040230f, 0.718391f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CURVE_A4:
		{
			// The ACV curve comes first. Contrast and saturation follow, with amounts converted by
			// PS2GpuImageValueConversion from the given numbers.
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/curves/acv/A4.acv"));
			filters.add(new GPUImageContrastFilter(PS2GpuImageValueConversion.getContrastValue(30f)));
			filters.add(new GPUImageSaturationFilter(PS2GpuImageValueConversion.getSaturaValue(-23f)));
			// The library hue filter takes degrees, so 3 turns every hue by 3 degrees, after the
			// curve, contrast and saturation stages.
			filters.add(new GPUImageHueFilter(3));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CURVE_A5:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/curves/acv/A5.acv"));
			filters.add(new GPUImageSaturationFilter(PS2GpuImageValueConversion.getSaturaValue(-30f)));
			// The order differs from CURVE_A4: saturation, then hue -7, then contrast last, so the
			// strong contrast stage works on already shifted colors.
			filters.add(new GPUImageHueFilter(-7));
			filters.add(new GPUImageContrastFilter(PS2GpuImageValueConversion.getContrastValue(100f)));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CURVE_A6:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/curves/acv/A6.acv"));
			filters.add(new GPUImageContrastFilter(PS2GpuImageValueConversion.getContrastValue(58f)));
			filters.add(new GPUImageSaturationFilter(PS2GpuImageValueConversion.getSaturaValue(-12f)));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CURVE_ADEN:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/curves/acv/ADEN.acv"));
			filters.add(new GPUImageSaturationFilter(PS2GpuImageValueConversion.getSaturaValue(-52f)));
			filters.add(new GPUImageContrastFilter(PS2GpuImageValueConversion.getContrastValue(-25f)));
			filters.add(new GPUImageHueFilter(-5));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CURVE_B1:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/curves/acv/B1.acv"));
			// Saturation from the converted -100 amount, the same input used by CURVE_X1 and
			// SATURATION_CONTRAST.
			filters.add(new GPUImageSaturationFilter(PS2GpuImageValueConversion.getSaturaValue(-100f)));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SATURATION_CONTRAST:
		{
			// No curve here, only the converted saturation and contrast stages in that order.
			filters.add(new GPUImageSaturationFilter(PS2GpuImageValueConversion.getSaturaValue(-100f)));
			filters.add(new GPUImageContrastFilter(PS2GpuImageValueConversion.getContrastValue(100f)));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CURVE_CREMA:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/curves/acv/CREMA.acv"));
			filters.add(new GPUImageSaturationFilter(PS2GpuImageValueConversion.getSaturaValue(-33f)));
			filters.add(new GPUImageContrastFilter(PS2GpuImageValueConversion.getContrastValue(-50f)));
			filters.add(new GPUImageBrightnessFilter(PS2GpuImageValueConversion.getHighlightsValue(5f)));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CURVE_HB1:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/curves/acv/HB1.acv"));
			filters.add(new GPUImageContrastFilter(PS2GpuImageValueConversion.getContrastValue(100f)));
			filters.add(new GPUImageSaturationFilter(PS2GpuImageValueConversion.getSaturaValue(-40f)));
			filters.add(new GPUImageHueFilter(-7));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CURVE_LUDWING:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/curves/acv/LUDWING.acv"));
			filters.add(new GPUImageContrastFilter(PS2GpuImageValueConversion.getContrastValue(64f)));
			filters.add(new GPUImageSaturationFilter(PS2GpuImageValueConversion.getSaturaValue(-20f)));
			filters.add(new GPUImageHueFilter(8));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CURVE_M5:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/curves/acv/M5.acv"));
			filters.add(new GPUImageSaturationFilter(PS2GpuImageValueConversion.getSaturaValue(-20f)));
			filters.add(new GPUImageContrastFilter(PS2GpuImageValueConversion.getContrastValue(50f)));
			filters.add(new GPUImageHighlightShadowFilter(PS2GpuImageValueConversion.getHighlightsValue(5f)));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CURVE_SLUMBER:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/curves/acv/SLUMBER.acv"));
			filters.add(new GPUImageSaturationFilter(PS2GpuImageValueConversion.getSaturaValue(-40f)));
			filters.add(new GPUImageContrastFilter(PS2GpuImageValueConversion.getContrastValue(-7f)));
			filters.add(new GPUImageHueFilter(5));
			filters.add(new GPUImageHighlightShadowFilter(PS2GpuImageValueConversion.getHighlightsValue(7f)));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CURVE_T1:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/curves/acv/T1.acv"));
			filters.add(new GPUImageSaturationFilter(PS2GpuImageValueConversion.getSaturaValue(-4f)));
			filters.add(new GPUImageContrastFilter(PS2GpuImageValueConversion.getContrastValue(-50f)));
			filters.add(new GPUImageHueFilter(-1));
			// A project color filter built from a fixed color word, with its mix set to 0.45. It
			// is added as the last stage, after the hue shift.
			GPUImageColorFilter colorFilter = new GPUImageColorFilter(0xff888888);
			colorFilter.setMix(0.45f);
			filters.add(colorFilter);

			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CURVE_X1:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/curves/acv/X1.acv"));
			filters.add(new GPUImageSaturationFilter(PS2GpuImageValueConversion.getSaturaValue(-100f)));
			filters.add(new GPUImageContrastFilter(PS2GpuImageValueConversion.getContrastValue(26f)));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SCENE_FIREWORK_LEVEL:
		{
			// The SCENE_..._LEVEL cases each configure one level-control stage with five numbers
			// and wrap it in a group. Several values are written as n/255, so 180f / 255f here is
			// about 0.706.
			GPUImageSceneLevelControlFilter sceneFireWorkLevelControlFilter = new GPUImageSceneLevelControlFilter();
			sceneFireWorkLevelControlFilter.setSceneParameter(0f, 0.81f, 180f / 255f, 0f, 1f);
			filters.add(sceneFireWorkLevelControlFilter);
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SCENE_NIGHT_LEVEL:
		{
			GPUImageSceneLevelControlFilter sceneNightLevelControlFilter = new GPUImageSceneLevelControlFilter();
			// 15/255 is about 0.059 and 193/255 about 0.757, with 1.8 as the second value.
			sceneNightLevelControlFilter.setSceneParameter(15f / 255f, 1.8f, 193f / 255f, 0f, 1f);
			filters.add(sceneNightLevelControlFilter);
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SCENE_SUNSET_LEVEL:
		{
			GPUImageSceneLevelControlFilter sceneSunsetLevelControlFilter = new GPUImageSceneLevelControlFilter();
			sceneSunsetLevelControlFilter.setSceneParameter(0f, 0.75f, 1f, 0f, 1f);
			filters.add(sceneSunsetLevelControlFilter);
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SCENE_BACKLIT_LEVEL:
		{
			GPUImageSceneLevelControlFilter sceneBacklitLevelControlFilter = new GPUImageSceneLevelControlFilter();
			sceneBacklitLevelControlFilter.setSceneParameter(30f / 255f, 1.2f, 232f / 255f, 0f, 1f);
			filters.add(sceneBacklitLevelControlFilter);
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SCENE_DARKEN_LEVEL:
		{
			GPUImageSceneLevelControlFilter sceneDarkenLevelControlFilter = new GPUImageSceneLevelControlFilter();
			sceneDarkenLevelControlFilter.setSceneParameter(14f / 255f, 0.64f, 1f, 0f, 1f);
			filters.add(sceneDarkenLevelControlFilter);
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SCENE_BRIGHTEN_LEVEL:
		{
			GPUImageSceneLevelControlFilter sceneBrightenLevelControlFilter = new GPUImageSceneLevelControlFilter();
			sceneBrightenLevelControlFilter.setSceneParameter(0f, 1.5f, 202f / 255f, 0f, 1f);
			filters.add(sceneBrightenLevelControlFilter);
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SCENE_HIGHSAT_LEVEL:
		{
			GPUImageSceneLevelControlFilter sceneHighsatLevelControlFilter = new GPUImageSceneLevelControlFilter();
			sceneHighsatLevelControlFilter.setSceneParameter(17f / 255f, 1.0f, 192f / 255f, 0f, 1f);
			filters.add(sceneHighsatLevelControlFilter);
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SCENE_LOW_SATURATION:
		{
			// One project stage built with no arguments, in a one-stage group.
			GPUImageSceneLowSaturationFilter sceneLowSaturationFilter = new GPUImageSceneLowSaturationFilter();
			filters.add(sceneLowSaturationFilter);
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SCENE_BACKLIT:
		{
			// The SCENE_ image cases each run one tone-curve map from filter/Scene in a group.
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Scene/scene_backlit.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SCENE_CLOUDY:
		{
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Scene/scene_cloudy.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SCENE_DARKEN:
		{
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Scene/scene_darken.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SCENE_FLASH:
		{
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Scene/scene_flash.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SCENE_FLUORESCENT:
		{
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Scene/scene_fluorescent.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SCENE_FOOD:
		{
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Scene/scene_food.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SCENE_LANDSCAPE:
		{
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Scene/scene_landscape.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SCENE_NIGHT:
		{
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Scene/scene_night.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SCENE_PORTRAIT:
		{
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Scene/scene_portrait.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SCENE_SANDSNOW:
		{
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Scene/scene_sandsnow.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SCENE_SHADE:
		{
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Scene/scene_shade.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SCENE_SUNSET:
		{
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Scene/scene_sunset.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SCENE_THEATRE:
		{
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/Scene/scene_theatre.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;

		case SCENE_W_FENGJING:
		{
			// The SCENE_W_ cases follow the same pattern with images from filter/SceneW.
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/SceneW/scene_w_fengjing.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SCENE_W_SHIWU:
		{
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/SceneW/scene_w_shiwu.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;

		case SCENE_W_YANHUO:
		{
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/SceneW/scene_w_yanhuo.jpg", GPUImageToneCurveMapFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case NAME_SURI:
		{
			// NAME_SURI to NAME_SOPHIA each wrap one ACV curve from filter/name_acv in a one-stage
			// group.
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/name_acv/Suri.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case NAME_TAYLOR:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/name_acv/Taylor.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case NAME_MONROE:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/name_acv/Monroe.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case NAME_SHIRLEY:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/name_acv/Shirley.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case NAME_HEPBURN:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/name_acv/Hepburn.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case NAME_LILY:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/name_acv/Lily.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case NAME_ALSA:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/name_acv/Alsa.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case NAME_GARBO:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/name_acv/Garbo.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case NAME_INGRID:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/name_acv/Ingrid.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case NAME_MIHO:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/name_acv/Miho.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case NAME_BETTY:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/name_acv/Betty.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case NAME_SOPHIA:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/name_acv/Sophia.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case NAME_VIVIEN:
		{
			// Same stages and numbers as BW_BWRETRO. Only the final curve, read from
			// filter/name_acv, differs.
			filters.add(new GPUImageSaturationFilter(0.0f));
			filters.add(new GPUImageExposureFilter(-0.5f));
			// The center changes after the exposure stage and before the three vignette stages, so
			// all three take (0.35, 0.35).
			centerpoint.x = 0.35f;
			centerpoint.y = 0.35f;
			filters.add(new GPUImageVignetteExposureFilter(centerpoint, 0.2f, -0.5f, 0.4f, 0.85f));
			filters.add(new GPUImageVignetteContrastFilter(centerpoint, 0.7f, 1.2f, 0.2f, 0.75f));
			filters.add(new GPUImageVignetteSharpenFilter(centerpoint, 0.18f, -0.45f, 0.2f, 0.75f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/name_acv/Vivien.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case BW_KOPAN_GRAY:
		{
			// The same two stages and asset as BW_KOPAN: map, then desaturation.
			filters.add(GPUImageFilterCreator.createFilterForTwoInputFilter(context, "filter/BW/Kopan/map.png", GPUImageToneCurveMapFilter.class));
			filters.add(new GPUImageSaturationFilter(0.0f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_1://"filter/lomo/l1"
		{
			// The curve's mix is set to 0.6 on the returned curve object before it joins the
			// group.
			GPUImageToneCurveFilter acv1 = GPUImageFilterCreator.createACVCurveFilter(context, "filter/lomo/l1.acv");
			acv1.setMix(0.6f);
			filters.add(acv1);
			// Each LOMO_ case ends with this project vignette built with no arguments, so the
			// vignette always applies to the fully graded image.
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_2://"filter/lomo/l2"
		{
			// The library grayscale filter runs first, so the curve at mix 0.6 works on luminance.
			filters.add(new GPUImageGrayscaleFilter());
			GPUImageToneCurveFilter acv2 = GPUImageFilterCreator.createACVCurveFilter(context, "filter/lomo/l2.acv");
			acv2.setMix(0.6f);
			filters.add(acv2);
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_3://"filter/lomo/l3"
		{
			GPUImageToneCurveFilter acv3 = GPUImageFilterCreator.createACVCurveFilter(context, "filter/lomo/l3.acv");
			acv3.setMix(0.875f);
			filters.add(acv3);
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_4://"filter/lomo/l4"
		{
			filters.add(new GPUImageSaturationFilter(0.63f));
			// Levels on all channels: black 0, mid 0.71, white 227/255 (about 0.89). The library
			// scales input to the black–white range and raises it to 1/mid. So 0.445 maps to about
			// (0.445 / 0.89)^(1/0.71) ≈ 0.5^1.41 ≈ 0.377, and anything above 227/255 clips to 1.
			GPUImageLevelsFilter filter3 = new GPUImageLevelsFilter();
			filter3.setMin(0, 0.71f, 0.8901960784313725f);
			filters.add(filter3);
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/lomo/l4.acv"));
			// An overlay blend given only its class, so its second input is not set by this
			// method.
			filters.add(GPUImageFilterCreator.createBlendFilter(context, GPUImageOverlayBlendFilter.class));
			// Opacity 0.14 multiplies alpha by 0.14 after the overlay stage and before the
			// vignette.
			filters.add(new GPUImageOpacityFilter(0.14f));
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_5:// "filter/lomo/l5"
		{
			GPUImageToneCurveFilter acv4 = GPUImageFilterCreator.createACVCurveFilter(context, "filter/lomo/l5.acv");
			acv4.setMix(0.9f);
			filters.add(acv4);
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_6://"filter/lomo/l6"
		{
			filters.add(new GPUImageSaturationFilter(0.75f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/lomo/l6.acv"));
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_7:
		{
			GPUImageLevelsFilter filter3 = new GPUImageLevelsFilter();
			// All channels first: white point 235/255, about 0.92, with mid 0.42. The exponent
			// 1/0.42 ≈ 2.38 darkens midtones, for example 0.46 maps to about 0.5^2.38 ≈ 0.19.
			filter3.setMin(0, 0.42f, 0.9215686274509803f);
			// The red call then replaces red's settings. Input runs 0..179/255, the mid is 1.56,
			// and output is squeezed into 100/255..123/255. So red 0 comes out about 0.39, and red
			// at or above about 0.70 comes out about 0.48.
			filter3.setRedMin(0, 1.56f, 0.7019607843137254f, 0.39215686274509803f, 0.4823529411764706f);
			filters.add(filter3);
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_8://"filter/lomo/l8"
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/lomo/l8.acv"));
			GPUImageColorBalanceFilter filter4 = new GPUImageColorBalanceFilter();
			// Only the shadows vector is set, using the method name as the class spells it.
			// Luminosity preservation is turned off.
			filter4.setShowdows(new float[]{-0.1f, -0.135f, 0.0f});
			filter4.setPreserveLuminosity(false);
			filters.add(filter4);
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_9://"filter/lomo/l9"
		{
			GPUImageToneCurveFilter acv9 = GPUImageFilterCreator.createACVCurveFilter(context, "filter/lomo/l9.acv");
			acv9.setMix(0.6f);
			filters.add(acv9);
			GPUImageLevelsFilter filter3 = new GPUImageLevelsFilter();
			// Levels with input 0..1, mid 0.8 and output 34/255..220/255. Pure black is lifted to
			// about 0.133 and pure white dropped to about 0.863, after the curve at mix 0.6.
			filter3.setMin(0.0f, 0.8f, 1.0f, 0.13333333333333333f, 0.8627450980392157f);
			filters.add(filter3);
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_10:// "filter/lomo/l10"
		{
			filters.add(new GPUImageSaturationFilter(0.85f));
			GPUImageToneCurveFilter acv10 = GPUImageFilterCreator.createACVCurveFilter(context, "filter/lomo/l10.acv");
			acv10.setMix(0.55f);
			filters.add(acv10);
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_11://"filter/lomo/l11"
		{
			// Three vectors go straight to the constructor in the order the local names use
			// elsewhere: shadows, midtones, highlights. The constructor takes no luminosity flag.
			GPUImageColorBalanceFilter filter5 = new GPUImageColorBalanceFilter(new float[]{0.0f, -0.05f, 0.0f}, new float[]{-0.12f, 0.09f, -0.03f}, new float[]{0.0f, -0.065f, 0.13f});
			filters.add(filter5);
			// An exclusion blend against a fixed color word, placed between the color balance and
			// the l11 curve.
			filters.add(GPUImageFilterCreator.createBlendFilter(context, 0x33780900, GPUImageExclusionBlendFilter.class));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/lomo/l11.acv"));
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_12:
		{
			// Opacity 0.6 comes first here, before the color balance and the two color blends.
			filters.add(new GPUImageOpacityFilter(0.6f));
			GPUImageColorBalanceFilter filter4 = new GPUImageColorBalanceFilter();
			filter4.setShowdows(new float[]{0.0f, 0.0f, 0.105f});
			filter4.setMidtones(new float[]{-0.23f, 0.01f, -0.16f});
			filter4.setPreserveLuminosity(false);
			filters.add(filter4);

			// Soft light and then lighten, each against its own fixed color word. The order
			// matters because the lighten stage compares against the soft-light result.
			filters.add(GPUImageFilterCreator.createBlendFilter(context, 0xFFACBEE4, GPUImageSoftLightBlendFilter.class));
			filters.add(GPUImageFilterCreator.createBlendFilter(context, 0xFF002663, GPUImageLightenBlendFilter.class));
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_13:
		{
			filters.add(GPUImageFilterCreator.createBlendFilter(context, 0xFF6CB5E9, GPUImageSoftLightBlendFilter.class));
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_14://"filter/lomo/l14"
		{
			filters.add(new GPUImageSaturationFilter(1.21f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/lomo/l14.acv"));
			filters.add(GPUImageFilterCreator.createBlendFilter(context, 0xFF090925, GPUImageExclusionBlendFilter.class));
			filters.add(new GPUImageSharpenFilter());
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_15://"filter/lomo/l15"
		{
			GPUImageLevelsFilter filter6 = new GPUImageLevelsFilter();
			// The first levels stage keeps the input range 0..1 and mid 1.0, and maps output to
			// 29/255..223/255 before the l15 curve.
			filter6.setMin(0.0f, 1.0f, 1.0f, 0.1137254901960784f, 0.8745098039215686f);
			filters.add(filter6);
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/lomo/l15.acv"));
			// A new object is needed here. Reconfiguring the first one would change the stage
			// already in the list, since the list holds that same reference.
			filter6 = new GPUImageLevelsFilter();
			filter6.setMin(0.1764705882352941f, 1.16f, 0.8784313725490196f, 0.08627450980392157f, 0.8588235294117647f);
			filters.add(filter6);
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_16://"filter/lomo/l16"
		{
			GPUImageLevelsFilter filter7 = new GPUImageLevelsFilter();
			// Black point 30/255, mid 0.7 and an output floor of 49/255 (about 0.19), ahead of the
			// l16 curve stages.
			filter7.setMin(0.11764705882352941f, 0.7f, 1.0f, 0.19215686274509805f, 1.0f);
			filters.add(filter7);
			GPUImageToneCurveFilter acv16 = GPUImageFilterCreator.createACVCurveFilter(context, "filter/lomo/l16.acv");
			acv16.setMix(0.6f);
			filters.add(acv16);
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/lomo/l16.acv"));
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_17:
		{
			// Three vectors passed directly, then levels and an opacity stage.
			GPUImageColorBalanceFilter filter4 = new GPUImageColorBalanceFilter(new float[]{-0.21f, -0.04f, 0.365f}, new float[]{-0.115f, 0.065f, 0.15f}, new float[]{0.21f, -0.01f, -0.335f});
			filters.add(filter4);
			GPUImageLevelsFilter filter7 = new GPUImageLevelsFilter();
			// Input 9/255..206/255 with mid 1.74, which brightens midtones: 0.5 of the range
			// becomes about 0.5^0.575 ≈ 0.67. Output is then mapped into 25/255..229/255.
			filter7.setMin(0.03529411764705882f, 1.74f, 0.8078431372549019f, 0.09803921568627451f, 0.8980392156862745f);
			filters.add(filter7);
			// Opacity 0.6 multiplies alpha after the levels, before the vignette.
			filters.add(new GPUImageOpacityFilter(0.6f));
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_18://"filter/lomo/l18"
		{
			GPUImageLevelsFilter filter8 = new GPUImageLevelsFilter();
			// Mid 0.6 darkens midtones: 0.5 becomes 0.5^(1/0.6) ≈ 0.315.
			filter8.setMin(0, 0.6f, 1.0f);
			filters.add(filter8);
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/lomo/l18.acv"));
			// A library hue filter built with no argument, so it applies its class default
			// rotation after the curve.
			filters.add(new GPUImageHueFilter());
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_19://"filter/lomo/l19"
		{
			// Brightness and contrast alternate, and the order matters because they do not
			// commute. 0.6 first drops to 0.35, then contrast 2.0 gives (0.35 - 0.5) * 2 + 0.5 =
			// 0.2 before the curve sees it.
			filters.add(new GPUImageBrightnessFilter(-0.25f));
			filters.add(new GPUImageContrastFilter(2.0f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/lomo/l19.acv"));
			filters.add(new GPUImageColorBalanceFilter(new float[]{0.0f, -0.025f, 0.12f}, new float[]{0.0f, 0.0f, 0.31f}, new float[]{0.0f, -0.015f, -0.065f}, false));
			// After the curve and color balance, the chain moves back up: brightness 0.27, then
			// contrast 0.76 pulls values toward 0.5, then brightness 0.03 and contrast 1.11.
			filters.add(new GPUImageBrightnessFilter(0.27f));
			filters.add(new GPUImageContrastFilter(0.76f));
			filters.add(new GPUImageBrightnessFilter(0.03f));
			filters.add(new GPUImageContrastFilter(1.11f));
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_20://"filter/lomo/l20"
		{
			filters.add(new GPUImageContrastFilter(1.25f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/lomo/l20.acv"));
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_21:
		{
			// Midtones only, with luminosity preservation off.
			GPUImageColorBalanceFilter filter4 = new GPUImageColorBalanceFilter();
			filter4.setMidtones(new float[]{-0.125f, 0.0f, 0.135f});
			filter4.setPreserveLuminosity(false);
			filters.add(filter4);
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_22:
		{
			// Color balance, then a multiply with a fixed color word, then a second color balance.
			GPUImageColorBalanceFilter filter10 = new GPUImageColorBalanceFilter();
			filter10.setMidtones(new float[]{0.195f, 0.0f, -0.37f});
			filters.add(filter10);
			filters.add(GPUImageFilterCreator.createBlendFilter(context, 0xFFFFF5CB, GPUImageMultiplyBlendFilter.class));
			// A separate object for the second balance, because reconfiguring the first would also
			// change the stage already in the list.
			GPUImageColorBalanceFilter filteryle = new GPUImageColorBalanceFilter();
			filteryle.setMidtones(new float[]{0.315f, 0.0f, 0.0f});
			filters.add(filteryle);
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_23:
		{
			// Same three-stage pattern as LOMO_22, with its own midtone shifts and a second
			// balance of its own.
			GPUImageColorBalanceFilter filter10 = new GPUImageColorBalanceFilter();
			filter10.setMidtones(new float[]{0.415f, 0.0f, 0.0f});
			filters.add(filter10);
			filters.add(GPUImageFilterCreator.createBlendFilter(context, 0xFFFFF5CB, GPUImageMultiplyBlendFilter.class));
			GPUImageColorBalanceFilter filterblue = new GPUImageColorBalanceFilter();
			filterblue.setMidtones(new float[]{-0.24f, 0.0f, 0.11f});
			filters.add(filterblue);
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_24:
		{
			// First filter, built with the three-argument constructor, sees shadows (0, 0, 0),
			// mids (-0.315, -0.085, 0.23) and highs (0, 0, -0.5).
			midsvect[0] = -0.315f;
			midsvect[1] = -0.085f;
			midsvect[2] = 0.23f;
			highsvect[2] = -0.5f;

			// The three-argument form is used only here. The later balances in this case pass
			// false as a fourth argument.
			filters.add(new GPUImageColorBalanceFilter(shadowvect, midsvect, highsvect));
			GPUImageLevelsFilter filter9 = new GPUImageLevelsFilter();
			// Levels with mid 1.23, which brightens 0.5 to about 0.57, and white point 195/255,
			// about 0.76, above which values clip to 1.
			filter9.setMin(0.0f, 1.23f, 0.7647058823529411f);
			filters.add(filter9);

			// Second filter: mids (0.125, 0, 0.185) and highs reset to (0, 0, 0), shadows still
			// zero.
			midsvect[0] = 0.125f;
			midsvect[1] = 0.0f;
			midsvect[2] = 0.185f;
			highsvect[2] = 0.0f;

			filters.add(new GPUImageColorBalanceFilter(shadowvect, midsvect, highsvect, false));
			// Third filter: only mids[0] and mids[2] change, giving (-0.19, 0, 0.22). mids[1]
			// stays 0 from the step before.
			midsvect[0] = -0.19f;
			midsvect[2] = 0.22f;
			filters.add(new GPUImageColorBalanceFilter(shadowvect, midsvect, highsvect, false));
			// Multiply against a fixed color word between the third and fourth color balances.
			filters.add(GPUImageFilterCreator.createBlendFilter(context, 0xFFFFF7C8, GPUImageMultiplyBlendFilter.class));

			// Fourth filter: mids (-0.305, -0.095, -0.105), with shadows and highs still all zero.
			midsvect[0] = -0.305f;
			midsvect[1] = -0.095f;
			midsvect[2] = -0.105f;
			filters.add(new GPUImageColorBalanceFilter(shadowvect, midsvect, highsvect, false));
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_25:
		{
			// First filter: shadows (0, 0, 0.33), mids (0, 0, -0.195), highs (0, 0.145, 0), with
			// preservation off.
			midsvect[2] = -0.195f;
			highsvect[1] = 0.145f;
			shadowvect[2] = 0.33f;

			filters.add(new GPUImageColorBalanceFilter(shadowvect, midsvect, highsvect, false));

			// Second filter: mids (-0.45, -0.32, -0.45), highs (-0.085, 0, 0), and shadows back to
			// zero.
			midsvect[0] = -0.45f;
			midsvect[1] = -0.32f;
			midsvect[2] = -0.45f;
			highsvect[0] = -0.085f;
			highsvect[1] = 0.0f;
			shadowvect[2] = 0.0f;
			filters.add(new GPUImageColorBalanceFilter(shadowvect, midsvect, highsvect, false));
			filters.add(new GPUImageVignetteFilter());

			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_26:
		{
			// The filter gets shadows (-0.49, 0, 0), mids (0, -0.29, -0.145) and highs (0, 0,
			// 0.175), using the three-argument form.
			midsvect[1] = -0.29f;
			midsvect[2] = -0.145f;
			highsvect[2] = 0.175f;
			shadowvect[0] = -0.49f;

			filters.add(new GPUImageColorBalanceFilter(shadowvect, midsvect, highsvect));
			// Multiply against a fixed color word after the color balance and before the vignette.
			filters.add(GPUImageFilterCreator.createBlendFilter(context, 0x84FFD270, GPUImageMultiplyBlendFilter.class));
			filters.add(new GPUImageVignetteFilter());

			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_27:
		{
			// First filter: shadows (-0.49, 0, 0), mids (0, 0, -0.125), highs (0, 0, 0.13).
			midsvect[2] = -0.125f;
			highsvect[2] = 0.13f;
			shadowvect[0] = -0.49f;

			filters.add(new GPUImageColorBalanceFilter(shadowvect, midsvect, highsvect));
			// Second filter: mids and highs back to zero, shadows (0, 0, 0.34).
			midsvect[2] = 0.0f;
			highsvect[2] = 0.0f;
			shadowvect[0] = 0.0f;
			shadowvect[2] = 0.34f;
			filters.add(new GPUImageColorBalanceFilter(shadowvect, midsvect, highsvect));

			filters.add(GPUImageFilterCreator.createBlendFilter(context, 0xFFFFDAA9, GPUImageMultiplyBlendFilter.class));
			// Opacity 0.55 multiplies alpha after the multiply blend.
			filters.add(new GPUImageOpacityFilter(0.55f));
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_28://"filter/lomo/l28"
		{
			// Gray, then the l28 curve, then a color balance that adds color back into the gray
			// image.
			filters.add(new GPUImageSaturationFilter(0.0f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/lomo/l28.acv"));
			midsvect[0] = -0.055f;
			midsvect[2] = 0.08f;
			shadowvect[0] = 0.145f;
			shadowvect[2] = 0.085f;
			// The filter gets shadows (0.145, 0, 0.085), mids (-0.055, 0, 0.08) and highs (0, 0,
			// 0).
			filters.add(new GPUImageColorBalanceFilter(shadowvect, midsvect, highsvect));
			filters.add(GPUImageFilterCreator.createBlendFilter(context, 0xFFFFB400, GPUImageMultiplyBlendFilter.class));
			// Opacity 0.09 multiplies alpha after the multiply blend.
			filters.add(new GPUImageOpacityFilter(0.09f));
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_29:
		{
			// Every component of mids and shadows is set, and highs gets (0, 0.12, 0.26), so no
			// value from the zeroed start is left except highs[0].
			midsvect[0] = 0.315f;
			midsvect[1] = 0.3f;
			midsvect[2] = 0.345f;
			shadowvect[0] = 0.055f;
			shadowvect[1] = -0.245f;
			shadowvect[2] = -0.27f;
			highsvect[1] = 0.12f;
			highsvect[2] = 0.26f;
			filters.add(new GPUImageColorBalanceFilter(shadowvect, midsvect, highsvect));
			// The project color filter and the multiply blend are built from the same color word,
			// in that order.
			filters.add(new GPUImageColorFilter(0xFFCBDBB9));
			filters.add(GPUImageFilterCreator.createBlendFilter(context, 0xFFCBDBB9, GPUImageMultiplyBlendFilter.class));
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LOMO_30:
		{
			// First filter: mids (0.23, -0.145, 0.03), highs (-0.25, 0.05, -0.15), shadows zero.
			midsvect[0] = 0.23f;
			midsvect[1] = -0.145f;
			midsvect[2] = 0.03f;
			highsvect[0] = -0.25f;
			highsvect[1] = 0.05f;
			highsvect[2] = -0.15f;
			filters.add(new GPUImageColorBalanceFilter(shadowvect, midsvect, highsvect));
			// An exclusion blend against a fixed color word, followed by opacity 0.51.
			filters.add(GPUImageFilterCreator.createBlendFilter(context, 0xFF00369A, GPUImageExclusionBlendFilter.class));
			filters.add(new GPUImageOpacityFilter(0.51f));
			// Second filter: mids (0, -0.17, -0.01), highs all zero. Shadows stay zero for the
			// whole case.
			midsvect[0] = 0.0f;
			midsvect[1] = -0.17f;
			midsvect[2] = -0.01f;
			highsvect[0] = 0.0f;
			highsvect[1] = 0.0f;
			highsvect[2] = 0.0f;
			filters.add(new GPUImageColorBalanceFilter(shadowvect, midsvect, highsvect));
			filters.add(new GPUImageVignetteFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_LOMO_1:
		{
			// SHX_LOMO_1 to SHX_LOMO_11 put the project vignette with 0.95 before the curve,
			// unlike the LOMO_ cases where it comes last. The curve therefore remaps the vignetted
			// image.
			filters.add(new GPUImageVignetteFilter(0.95f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_lomo/shx_lomo_1.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_LOMO_2:
		{
			filters.add(new GPUImageVignetteFilter(0.95f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_lomo/shx_lomo_2.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_LOMO_3:
		{
			filters.add(new GPUImageVignetteFilter(0.95f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_lomo/shx_lomo_3.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_LOMO_4:
		{
			filters.add(new GPUImageVignetteFilter(0.95f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_lomo/shx_lomo_4.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_LOMO_5:
		{
			filters.add(new GPUImageVignetteFilter(0.95f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_lomo/shx_lomo_5.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_LOMO_6:
		{
			filters.add(new GPUImageVignetteFilter(0.95f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_lomo/shx_lomo_6.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_LOMO_7:
		{
			filters.add(new GPUImageVignetteFilter(0.95f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_lomo/shx_lomo_7.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_LOMO_8:
		{
			filters.add(new GPUImageVignetteFilter(0.95f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_lomo/shx_lomo_8.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_LOMO_9:
		{
			filters.add(new GPUImageVignetteFilter(0.95f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_lomo/shx_lomo_9.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_LOMO_10:
		{
			filters.add(new GPUImageVignetteFilter(0.95f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_lomo/shx_lomo_10.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_LOMO_11:
		{
			filters.add(new GPUImageVignetteFilter(0.95f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_lomo/shx_lomo_11.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_LOMO_12:
		{
			// The only SHX_LOMO case that passes a second vignette argument, 0.5.
			filters.add(new GPUImageVignetteFilter(0.95f, 0.5f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_lomo/shx_lomo_12.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_PURE_1:
		{
			// SHX_PURE_1 to SHX_PURE_8 each wrap one ACV curve from filter/shx_pure in a group.
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_pure/shx_pure_1.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_PURE_2:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_pure/shx_pure_2.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_PURE_3:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_pure/shx_pure_3.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_PURE_4:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_pure/shx_pure_4.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_PURE_5:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_pure/shx_pure_5.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_PURE_6:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_pure/shx_pure_6.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_PURE_7:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_pure/shx_pure_7.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_PURE_8:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_pure/shx_pure_8.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_PURE_S_1:
		{
			// Saturation 0.7 keeps 70% of each color's distance from gray before the curve.
			// SHX_PURE_S_1 to SHX_PURE_S_12 differ only in their asset.
			filters.add(new GPUImageSaturationFilter(0.7f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_pure_s/shx_pure_s_1.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_PURE_S_2:
		{
			filters.add(new GPUImageSaturationFilter(0.7f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_pure_s/shx_pure_s_2.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_PURE_S_3:
		{
			filters.add(new GPUImageSaturationFilter(0.7f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_pure_s/shx_pure_s_3.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_PURE_S_4:
		{
			filters.add(new GPUImageSaturationFilter(0.7f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_pure_s/shx_pure_s_4.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_PURE_S_5:
		{
			filters.add(new GPUImageSaturationFilter(0.7f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_pure_s/shx_pure_s_5.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_PURE_S_6:
		{
			filters.add(new GPUImageSaturationFilter(0.7f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_pure_s/shx_pure_s_6.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_PURE_S_7:
		{
			filters.add(new GPUImageSaturationFilter(0.7f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_pure_s/shx_pure_s_7.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_PURE_S_8:
		{
			filters.add(new GPUImageSaturationFilter(0.7f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_pure_s/shx_pure_s_8.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_PURE_S_9:
		{
			filters.add(new GPUImageSaturationFilter(0.7f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_pure_s/shx_pure_s_9.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_PURE_S_10:
		{
			filters.add(new GPUImageSaturationFilter(0.7f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_pure_s/shx_pure_s_10.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_PURE_S_11:
		{
			filters.add(new GPUImageSaturationFilter(0.7f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_pure_s/shx_pure_s_11.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_PURE_S_12:
		{
			filters.add(new GPUImageSaturationFilter(0.7f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_pure_s/shx_pure_s_12.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_FILM_1:
		{
			// SHX_FILM_1 to SHX_FILM_10 each wrap one ACV curve from filter/shx_film.
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_film/shx_film_1.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_FILM_2:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_film/shx_film_2.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_FILM_3:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_film/shx_film_3.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_FILM_4:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_film/shx_film_4.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_FILM_5:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_film/shx_film_5.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_FILM_6:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_film/shx_film_6.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_FILM_7:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_film/shx_film_7.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_FILM_8:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_film/shx_film_8.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_FILM_9:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_film/shx_film_9.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_FILM_10:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_film/shx_film_10.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_FILM_S_1:
		{
			// The SHX_FILM_S cases keep 60% of each color's distance from gray before their curve.
			filters.add(new GPUImageSaturationFilter(0.6f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_film_s/shx_film_s_1.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_FILM_S_2:
		{
			filters.add(new GPUImageSaturationFilter(0.6f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_film_s/shx_film_s_2.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_FILM_S_3:
		{
			filters.add(new GPUImageSaturationFilter(0.6f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_film_s/shx_film_s_3.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_FILM_S_4:
		{
			filters.add(new GPUImageSaturationFilter(0.6f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_film_s/shx_film_s_4.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_FILM_S_5:
		{
			filters.add(new GPUImageSaturationFilter(0.6f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_film_s/shx_film_s_5.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_FILM_S_6:
		{
			filters.add(new GPUImageSaturationFilter(0.6f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_film_s/shx_film_s_6.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_RETRO_1:
		{
			// SHX_RETRO_1 to SHX_RETRO_13 each wrap one ACV curve from filter/shx_retro.
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_retro/shx_retro_1.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_RETRO_2:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_retro/shx_retro_2.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_RETRO_3:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_retro/shx_retro_3.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_RETRO_4:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_retro/shx_retro_4.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_RETRO_5:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_retro/shx_retro_5.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_RETRO_6:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_retro/shx_retro_6.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_RETRO_7:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_retro/shx_retro_7.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_RETRO_8:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_retro/shx_retro_8.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_RETRO_9:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_retro/shx_retro_9.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_RETRO_10:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_retro/shx_retro_10.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_RETRO_11:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_retro/shx_retro_11.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_RETRO_12:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_retro/shx_retro_12.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_RETRO_13:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_retro/shx_retro_13.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_RETRO_S_1:
		{
			// The SHX_RETRO_S cases desaturate to 0.57 before their curve.
			filters.add(new GPUImageSaturationFilter(0.57f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_retro_s/shx_retro_s_1.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_RETRO_S_2:
		{
			filters.add(new GPUImageSaturationFilter(0.57f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_retro_s/shx_retro_s_2.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_RETRO_S_3:
		{
			filters.add(new GPUImageSaturationFilter(0.57f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_retro_s/shx_retro_s_3.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_RETRO_S_4:
		{
			filters.add(new GPUImageSaturationFilter(0.57f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_retro_s/shx_retro_s_4.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SHX_RETRO_S_5:
		{
			filters.add(new GPUImageSaturationFilter(0.57f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/shx_retro_s/shx_retro_s_5.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SOFTLIGHT_1:
		{
			// The SOFTLIGHT_ cases all start with the softlight.acv curve, then vary white balance
			// in its two-argument form and saturation. They end with a library Gaussian blur whose
			// size runs from 0.2 to 0.8 across the cases.
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/softlight.acv"));
			filters.add(new GPUImageWhiteBalanceFilter((float) 4850.0, 40f));
			filters.add(new GPUImageGaussianBlurFilter(0.8f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SOFTLIGHT_2:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/softlight.acv"));
			filters.add(new GPUImageWhiteBalanceFilter((float) 4490.0, 0f));
			// The saturation amount comes from GPUAdjustRange for the given integer, not from a
			// literal as in most other cases.
			filters.add(new GPUImageSaturationFilter(GPUAdjustRange.getSaturationRange(42)));
			filters.add(new GPUImageGaussianBlurFilter(0.4f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SOFTLIGHT_3:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/softlight.acv"));
			filters.add(new GPUImageWhiteBalanceFilter((float) 4850.0, 40f));
			filters.add(new GPUImageGaussianBlurFilter(0.4f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SOFTLIGHT_4:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/softlight.acv"));
			filters.add(new GPUImageWhiteBalanceFilter((float) 7900.0, 0f));
			filters.add(new GPUImageSaturationFilter(GPUAdjustRange.getSaturationRange(34)));
			filters.add(new GPUImageGaussianBlurFilter(0.4f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SOFTLIGHT_5:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/softlight.acv"));
			// SOFTLIGHT_5 has no white balance stage, only the curve, saturation and a blur of
			// 0.2.
			filters.add(new GPUImageSaturationFilter(GPUAdjustRange.getSaturationRange(36)));
			filters.add(new GPUImageGaussianBlurFilter(0.2f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SOFTLIGHT_6:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/softlight.acv"));
			filters.add(new GPUImageSaturationFilter(GPUAdjustRange.getSaturationRange(25)));
			filters.add(new GPUImageWhiteBalanceFilter(6300, 0f));
			filters.add(new GPUImageGaussianBlurFilter(0.4f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SOFTLIGHT_7:
		{
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/softlight.acv"));
			filters.add(new GPUImageSaturationFilter(GPUAdjustRange.getSaturationRange(40)));
			filters.add(new GPUImageWhiteBalanceFilter(4300, 90f));
			filters.add(new GPUImageGaussianBlurFilter(0.64f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SEASON_GLORIOUS_SPRING_BABY:
		{
			// The SEASON_ cases built from dedicated classes return them bare, with no asset
			// passed from here.
			filter = new GPUSeasonGloriousSpringBabyFilter();
		}
		break;
		case SEASON_SPRING_BLOSSOM:
		{
			filter = new GPUSeasonSpringBlossomFilter();
		}
		break;
		case SEASON_SPRING_LIGHT:
		{
			filter = new GPUSeasonSpringLightFilter();
		}
		break;
		case SEASON_SUMMER_CLASSIC:
		{
			// Brightness 0.04 before the first curve and 0.13 after it, so the curve sees input
			// already lifted by 0.04.
			filters.add(new GPUImageBrightnessFilter(0.04f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/season/summer/classic_1.acv"));
			filters.add(new GPUImageBrightnessFilter(0.13f));

			// Per-channel levels: red mid 0.94 and green mid 0.96 darken midtones slightly, for
			// example red 0.5 becomes 0.5^(1/0.94) ≈ 0.48. Blue takes input 14/255..247/255 with
			// mid 0.89.
			GPUImageLevelsFilter filter10 = new GPUImageLevelsFilter();
			filter10.setRedMin(0.0f, 0.94f, 1.0f);
			filter10.setGreenMin(0.0f, 0.96f, 1.0f);
			filter10.setBlueMin(14 / 255f, 0.89f, 247 / 255f);
			filters.add(filter10);
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/season/summer/classic_2.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SEASON_SUMMER_INDIAN:
		{
			filter = new GPUSeasonSummerIndianFilter();
		}
		break;
		case SEASON_SUMMER_DAY:
		{
			filter = new GPUSeasonSummerDayFilter();
		}
		break;
		case SEASON_AUTUMN_DAWOOD_HAMADA:
		{
			// Black point 20/255, about 0.078. 0.5 becomes (0.5 - 0.078) / 0.922 ≈ 0.457, and
			// anything at or below 20/255 becomes 0.
			GPUImageLevelsFilter levelsfilter = new GPUImageLevelsFilter();
			levelsfilter.setMin(20 / 255f, 1.0f, 1.0f);
			filters.add(levelsfilter);
			// Exposure 0.355 multiplies by 2^0.355 ≈ 1.279, so the 0.457 from the levels stage
			// becomes about 0.585.
			filters.add(new GPUImageExposureFilter(0.355f));
			filters.add(new GPUImageSaturationFilter(1.1f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/season/autumn/dawood_hamada.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SEASON_AUTUMN_GENTLE:
		{
			filter = new GPUSeasonAutumnGentleFilter();
		}
		break;
		case SEASON_AUTUMN_PREMIUM:
		{
			filter = new GPUSeasonAutumnPremiumFilter();
		}
		break;
		case SEASON_WINTER_ICED:
		{
			filters.add(new GPUImageSaturationFilter(1.3f));
			GPUImageLevelsFilter filter11 = new GPUImageLevelsFilter();
			// Input 23/255..225/255 (about 0.09..0.88) with mid 1.16, and output mapped into
			// 18/255..245/255.
			filter11.setMin(23 / 255f, 1.16f, 225 / 255f, 18 / 255f, 245 / 255f);
			filters.add(filter11);
			// The three-argument ACV creator builds an instance of the given class with the iced
			// curve. It runs after saturation 1.3 and the levels stage.
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/season/winter/iced.acv", GPUSeasonWinterIcedFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SEASON_WINTER_SNAPPY_BABY:
		{
			filter = new GPUSeasonWinterSnappyBabyFilter();
		}
		break;
		case SEASON_WINTER_SOFT_BROWN:
		{
			// The class-taking ACV creator's result is returned bare here, with no group.
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/season/winter/soft_brown.acv", GPUSeasonWinterSoftBrownFilter.class);
		}
		break;
		case SWEET_PREMIUM:
		{
			// Two curves in sequence, then the dedicated premium stage on their output.
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/sweet/premium_1.acv"));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/sweet/premium_2.acv"));
			filters.add(new GPUSweetPremiumFilter());
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case NEW_VIBRANCE:
		{
			// The project vibrance filter with -1.0, returned bare.
			filter = new GPUImageNewVibranceFilter(-1.0f);
		}
		break;
		case LEVELS_1:
		{
			GPUImageLevelsFilter levelsfilter1 = new GPUImageLevelsFilter();
			// All-channel mid 1.23 brightens midtones: 0.5 becomes 0.5^(1/1.23) ≈ 0.57.
			levelsfilter1.setMin(0.0f, 1.23f, 1.0f);
			filters.add(levelsfilter1);
			// Second levels stage per channel. Red gets mid 1.1 and output top 211/255, green gets
			// white 250/255, and blue gets white 218/255.
			GPUImageLevelsFilter levelsfilter2 = new GPUImageLevelsFilter();
			levelsfilter2.setRedMin(0.0f, 1.1f, 1.0f, 0.0f, 0.827451f);
			levelsfilter2.setGreenMin(0.0f, 1.0f, 0.98039216f);
			levelsfilter2.setBlueMin(0.0f, 1.0f, 0.85490197f);
			filters.add(levelsfilter2);
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LEVELS_2:
		{
			GPUImageLevelsFilter levelsfilter1 = new GPUImageLevelsFilter();
			// All-channel mid 0.81 darkens: 0.5 becomes 0.5^(1/0.81) ≈ 0.43. The per-channel stage
			// then raises red's floor to 30/255, caps green at 244/255, and gives blue mid 1.11
			// with a floor of 20/255.
			levelsfilter1.setMin(0.0f, 0.81f, 1.0f);
			filters.add(levelsfilter1);
			GPUImageLevelsFilter levelsfilter2 = new GPUImageLevelsFilter();
			levelsfilter2.setRedMin(0.0f, 1.0f, 1.0f, 0.11764706f, 1.0f);
			levelsfilter2.setGreenMin(0.0f, 1.0f, 1.0f, 0.0f, 0.95686275f);
			levelsfilter2.setBlueMin(0.0f, 1.11f, 1.0f, 0.078431375f, 1.0f);
			filters.add(levelsfilter2);
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LEVELS_3:
		{
			GPUImageLevelsFilter levelsfilter1 = new GPUImageLevelsFilter();
			// Input black 25/255, mid 1.29, output floor 65/255. Red then gets a 44/255..244/255
			// input range, green a floor of 6/255, and blue a 17/255..239/255 output.
			levelsfilter1.setMin(0.09803922f, 1.29f, 1.0f, 0.25490198f, 1.0f);
			filters.add(levelsfilter1);
			GPUImageLevelsFilter levelsfilter2 = new GPUImageLevelsFilter();
			levelsfilter2.setRedMin(0.17254902f, 1.1f, 0.95686275f);
			levelsfilter2.setGreenMin(0.0f, 1.14f, 1.0f, 0.023529412f, 1.0f);
			levelsfilter2.setBlueMin(0.0f, 1.0f, 1.0f, 0.06666667f, 0.9372549f);
			filters.add(levelsfilter2);
			// Opacity 0.65 multiplies alpha after both levels stages.
			filters.add(new GPUImageOpacityFilter(0.65f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LEVELS_4:
		{
			GPUImageLevelsFilter levelsfilter1 = new GPUImageLevelsFilter();
			// Only red and blue are set in the second stage, so green keeps the filter's defaults
			// there.
			levelsfilter1.setMin(0.07450981f, 1.24f, 1.0f, 0.1882353f, 1.0f);
			filters.add(levelsfilter1);
			GPUImageLevelsFilter levelsfilter2 = new GPUImageLevelsFilter();
			levelsfilter2.setRedMin(0.11372549f, 1.08f, 0.99215686f, 0.2901961f, 0.98039216f);
			levelsfilter2.setBlueMin(0.10980392f, 1.07f, 1.0f, 0.2901961f, 0.93333334f);
			filters.add(levelsfilter2);
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case LEVELS_5:
		{
			GPUImageLevelsFilter levelsfilter = new GPUImageLevelsFilter();
			// Returned bare. Green and blue match LEVELS_2's per-channel stage, but red's floor is
			// 28/255 instead of 30/255.
			levelsfilter.setRedMin(0.0f, 1.0f, 1.0f, 0.10980392f, 1.0f);
			levelsfilter.setGreenMin(0.0f, 1.0f, 1.0f, 0.0f, 0.95686275f);
			levelsfilter.setBlueMin(0.0f, 1.0f, 1.0f, 0.078431375f, 1.0f);
			filter = levelsfilter;
		}
		break;
		case LEVELS_6:
		{
			GPUImageLevelsFilter levelsfilter = new GPUImageLevelsFilter();
			// Blue mid 1.3 alone: blue 0.5 becomes 0.5^(1/1.3) ≈ 0.587, with red and green left at
			// their defaults.
			levelsfilter.setBlueMin(0.0f, 1.3f, 1.0f);
			filter = levelsfilter;
		}
		break;
		case SWEET_PRIMUEM:
		{
			// Curve, a soft-light blend against a fixed color word, then the color balance below.
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/sweet/primuem_1.acv"));
			filters.add(GPUImageFilterCreator.createBlendFilter(context, 0x08811616, GPUImageSoftLightBlendFilter.class));
			midsvect[0] = -0.06f;
			midsvect[1] = -0.03f;
			midsvect[2] = 0.115f;
			shadowvect[1] = -0.06f;
			shadowvect[2] = -0.06f;
			highsvect[0] = -0.06f;
			highsvect[2] = 0.025f;
			// The filter gets shadows (0, -0.06, -0.06), mids (-0.06, -0.03, 0.115) and highs
			// (-0.06, 0, 0.025).
			filters.add(new GPUImageColorBalanceFilter(shadowvect, midsvect, highsvect));
			filters.add(GPUImageFilterCreator.createBlendFilter(context, 0x3B348E8D, GPUImageScreenBlendFilter.class));
			GPUImageLevelsFilter levelsfilter = new GPUImageLevelsFilter();
			// Input black 21/255, mid 0.77, output floor 33/255, applied after the screen blend
			// and before the second curve.
			levelsfilter.setMin(0.08235294f, 0.77f, 1.0f, 0.12941177f, 1.0f);
			filters.add(levelsfilter);
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/sweet/primuem_2.acv"));
			filters.add(new GPUImageNewVibranceFilter(0.05f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SWEET_ROMANCE:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/sweet/romance.acv", GPUSweetRomanceFilter.class);
		}
		break;
		case SWEET_RUSTY_TINT:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/sweet/rusty_tint.acv", GPUSweetRustyTintFilter.class);
		}
		break;
		case SWEET_SO_COOL:
		{
			filter = new GPUSweetSoCoolFilter();
		}
		break;
		case SWEET:
		{
			GPUImageLevelsFilter filter11 = new GPUImageLevelsFilter();
			// Mid 1.5 brightens midtones: 0.5 becomes 0.5^(1/1.5) ≈ 0.63. The output floor is
			// 20/255, about 0.078.
			filter11.setMin(0.0f, 1.5f, 1.0f, 20f / 255f, 1.0f);
			filters.add(filter11);
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/sweet/sweet.acv"));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case SWEET_FALL_EMBRACE:
		{
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/sweet/sweet_fall_embrace.acv");
		}
		break;
		case SWEET_WAKE_UP:
		{
			// The first levels stage takes input 13/255 to 1 with mid 1.13 and maps output into
			// 35/255..243/255.
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/sweet/wake_up_1.acv"));
			GPUImageLevelsFilter filter12 = new GPUImageLevelsFilter();
			filter12.setMin(13 / 255f, 1.13f, 1.0f, 35 / 255f, 243 / 255f);
			filters.add(filter12);
			// A new object each time, because the earlier levels stage is already in the list.
			// This one resets all channels to identity, then gives blue an output range of
			// 53/255..228/255.
			filter12 = new GPUImageLevelsFilter();
			filter12.setMin(0.0f, 1.0f, 1.0f, 0.0f, 1.0f);
			filter12.setBlueMin(0, 1.0f, 1.0f, 53 / 255f, 228 / 255f);
			filters.add(filter12);
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/fresh/wake_up_2.acv"));

			// The third levels stage resets blue to identity and gives green mid 1.11, after the
			// second curve.
			filter12 = new GPUImageLevelsFilter();
			filter12.setBlueMin(0, 1.0f, 1.0f, 0.0f, 1.0f);
			filter12.setGreenMin(0.0f, 1.11f, 1.0f);
			filters.add(filter12);
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case FADE_BEAUTIFULLY:
		{
			// The ACV creator builds the dedicated fade class from the curve asset and returns it
			// bare.
			filter = GPUImageFilterCreator.createACVCurveFilter(context, "filter/fade/beautifully.acv", GPUFadeBeautifullyFilter.class);
		}
		break;
		case FADE_COOL_HAZE:
		{
			filter = new GPUFadeCoolHazeFilter();
		}
		break;
		case SOFT_LIGHT_BLEND:
		{
			// A single soft-light blend against a fixed color word, returned bare.
			filter = GPUImageFilterCreator.createBlendFilter(context, 0xFFFEFEFE, GPUImageSoftLightBlendFilter.class);
		}
		break;
		case LEVELS_7:
		{
			GPUImageLevelsFilter levelsfilter = new GPUImageLevelsFilter();
			// Black point 10/255, about 0.039, before the other adjustments.
			levelsfilter.setMin(10 / 255f, 1.0f, 1.0f);
			filters.add(levelsfilter);
			// Contrast 0.8 pulls toward mid-gray, so 0.9 becomes 0.82. Vibrance 0.25 and
			// saturation 0.45 follow, then exposure 0.06, which multiplies by about 1.042.
			filters.add(new GPUImageContrastFilter(0.8f));
			filters.add(new GPUImageNewVibranceFilter(0.25f));
			filters.add(new GPUImageSaturationFilter(0.45f));
			filters.add(new GPUImageExposureFilter(0.06f));
			filters.add(GPUImageFilterCreator.createBlendFilter(context, 0x1ADDD7B1, GPUImageSoftLightBlendFilter.class));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case EXCLUSION_LEVELS:
		{
			// The exclusion blend runs first. The levels stage then gives red mid 1.03 with white
			// 254/255, and blue mid 0.97.
			filters.add(GPUImageFilterCreator.createBlendFilter(context, 0xDB091C2D, GPUImageExclusionBlendFilter.class));
			GPUImageLevelsFilter levelsfilter = new GPUImageLevelsFilter();
			levelsfilter.setRedMin(0.0f, 1.03f, 254 / 255f);
			levelsfilter.setBlueMin(0.0f, 0.97f, 1.0f);
			filters.add(levelsfilter);
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case FADE_EVERYDAY:
		{
			// Curve, then levels 10/255..245/255 with mid 1.1, then vibrance, saturation 0.88,
			// contrast 0.96 and exposure 0.03 (×1.021).
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/fade/everyday.acv"));
			GPUImageLevelsFilter levelsfilter = new GPUImageLevelsFilter();
			levelsfilter.setMin(10 / 255f, 1.1f, 245 / 255f);
			filters.add(levelsfilter);
			filters.add(new GPUImageNewVibranceFilter(0.12f));
			filters.add(new GPUImageSaturationFilter(0.88f));
			filters.add(new GPUImageContrastFilter(0.96f));
			filters.add(new GPUImageExposureFilter(0.03f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case FADE_LIME:
		{
			// Brightness 0.07 on both sides of the curve. Black 0 enters the curve as 0.07, and
			// the curve's output is lifted by another 0.07.
			filters.add(new GPUImageBrightnessFilter(0.07f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/fade/lime.acv"));
			filters.add(new GPUImageBrightnessFilter(0.07f));
			filter = new GPUImageFilterGroup(filters);
		}
		break;
		case CONTRAST_BLEND:
		{

			// Contrast 1.34 and saturation 0.81 come first. Three blends against fixed color words
			// follow: normal, screen, then lighten.
			filters.add(new GPUImageContrastFilter(1.34f));
			filters.add(new GPUImageSaturationFilter(0.81f));
			filters.add(GPUImageFilterCreator.createBlendFilter(context, 0x29FFFFFF, GPUImageNormalBlendFilter.class));
			filters.add(GPUImageFilterCreator.createBlendFilter(context, 0x1AE34C4C, GPUImageScreenBlendFilter.class));
			filters.add(GPUImageFilterCreator.createBlendFilter(context, 0x1AA77979, GPUImageLightenBlendFilter.class));
			filter = new GPUImageFilterGroup(filters);

		}
		break;
		case FADE_RETRO:
		{
			// Two saturation stages with an add blend between them. Without the blend, their
			// product would keep 0.55 × 0.70 = 0.385 of each color's distance from gray, because
			// saturation leaves luminance unchanged.
			filters.add(new GPUImageSaturationFilter(0.55f));
			filters.add(GPUImageFilterCreator.createBlendFilter(context, 0x336D12DD, GPUImageAddBlendFilter.class));
			filters.add(new GPUImageSaturationFilter(0.70f));
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/fade/retro.acv"));
			filter = new GPUImageFilterGroup(filters);

		}
		break;
		case FADE_WHITE_WASH:
		{
			// The curve runs first, then vibrance -0.3 on its output.
			filters.add(GPUImageFilterCreator.createACVCurveFilter(context, "filter/fade/white_wash.acv"));
			filters.add(new GPUImageNewVibranceFilter(-0.3f));
			filter = new GPUImageFilterGroup(filters);

		}
		break;
		// Reached for any type without a case above, such as the RESERVED_ ones.
		default:
			throw new IllegalStateException("No filter of that type!");
		}
		return filter;
	}
}
