/*
 * Shows the face resources in a grid and sends each tap down one of three paths. onCreateView
 * builds a FaceGridAdapter for the hosting activity and wires the click handler. A locked item
 * with no "lock" preference stored under its name goes to the OnFaceLockListener. An online item
 * whose image is not yet on the device is fetched in two steps, a text request for the file name
 * and then the image download, while the adapter shows progress; any other item goes to the
 * OnFaceGridIconItemClickListener.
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
import com.miribex.instaface.resource.res.FacesRes;

import org.cyvirix.lib.http.AsyncTextHttp;
import org.cyvirix.lib.resource.WBImageRes;
import org.cyvirix.lib.resource.WBRes;
import org.cyvirix.lib.sysutillib.PreferencesUtil;

public class FaceGridFragment extends Fragment
{	
	private FaceGridAdapter mAdapter;
	private GridView mGridView;
	/**
	 * Last toast shown by any click path; kept so that a later successful selection can cancel it.
	 */
	private Toast mToast;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	    View v = inflater.inflate(R.layout.face_grid_view, container, false);
	    mGridView = (GridView) v.findViewById(R.id.frame_gridView);
	    mAdapter = new FaceGridAdapter();
	    mAdapter.setContext(getActivity());
	    mAdapter.initData();
	    mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, final int pos, long id) {
				final FacesRes res = (FacesRes)mAdapter.getItem(pos);
				// An item counts as unlocked once some value is stored under its name with the
				// "lock" key; a null read means it is still locked, so the click ends after the
				// lock listener gets the position.
				if(res.getLock()){
					String noLock = PreferencesUtil.get(getActivity(), res.getName(), "lock");
					if(noLock == null){
						faceLockListener.onFaceLock(pos);
						return;
					}
				}
				final int myPos = pos;
				// For a resource named face.cat.cat2 this gives the material base URL followed by
				// "&name=face.cat.cat2".
				String url = SysConfig.getMaterialUrlBase() + "&name=" + res.getName();
				if(res.getImageType() == WBRes.LocationType.ONLINE){
					boolean isResLocal = res.isImageResInLocal(InstaFaceApplication.getContext());
					if(!isResLocal){
						// Without a connection the click ends with a warning toast and the cell
						// keeps its current state.
						boolean netConnect = SysConfig.checkNetwork(getActivity());
						if(!netConnect){
							mToast = Toast.makeText(InstaFaceApplication.getContext(), InstaFaceApplication.getContext().getResources().getString(R.string.warning_failed_connectnet), Toast.LENGTH_SHORT);
							mToast.show();
							return;
						}
						// The cell enters its progress state before the request starts; each
						// callback below then moves it to OK or failed.
						mAdapter.setViewInDownloading(pos);
						AsyncTextHttp.asyncHttpRequest(url, new AsyncTextHttp.AsyncTextHttpTaskListener() {
							@Override
							public void onRequestDidFinishLoad(String img_url) {
								// The response text of the request becomes the resource's image
								// file name, which the image download then uses.
								res.setImageFileName(img_url);
									res.downloadImageOnlineRes(InstaFaceApplication.getContext(), new WBImageRes.OnResImageDownLoadListener() {
										@Override
										public void onImageDownLoadFinish(String filename) {
												// The toast is shown only while the fragment is
												// attached, but the adapter cell is updated either
												// way.
												if(isAdded()){
													mToast = Toast.makeText(InstaFaceApplication.getContext(), InstaFaceApplication.getContext().getResources().getString(R.string.downloadok), Toast.LENGTH_SHORT);
													mToast.show();
												}
												mAdapter.setViewInDownloadOk(myPos);
										}
										
										@Override
										public void onImageDownLoadFaile() {
											mToast = Toast.makeText(InstaFaceApplication.getContext(), InstaFaceApplication.getContext().getResources().getString(R.string.warning_failed_download), Toast.LENGTH_SHORT);
											mToast.show();
											mAdapter.setViewInDownloadFail(myPos);
										}
									});
							}
							@Override
							public void onRequestDidFailedStatus(Exception error) {
								mToast = Toast.makeText(InstaFaceApplication.getContext(), InstaFaceApplication.getContext().getResources().getString(R.string.warning_failed_download), Toast.LENGTH_SHORT);
								mToast.show();
								mAdapter.setViewInDownloadFail(myPos);
							}
						});
					}else{
						// Items whose image is local or bundled cancel any pending download toast
						// before the selection is passed on.
						if(mToast != null){
							mToast.cancel();
						}
						if(listener != null){
							listener.onFaceIconItemClick(res);
						}
					}
				}
				else {
					if(mToast != null){
						mToast.cancel();
					}
					if(listener != null){
						listener.onFaceIconItemClick(res);
					}
				}
			}
		});
	    mGridView.setAdapter(mAdapter);
	    return v;
	}
	
	private OnFaceGridIconItemClickListener listener;
	
	public void setOnFaceGridIconItemClickListener(OnFaceGridIconItemClickListener listener){
		this.listener = listener;
	}
	
	public interface OnFaceGridIconItemClickListener{
		public void onFaceIconItemClick(WBRes item);
	}
	
	private OnFaceLockListener faceLockListener;
	public void setOnFaceLockListener(OnFaceLockListener l){
		faceLockListener = l;
	}
	public interface OnFaceLockListener{
		void onFaceLock(int pos);
	}
	
	@Override
	public void onDestroy() {
		clearBitmapMemory();
		super.onDestroy();
	}
	 
		/**
		 * Releases the adapter's bitmaps; does nothing if the view was never created.
		 */
		public void clearBitmapMemory(){
			if(mAdapter != null){
				mAdapter.clearAll();
			}
		}

	/**
	 * mAdapter is only assigned in onCreateView, so this must be called after the view exists.
	 */
	public void unLock(int pos) {
			mAdapter.unLock(pos);
	}
}
