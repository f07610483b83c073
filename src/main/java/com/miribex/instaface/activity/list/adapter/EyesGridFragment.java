/*
 * Shows the eye resources in a grid and decides what a tap does. onCreateView builds and fills an
 * EyesGridAdapter, then routes each tap. A locked item with no stored unlock goes to the lock
 * listener. An online item not yet on the device is downloaded: first its image location comes
 * over HTTP, then the image itself, while the adapter updates the cell's state. Any other item
 * goes to the click listener. unLock and onDestroy forward to the adapter, which owns the cell
 * views.
 */
package com.miribex.instaface.activity.list.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.miribex.instaface.R;
import com.miribex.instaface.activity.SysConfig;
import com.miribex.instaface.application.InstaFaceApplication;
import com.miribex.instaface.resource.res.EyesRes;

import org.cyvirix.lib.http.AsyncTextHttp;
import org.cyvirix.lib.resource.WBImageRes;
import org.cyvirix.lib.resource.WBRes;
import org.cyvirix.lib.sysutillib.PreferencesUtil;

public class EyesGridFragment extends Fragment {
    private GridView mGridView;
    private EyesGridAdapter mAdapter;
    private OnEyesGridIconItemClickListener listener;
    private OnEyesLockListener lockListener;
    /**
     * Holds the last toast shown, so a later successful pick can cancel it.
     */
    private Toast mToast;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.eyes_grid_view, container, false);
        mGridView = (GridView) v.findViewById(R.id.frame_gridView);
        // The adapter needs its context before initData, which loads every resource at once.
        mAdapter = new EyesGridAdapter();
        mAdapter.setContext(getActivity());
        mAdapter.initData();
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, final int pos, long id) {
                final EyesRes res = (EyesRes) mAdapter.getItem(pos);
                final EyesGridFragment fragment = EyesGridFragment.this;
                // Locked items that were never unlocked go through the lock listener
                if (res.getLock()){
                    // A non-null value under "lock" means the adapter's unLock stored it earlier.
                    String lock = PreferencesUtil.get(fragment.getActivity(), res.getName(),"lock");
                    if (lock == null){
                        fragment.lockListener.onEyesLock(pos);
                        // Returning here means a locked item is neither downloaded nor selected.
                        return;
                    }
                }

                final int myPos = pos;
                // Built on every tap but used only when an online image has to be fetched.
                final String url = SysConfig.getMaterialUrlBase() + "&name=" + res.getName();

                if (res.getImageType() == WBRes.LocationType.ONLINE) {
                    boolean isResLocal = res.isImageResInLocal(InstaFaceApplication.getContext());

                    if (!isResLocal) {
                        // With no network the user only sees a toast; the cell keeps its download
                        // icon and nothing is selected.
                        if (!SysConfig.checkNetwork(fragment.getActivity())) {
                            fragment.mToast = Toast.makeText(InstaFaceApplication.getContext(), InstaFaceApplication.getContext().getResources().getString(R.string.warning_failed_connectnet), Toast.LENGTH_SHORT);
                            fragment.mToast.show();
                        } else {

                            // The cell shows its progress bar until a callback below reports
                            // success or failure.
                            fragment.mAdapter.setViewInDownloading(pos);

                            AsyncTextHttp.asyncHttpRequest(url, new AsyncTextHttp.AsyncTextHttpTaskListener() {

                                @Override
                                public void onRequestDidFinishLoad(String img_url) {
                                    // The response text becomes the resource's image file name,
                                    // which downloadImageOnlineRes then fetches.
                                    res.setImageFileName(img_url);

                                    WBImageRes.OnResImageDownLoadListener downloadListener = new WBImageRes.OnResImageDownLoadListener() {
                                        public void onImageDownLoadFinish(String filename) {

                                            fragment.mToast = Toast.makeText(InstaFaceApplication.getContext(), InstaFaceApplication.getContext().getResources().getString(R.string.downloadok), Toast.LENGTH_SHORT);
                                            fragment.mToast.show();
                                            // Success only updates the cell; the user must tap
                                            // again to pick the item, which is now local.
                                            fragment.mAdapter.setViewInDownloadOk(myPos);
                                        }

                                        public void onImageDownLoadFaile() {

                                            fragment.mToast = Toast.makeText(InstaFaceApplication.getContext(), InstaFaceApplication.getContext().getResources().getString(R.string.warning_failed_download), Toast.LENGTH_SHORT);
                                            fragment.mToast.show();
                                            fragment.mAdapter.setViewInDownloadFail(myPos);
                                        }
                                    };
                                    res.downloadImageOnlineRes(InstaFaceApplication.getContext(), downloadListener);
                                }

                                @Override
                                public void onRequestDidFailedStatus(Exception ex) {

                                    fragment.mToast = Toast.makeText(InstaFaceApplication.getContext(), InstaFaceApplication.getContext().getResources().getString(R.string.warning_failed_download), Toast.LENGTH_SHORT);
                                    fragment.mToast.show();
                                    // A failed URL request and a failed image download end in the
                                    // same state: the download icon shows again, so a new tap
                                    // retries.
                                    fragment.mAdapter.setViewInDownloadFail(myPos);
                                }

                            });
                        }
                    } else {
                        // The image is built in or already local, so any pending toast is
                        // cancelled and the item is handed to the listener.
                        if (fragment.mToast != null) {
                            fragment.mToast.cancel();
                        }
                        if (fragment.listener != null) {
                            fragment.listener.onEyesIconItemClick(res);
                        }
                    }
                } else {
                    if (fragment.mToast != null) {
                        fragment.mToast.cancel();
                    }
                    if (fragment.listener != null) {
                        fragment.listener.onEyesIconItemClick(res);
                    }

                }

            }
        });

        mGridView.setAdapter(mAdapter);

        return v;
    }

    /**
     * Receives an item that passed the lock check and whose image is available.
     */
    public interface OnEyesGridIconItemClickListener {
        void onEyesIconItemClick(WBRes res);
    }

    /**
     * Receives the grid position of a locked item that has no stored unlock.
     */
    public interface OnEyesLockListener{
        void onEyesLock(int pos);
    }

    public void setOnEyesGridIconItemClickListener(OnEyesGridIconItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnEyesLockListener(OnEyesLockListener listener){
        lockListener = listener;
    }

    @Override
    public void onDestroy() {

        // The tracked cells' bitmaps are recycled before the fragment is torn down.
        clearBitmapMemory();

        super.onDestroy();
    }

    public void clearBitmapMemory() {
        if (mAdapter != null) {
            mAdapter.clearAll();
        }
    }

    /**
     * Requires onCreateView to have run, since the adapter is created there.
     */
    public void unLock(int pos){
        mAdapter.unLock(pos);
    }

}
