/*
 * Robolectric tests for the recommendation button on the home screen, the recommendation popup,
 * the native recommendation downloads and the cache cleanup after a failed download. setUp mounts
 * emulated external storage and creates recDir, where the button's JSON (recButInfo.tdata) and
 * icons (name plus .pdata) are cached. Tests that need the network call wifi() first, which
 * reports a connected Wi-Fi network and starts the local StubServer. Then they poll with await,
 * which idles the main looper so callbacks posted by background downloads get to run. Cached state
 * is read through new activities or loadRecData calls, and saved timestamps decide whether a fetch
 * happens.
 */
package org.cyvirix.lib.reqdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.miribex.instaface.R;
import com.miribex.instaface.activity.HomeActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.cyvirix.lib.net.onlineImag.AsyncDownloadFileLoad;
import org.cyvirix.lib.recapp.RecommendAppActivity_Dynamic2;
import org.cyvirix.lib.sysutillib.PreferencesUtil;
import org.cyvirix.stub.server.StubServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Native graphics, so the round icon has real pixels. */
@RunWith(RobolectricTestRunner.class)
public class RecommendationTest {
	/**
	 * StubServer serves this directory under /rec, so downloaded copies are checked against these
	 * files.
	 */
	private static final File WWW = new File("stubs/server/www/rec");
	private Application app;
	private File recDir;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Both the cached button data and its icons live here, so deleting or seeding files in
		// this folder controls what HomeActivity finds.
		recDir = new File(Environment.getExternalStorageDirectory(), ".instaface/rec_button");
		recDir.mkdirs();
	}

	/**
	 * StubServer.start does nothing once a server is running, so calling this again in later tests
	 * leaves the first server in place.
	 */
	private void wifi() {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		StubServer.start();
	}

	/**
	 * Registers a bare PackageInfo with the shadow PackageManager so the app sees the package as
	 * installed.
	 */
	private void install(String pkg) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		shadowOf(app.getPackageManager()).installPackage(info);
	}

	/** Runs the main looper until cond holds (10 s at most). */
	private static void await(Callable<Boolean> cond) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!cond.call()) {
			// The deadline is checked only after cond is false, so a cond that turns true late but
			// within 10000 ms still passes.
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			// Without idling, callbacks that background work posts to the main thread would not
			// run, and cond could never become true.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** A downloaded copy of the stand-in's file, complete. */
	private Callable<Boolean> downloaded(File dir, String name) {
		// A file counts as complete only when its byte count equals the served file's, so a
		// partial or missing copy (length 0) reads as not yet downloaded.
		return () -> new File(dir, name + ".pdata").length() == new File(WWW, name).length();
	}

	@Test
	public void recommendButton() throws Exception {
		// The first item's package is installed below, so the button has to skip it and show the
		// second, Collage.
		Files.write(new File(recDir, "recButInfo.tdata").toPath(), ("{\"data\":["
				+ "{\"beRecAppName\":\"Had\",\"beRecAppPackageName\":\"com.example.had\",\"iconSquarePath\":\"http://h/x/app2_icon.png\"},"
				+ "{\"beRecAppName\":\"Collage\",\"beRecAppPackageName\":\"com.example.rec.collage\","
				+ "\"beRecAppStartActivity\":\"com.example.rec.collage.Main\",\"iconSquarePath\":\"http://h/x/app1_icon.png\"}]}").getBytes());
		// The icon is seeded under its .pdata name, so it is found without any network; this test
		// never calls wifi().
		Files.copy(new File(WWW, "app1_icon.png").toPath(), new File(recDir, "app1_icon.png.pdata").toPath());
		install("com.example.had");
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

		// the first app not installed, with its icon made round
		assertEquals("Collage", ((TextView) home.findViewById(R.id.tx_rec)).getText().toString());
		Bitmap icon = ((BitmapDrawable) ((ImageView) home.findViewById(R.id.img_rec)).getDrawable()).getBitmap();
		// Shifting the ARGB pixel right by 24 leaves only its alpha: a transparent corner (0) and
		// an opaque centre (0xff) show the icon was rounded.
		assertEquals(0, icon.getPixel(0, 0) >>> 24);
		assertEquals(0xff, icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2) >>> 24);

		// While Collage is not installed, a click opens its store page.
		home.findViewById(R.id.layout_rec).performClick();
		assertEquals("market://details?id=com.example.rec.collage", shadowOf(home).getNextStartedActivity().getDataString());
		// Once installed, the click starts beRecAppStartActivity instead.
		install("com.example.rec.collage");
		home.findViewById(R.id.layout_rec).performClick();
		assertEquals("com.example.rec.collage.Main", shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		// no cached item: the button shares this app
		new File(recDir, "recButInfo.tdata").delete();
		// A fresh activity is built because the cached list is read when the home screen is set
		// up.
		HomeActivity bare = Robolectric.buildActivity(HomeActivity.class).setup().get();
		bare.findViewById(R.id.layout_rec).performClick();
		Intent share = shadowOf(bare).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		// The chooser wraps the ACTION_SEND intent in EXTRA_INTENT.
		assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
	}

	@Test
	public void homeResumeFetchesButtonData() throws Exception {
		wifi();
		// An empty cached icon that the fetched data is expected to replace, so it should be
		// deleted.
		File stale = new File(recDir, "old.png.pdata");
		stale.createNewFile();
		ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
		await(downloaded(recDir, "app1_icon.png"));
		await(downloaded(recDir, "app2_icon.png"));
		File data = new File(recDir, "recButInfo.tdata");
		assertTrue(new String(Files.readAllBytes(data.toPath())).contains("\"idFlag\":\"btn-collage-1\""));
		assertFalse(stale.exists());

		// within the 3 hours nothing is asked
		String within = String.valueOf(System.currentTimeMillis() - 3600 * 1000);
		PreferencesUtil.save(app, "rec_apps_button", "last_time_dy", within);
		data.delete();
		// Resume is where the fetch would run; the deleted data file stays gone only if no request
		// is made.
		home.pause().resume();
		// Nothing is expected to happen, so there is no condition to poll and a fixed wait is
		// used.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(data.exists());
		assertEquals(within, PreferencesUtil.get(app, "rec_apps_button", "last_time_dy"));
	}

	@Test
	public void popupForFirstAppNotInstalledOnce() throws Exception {
		wifi();
		install("com.example.rec.collage");
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		// A saved time of "0" puts the last load long past, so loadRecData goes ahead.
		PreferencesUtil.save(app, "rec_apps_new_2", "last_time_dy_new_2", "0");
		RecData_Dynamic2.loadRecData("android_InstaFace", host);
		// peek leaves the intent queued, so the next line can take it.
		await(() -> shadowOf(host).peekNextStartedActivity() != null);
		Intent pop = shadowOf(host).getNextStartedActivity();
		assertEquals(RecommendAppActivity_Dynamic2.class.getName(), pop.getComponent().getClassName());
		// Index 1 is expected because the collage package is installed; the OK button below leads
		// to the stickers app.
		assertEquals("1", pop.getStringExtra("popIndex"));

		// the same app is not shown again
		PreferencesUtil.save(app, "rec_apps_new_2", "last_time_dy_new_2", "0");
		RecData_Dynamic2.loadRecData("android_InstaFace", host);
		Thread.sleep(1000);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(host).getNextStartedActivity());

		// the popup: its texts and icon; OK opens the store page, cancel closes
		RecommendAppActivity_Dynamic2 a = Robolectric.buildActivity(RecommendAppActivity_Dynamic2.class, pop).setup().get();
		assertEquals("Fun stickers for every selfie: try Sample Stickers.",
				((TextView) a.findViewById(R.id.tx_rec_app)).getText().toString());
		assertEquals("No thanks", ((TextView) a.findViewById(R.id.btn_rec_cancel)).getText().toString());
		// The icon is loaded in the background, so the test waits until a drawable is set.
		await(() -> ((ImageView) a.findViewById(R.id.img_rec_icon)).getDrawable() != null);
		a.findViewById(R.id.btn_rec_ok).performClick();
		assertEquals("market://details?id=com.example.rec.stickers", shadowOf(a).getNextStartedActivity().getDataString());
		assertTrue(a.isFinishing());
		// A second instance is needed because the first one is already finishing after OK.
		RecommendAppActivity_Dynamic2 b = Robolectric.buildActivity(RecommendAppActivity_Dynamic2.class, pop).setup().get();
		b.findViewById(R.id.btn_rec_cancel).performClick();
		assertTrue(b.isFinishing());
		assertNull(shadowOf(b).getNextStartedActivity());
	}

	@Test
	public void nativeDataAndFiles() throws Exception {
		wifi();
		File dir = new File(app.getFilesDir(), "rec_native");
		dir.mkdirs();
		// The folder is set before loading so that downloads land in dir.
		NativeRecData_Dynamic.setFolder(dir.getPath());
		NativeRecData_Dynamic.loadRecData("android_InstaFace", Robolectric.buildActivity(Activity.class).setup().get());
		for (String f : new String[] {"app2_icon.png", "app2_image.png", "app3_icon.png", "app3_image.png"})
			await(downloaded(dir, f));
		// The item at index 1 is expected to carry the path of its downloaded image.
		assertNotNull(NativeRecData_Dynamic.getButtonItemList(app).get(1).getImagePath());
	}

	@Test
	public void downloadFailureDropsCache() throws Exception {
		wifi();
		File data = new File(recDir, "recButInfo.tdata");
		data.createNewFile();
		// The listener deletes the cache in this folder, so the folder is set first.
		RecButtonData_Dynamic.setFolder(recDir.getPath());
		AsyncDownloadFileLoad load = new AsyncDownloadFileLoad();
		load.setAsyncDownloadFileListener(RecButtonData_Dynamic.asyncListener);
		// The server has no none.png under www/rec, so the download fails; the listener is
		// expected to delete recButInfo.tdata and leave no target file.
		load.execute("http://s2.appserver.example/rec/none.png", recDir + "/none.png.pdata");
		await(() -> !data.exists());
		assertFalse(new File(recDir, "none.png.pdata").exists());
	}
}
