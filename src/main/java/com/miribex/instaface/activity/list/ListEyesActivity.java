/*
 * Lets the user pick one eye resource from a grid and hands its name back to the calling activity.
 * initContentView wires up the EyesGridFragment. A plain tap returns the name as a RESULT_OK
 * extra. A tap on a locked item opens a dialog that can load an interstitial ad and then unlock
 * that grid position. The back view ends the screen with RESULT_CANCELED, and with ads off the
 * image frame loses its bottom margin.
 */
package com.miribex.instaface.activity.list;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.miribex.instaface.R;
import com.miribex.instaface.activity.FaceActivityFather;
import com.miribex.instaface.activity.SysConfig;
import com.miribex.instaface.activity.list.adapter.EyesGridFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.cyvirix.lib.resource.WBRes;

public class ListEyesActivity extends FaceActivityFather implements EyesGridFragment.OnEyesGridIconItemClickListener {
    static final String TAG = "EyesListActivity";
    private EyesGridFragment fragmentGrids;
    private View layout_back;

    /**
     * The fragment calls this only for an item that is not locked or was unlocked, and whose image
     * is built in or already on the device. The caller reads the name from the "resName" extra of
     * its activity result.
     */
    @Override
    public void onEyesIconItemClick(WBRes res) {
        Intent it = new Intent();
        it.putExtra("resName", res.getName());
        setResult(RESULT_OK, it);
        finish();
    }

    /**
     * The list screen has no menus, output bitmap, sharing or intent parameters, so these
     * base-class hooks return null or do nothing.
     */
    @Override
    protected FrameLayout getAmenuLayout() {
        return null;
    }

    @Override
    protected FrameLayout getBmenuLayout() {
        return null;
    }

    @Override
            protected void getOutBitmap() {

    }

    @Override
            protected void shareWithUri(Uri uri) {

    }

    @Override
    protected void initIntentParam() {

    }

    @Override
    protected void initContentView() {
        // The layout must be set first, because the fragment and views looked up below exist only
        // once it is inflated.
        setContentView(R.layout.activity_list_eyes);
        fragmentGrids = (EyesGridFragment) getSupportFragmentManager().findFragmentById(R.id.grids);
        fragmentGrids.setOnEyesGridIconItemClickListener(this);
        // Confirming loads an interstitial for the tapped position; cancelling only closes the
        // dialog, so the item stays locked.
        fragmentGrids.setOnEyesLockListener(new EyesGridFragment.OnEyesLockListener() {
            @Override
            public void onEyesLock(final int pos) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ListEyesActivity.this);
                builder.setMessage(R.string.dialog_showaddetail);
                builder.setTitle(R.string.dialog_showadtitle);
                builder.setPositiveButton(R.string.dialog_showadok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ShowInterstitialAD(pos);
                    }
                });
                builder.setNegativeButton(R.string.dialog_showadcancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
        layout_back = findViewById(R.id.layout_back);
        layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No data intent is passed, so the caller gets no resource name.
                setResult(RESULT_CANCELED, null);
                finish();
            }
        });
        // With ads off, the image frame's bottom margin inside its RelativeLayout parent is set to
        // 0.
        if (!SysConfig.isShowAD()) {
            FrameLayout image = (FrameLayout) findViewById(R.id.image);
            RelativeLayout.LayoutParams ly = (RelativeLayout.LayoutParams) image.getLayoutParams();
            ly.bottomMargin = 0;
        }
    }

    /**
     * Loads a fresh interstitial and unlocks item pos once it is shown. If loading fails, the
     * progress dialog is closed and the item stays locked.
     */
    private void ShowInterstitialAD(final int pos) {
        final InterstitialAd interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        // Each call builds a new InterstitialAd, and the progress dialog opened here is closed
        // only by the listener callbacks below.
        showProcessDialog();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitial.isLoaded()) {
                    dismissProcessDialog();
                    interstitial.show();
                    // The unlock runs right after show() is called, not when the ad is closed.
                    fragmentGrids.unLock(pos);
                }
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                dismissProcessDialog();
            }
        });
    }
}
