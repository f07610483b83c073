/*
 * Renders one square grid cell for a FacesRes: its icon plus lock, download and progress overlays.
 * setDataItem sets the whole state from the resource. The three setDownload methods switch only
 * the download badge and progress bar as a download proceeds. clear releases the icon bitmap kept
 * from the last setDataItem.
 */
package com.miribex.instaface.activity.list.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.miribex.instaface.R;
import com.miribex.instaface.resource.res.FacesRes;

import org.cyvirix.lib.resource.WBRes;
import org.cyvirix.lib.sysutillib.PreferencesUtil;

public class GridIconItemView extends FrameLayout
{
	private ImageView mImgView;
	private ImageView mImgLock;
	private ImageView mImgDownLoad;
	private ProgressBar progressBar;
	
	Context mContext;
	
	/**
	 * Icon bitmap from the last setDataItem; clear recycles it, and a recycled bitmap can no
	 * longer be drawn anywhere it is shared.
	 */
	private Bitmap bitmap;
	
	public GridIconItemView(Context context) {
		super(context);
		mContext = context;
		
		initView();
	}

	private void initView(){
		View.inflate(getContext(), R.layout.view_face_grid_icon_item, this);
		mImgView = (ImageView) findViewById(R.id.imgView);
		mImgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		mImgDownLoad = (ImageView) findViewById(R.id.imgDownload);
		mImgLock = (ImageView)findViewById(R.id.imgLock);
		progressBar = (ProgressBar)findViewById(R.id.progressBar);
	}
	
	public void clear(){
		mImgView.setImageBitmap(null);
		if(bitmap != null && !bitmap.isRecycled()){
			bitmap.recycle();
		}
		bitmap = null;
	}

	public void setDataItem(FacesRes res) {
		Bitmap bmp = res.getIconBitmap();
		bitmap = bmp;
		mImgView.setImageBitmap(bmp);
		// The download badge shows only for an online resource whose image is not yet stored
		// locally; every other case hides both the badge and the progress bar.
		if(res.getImageType() == WBRes.LocationType.ONLINE){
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
		else{
			mImgDownLoad.setVisibility(View.INVISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
		}
		
		// Same lock rule as the fragment's click handler: locked until a value is stored under the
		// resource name with the key "lock".
		if(res.getLock()){
			String noLock = PreferencesUtil.get(mContext, res.getName(), "lock");
			if(noLock == null){
				mImgLock.setVisibility(View.VISIBLE);
			}else {
				mImgLock.setVisibility(View.INVISIBLE);
			}
		}else {
			mImgLock.setVisibility(View.INVISIBLE);
		}
	}

	public void setDownloading() {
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
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
		// Width comes from the parent spec and the height spec is replaced by the width spec, so a
		// 200 px wide column gives a 200 by 200 cell whatever height was offered.
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
		int childWidthSize = getMeasuredWidth();
		int childHeightSize = getMeasuredHeight();
		
		widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
		heightMeasureSpec = widthMeasureSpec;
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
