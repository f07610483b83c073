/*
 * Draws one grid cell for an eye resource: its icon plus download, progress and lock indicators
 * from one inflated layout. setDataItem sets the icon and derives each indicator from the resource
 * and its stored unlock state. The three setDownload methods let the adapter switch indicators
 * during a download, and clear releases the icon bitmap before the view is reused.
 */
package com.miribex.instaface.activity.list.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.miribex.instaface.R;
import com.miribex.instaface.resource.res.EyesRes;

import org.cyvirix.lib.resource.WBRes;
import org.cyvirix.lib.sysutillib.PreferencesUtil;

public class EyesGridIconItemView extends FrameLayout{
	private ImageView mImgView;
	private ImageView mImgDownLoad;
	private ImageView mImgLock;
	private ProgressBar progressBar;
	Context mContext;

	public EyesGridIconItemView(Context context) {
		super(context);
		mContext = context;
		initView();
	}
	
	private void initView(){
		View.inflate(getContext(), R.layout.view_grid_icon_item, this);
		mImgView = (ImageView)findViewById(R.id.imgView);
		mImgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		mImgDownLoad = (ImageView)findViewById(R.id.imgDownload);
		mImgLock = (ImageView)findViewById(R.id.imgLock);
		progressBar = (ProgressBar)findViewById(R.id.progressBar);
	}
	
	public void clear(){
		mImgView.setImageBitmap(null);
		// The bitmap from the last setDataItem is recycled here, so nothing else may draw it after
		// clear.
		if(bitmap != null && !bitmap.isRecycled()){
			bitmap.recycle();
		}
		bitmap = null;
	}
	
	private Bitmap bitmap;

	public void setDataItem(EyesRes res){

		Bitmap bmp = res.getIconBitmap();
        // Kept so that clear can recycle it later.
        bitmap = bmp;
		
		mImgView.setImageBitmap(bmp);
		
		// The download icon appears only for an online resource whose image is not on the device;
		// binding always hides the progress bar.
		if(res.getImageType() == WBRes.LocationType.ONLINE)
		{
			boolean isResLocal = res.isImageResInLocal(mContext);
			
			if(!isResLocal){
				mImgDownLoad.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.INVISIBLE);
			}
			else{
				mImgDownLoad.setVisibility(View.INVISIBLE);
				progressBar.setVisibility(View.INVISIBLE);
			}
		}
		else
		{
			mImgDownLoad.setVisibility(View.INVISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
		}

		// The lock icon shows only for a locked resource with no stored value under its name and
		// the "lock" key.
		if (res.getLock()){
			String lock = PreferencesUtil.get(mContext, res.getName(),"lock");
			if (lock == null){
				mImgLock.setVisibility(VISIBLE);
			}else{
				mImgLock.setVisibility(INVISIBLE);
			}
		}else{
			mImgLock.setVisibility(INVISIBLE);
		}
	}
	
	/**
	 * The download states swap only the download icon and the progress bar; the icon and the lock
	 * indicator are left as bound.
	 */
	public void setDownloading(){
		mImgDownLoad.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.VISIBLE);
	}
	
	public void setDownloadOK(){
		progressBar.setVisibility(View.INVISIBLE);
		mImgDownLoad.setVisibility(View.INVISIBLE);
	}
	
	public void setDownloadFailed(){
		mImgDownLoad.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.INVISIBLE);
	}
	

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
