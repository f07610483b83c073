/*
 * Tests how the home screen handles the camera permission. Each test reads the recorded permission
 * request, the rationale dialog, toasts and started activities from the shadow activity. Grant or
 * denial is delivered by calling `onRequestPermissionsResult` directly with a result array.
 * Whether a rationale is due is set per permission through the shadow PackageManager, and nothing
 * is granted unless a test grants it.
 */
package com.miribex.permissionsdispatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;

import com.miribex.instaface.R;
import com.miribex.instaface.activity.CameraActivity;
import com.miribex.instaface.activity.HomeActivity;

import java.util.Arrays;

import org.cyvirix.lib.rate.RateAgent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The camera permission flow of the home screen: one feature tap, then Camera in the chooser.
 * Each test taps once, so RateAgent (limit 2) never takes the tap.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionsDispatcherTest {

    /**
     * The three permissions are asked together and in this order; one test compares the requested
     * array element by element.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * 0 and -1 are PackageManager's PERMISSION_GRANTED and PERMISSION_DENIED values, one per
     * requested permission.
     */
    private static final int[] GRANTED = {0, 0, 0};
    private static final int[] DENIED = {-1, -1, -1};

    private HomeActivity activity;
    private ShadowActivity shadowActivity;

    @Before
    public void setUp() {
        RateAgent.cancelRateDialog(); // a rate dialog left by another test would take the tap
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The activity is built and resumed before any permission is granted, so a test starts
        // without them unless it grants them.
        activity = Robolectric.setupActivity(HomeActivity.class);
        shadowActivity = shadowOf(activity);
    }

    private void tapCamera(int featureButtonId) {
        activity.findViewById(featureButtonId).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_camera).performClick();
        // The main looper is drained so any dialog or request posted by the tap is in place before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the same rationale answer for all three permissions, so the result does not depend on
     * which one the code checks.
     */
    private void setRationale(boolean due) {
        PackageManager pm = activity.getPackageManager();
        for (String permission : PERMISSIONS) {
            shadowOf(pm).setShouldShowRequestPermissionRationale(permission, due);
        }
    }

    @Test
    public void heldPermissionStartsSystemCameraAtOnce() {
        // Granting before the tap means no request is recorded and the system capture starts at
        // once, with a request code.
        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
        tapCamera(R.id.layout_faceoff);

        assertNull(shadowActivity.getLastRequestedPermission());
        ShadowActivity.IntentForResult started = shadowActivity.getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", started.intent.getAction());
        assertEquals(3, started.requestCode); // FACEOFF_CAMERA: the result opens FaceOffActivity
    }

    @Test
    public void missingPermissionIsAskedAndGrantResumesFlow() {
        ConfigurationInfo gles2 = new ConfigurationInfo();
        gles2.reqGlEsVersion = 0x20000;
        // OpenGL ES 2.0 is reported so the face path ends in CameraActivity once permission is
        // held.
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles2);
        tapCamera(R.id.layout_face);

        ShadowActivity.PermissionsRequest request = shadowActivity.getLastRequestedPermission();
        assertEquals(6, request.requestCode); // PERMISSION_CAMERA
        assertTrue(Arrays.equals(PERMISSIONS, request.requestedPermissions));
        // The system prompt is an activity start too; only later starts count.
        shadowActivity.clearNextStartedActivities();

        // The permissions are granted in the shadow as well as passed as GRANTED, so the app finds
        // them held whichever it checks.
        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, GRANTED);
        Intent started = shadowActivity.getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("FACE_GRADIENT", started.getStringExtra("mode"));
    }

    @Test
    public void denialShowsToastAndStartsNothing() {
        tapCamera(R.id.layout_faceoff);
        ShadowActivity.PermissionsRequest request = shadowActivity.getLastRequestedPermission();
        shadowActivity.clearNextStartedActivities();

        // Denied while the system would still explain: the plain denied toast.
        setRationale(true);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, DENIED);
        assertEquals(activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());

        // Denied with "never ask again": the system no longer explains, so the settings toast.
        setRationale(false);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, DENIED);
        assertEquals(activity.getString(R.string.permission__never_askagain), ShadowToast.getTextOfLatestToast());
        // Neither denial starts an activity once the prompt's start has been cleared.
        assertNull(shadowActivity.getNextStartedActivity());
    }

    @Test
    public void rationaleDialogAllowAsksAgain() {
        setRationale(true);
        tapCamera(R.id.layout_faceoff);

        // When a rationale is due, the tap asks nothing yet and shows the rationale dialog
        // instead.
        assertNull(shadowActivity.getLastRequestedPermission());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.permission_rationale),
                shadowOf(dialog).getMessage().toString());

        // Allow sends the request again, with code 5 instead of the 6 used when no rationale is
        // shown.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, shadowActivity.getLastRequestedPermission().requestCode); // PERMISSION_CAMERA_ORIGN
    }
}
