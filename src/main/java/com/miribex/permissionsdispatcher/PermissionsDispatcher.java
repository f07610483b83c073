/*
 * Drives the Android runtime permission flow for one host Activity and one set of permissions. The
 * caller stores the permission array and request code with setPermissionStringArray, checks
 * hasSelfPermissionsWithCheck and, if needed, calls showPermissionPrompt. That either requests the
 * permissions at once or first shows a rationale dialog whose Allow button makes the request. The
 * Activity must forward its onRequestPermissionsResult here, where the outcome becomes a listener
 * callback on success or a toast on denial. Every later step reads the stored array and code, so
 * set them before prompting.
 */
package com.miribex.permissionsdispatcher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.widget.Toast;

import com.miribex.permissions.dispatcher.R;
import com.miribex.permissionsdispatcher.lib.PermissionRequest;
import com.miribex.permissionsdispatcher.lib.PermissionUtils;

import java.lang.ref.WeakReference;

public class PermissionsDispatcher {

    private final Activity hostActivity;
    private String[] _permissionArray;
    private int _permissionRequestCode;
    /**
     * Optional; while it is null, a granted result produces no callback.
     */
    PermissionRquestListener _listener;

    public interface PermissionRquestListener {
        public void permissionGranted(int requestCode);
    }

    public PermissionsDispatcher(Activity hostActivity) {
        this.hostActivity = hostActivity;
    }

    public void setPermissionRquestListener(PermissionRquestListener listener) {
        this._listener = listener;
    }

    public void setPermissionStringArray(String[] permissionString, int permissionRequestCode) {
        _permissionArray = permissionString;
        _permissionRequestCode = permissionRequestCode;
    }

    public String[] getPermissionArray() {
        return _permissionArray;
    }

    /**
     * Returns false without checking when the Activity or the array is missing, so an unset array
     * reads as not granted.
     */
    public boolean hasSelfPermissionsWithCheck() {
        boolean result = false;
        if (hostActivity != null && _permissionArray != null) {
            result = PermissionUtils.hasSelfPermissions(hostActivity, _permissionArray);
        }
        return result;
    }

    /**
     * Activity.requestPermissions exists only from API 23, so callers must use this only on
     * devices at that level or above.
     */
    @SuppressLint("NewApi")
    public void showPermissionPrompt() {
        // The rationale dialog appears only when Android reports that one is needed, that is,
        // after an earlier denial without "don't ask again".
        if (PermissionUtils.shouldShowRequestPermissionRationale(hostActivity, _permissionArray)) {
            showRationaleForPerssions(new ShowPermissionRequest(hostActivity, _permissionArray, _permissionRequestCode));
        } else {
            hostActivity.requestPermissions(_permissionArray, _permissionRequestCode);
        }
    }

    void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (PermissionUtils.getTargetSdkVersion(hostActivity) < 23 && !PermissionUtils.hasSelfPermissions
                (hostActivity, _permissionArray)) {
            onPermissionsDenied();
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            onPermissionsOK();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(hostActivity, _permissionArray)) {
            onPerssionsNeverAskAgain();
        } else {
            onPermissionsDenied();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For apps targeting below API 23, the current permission state is checked first, and any
        // missing permission is reported as a denial whatever grantResults says.
        if (PermissionUtils.getTargetSdkVersion(hostActivity) < 23 && !PermissionUtils.hasSelfPermissions
                (hostActivity, _permissionArray)) {
            onPermissionsDenied();
            return;

        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            onPermissionsOK();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(hostActivity, _permissionArray)) {
            onPerssionsNeverAskAgain();
        } else {
            onPermissionsDenied();
        }
    }

    void showRationaleForPerssions(PermissionRequest request) {
        showRationaleDialog(R.string.permission_rationale, request);
    }

    void onPermissionsDenied() {
        Toast.makeText(hostActivity, R.string.permission_denied, Toast.LENGTH_SHORT).show();
    }

    public void onPerssionsNeverAskAgain() {
        Toast.makeText(hostActivity, R.string.permission__never_askagain, Toast.LENGTH_SHORT).show();
    }

    public void onPermissionsOK() {
        if (_listener != null) {
            // Passes the request code stored by setPermissionStringArray, not the one delivered
            // with the result.
            _listener.permissionGranted(_permissionRequestCode);
        }
    }

    private void showRationaleDialog(@StringRes final int messageResId, final PermissionRequest request) {
        // The dialog is not cancelable, so back or an outside touch cannot dismiss it; the user
        // must pick Allow or Deny.
        new AlertDialog.Builder(hostActivity)
                .setPositiveButton(R.string.button_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.button_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogInterface dialog, int which) {
                        // cancel has an empty body, so Deny ends the flow with no toast and no
                        // listener call.
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage(messageResId)
                .show();
    }

    private static final class ShowPermissionRequest implements PermissionRequest {
        private String[] _permissionArray;
        private int _permissionRequestCode;
        /**
         * Held weakly so a pending dialog does not keep the Activity alive; proceed does nothing
         * once the Activity has been collected.
         */
        private final WeakReference<Activity> weakTarget;

        private ShowPermissionRequest(Activity target, String[] permissionArray, int requestCode) {
            this.weakTarget = new WeakReference<Activity>(target);
            this._permissionArray = permissionArray;
            this._permissionRequestCode = requestCode;
        }

        @Override
        @SuppressLint("NewApi")
        public void proceed() {
            Activity target = this.weakTarget.get();
            if (target == null) return;
            target.requestPermissions(this._permissionArray, this._permissionRequestCode);
        }

        @Override
        public void cancel() {

        }
    }
}
