/*
 * Home screen that lets the user pick one of five face features, take or choose a photo, and hand
 * that picture to the crop screen or the face-off screen. Each feature tile stores its
 * FaceEnterMode in the static mode field and then opens a ChooseGCDialog. The camera branch first
 * checks camera and storage permissions through PermissionsDispatcher; when a prompt is needed,
 * the granted callback set up in onCreate repeats the launch. Picker and camera results come back
 * through onActivityResult, keyed by the request codes below, and are forwarded with the image URI
 * and mode name. onStart and onStop decode and free the background bitmaps, and onResume refreshes
 * the recommended-app tile and the shared ad view.
 */
package com.miribex.instaface.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.miribex.instaface.R;
import com.miribex.instaface.activity.main.FaceOffActivity;
import com.miribex.instaface.application.InstaFaceApplication;
import com.miribex.instaface.menu.MenuPopWindow;
import com.miribex.instaface.widget.ChooseGCDialog;
import com.miribex.lib.activity.father.ActivityFather;
import com.miribex.permissionsdispatcher.PermissionsDispatcher;
import com.flurry.android.FlurryAgent;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

import org.cyvirix.instafilter.GPUOpenGL;
import org.cyvirix.lib.bitmap.BitmapUtil;
import org.cyvirix.lib.checkinstall.CheckInstallApp;
import org.cyvirix.lib.follow.FollowInstagram;
import org.cyvirix.lib.io.CameraTakenUri;
import org.cyvirix.lib.io.FileManager;
import org.cyvirix.lib.rate.RateAgent;
import org.cyvirix.lib.recapp.RecommendAppButtonItem_Dynamic;
import org.cyvirix.lib.recommend.local.RecAppPacks;
import org.cyvirix.lib.reqdata.RecButtonData_Dynamic;
import org.cyvirix.lib.reqdata.RecData_Dynamic2;
import org.cyvirix.lib.share.ShareOtherApp;
import org.cyvirix.lib.store.StoreUtil;
import org.cyvirix.lib.sysutillib.ScreenInfoUtil;
import org.cyvirix.sysad.lib.AdLoader;
import org.cyvirix.sysad.lib.AdLoaderFactory;

/**
 * 主界面类
 * **/
public class HomeActivity extends ActivityFather{
	/**
	 * Codes 1 to 4 are passed to startActivityForResult and read back in onActivityResult. The two
	 * pick codes decide the destination: FACECROP_PICK_IMAGE goes to CropFaceActivity and
	 * FACEOFF_PICK_IMAGE goes to FaceOffActivity.
	 */
	final static int FACECROP_PICK_IMAGE = 1;
	final static int FACEOFF_PICK_IMAGE = 2;
	/**
	 * Both camera codes read the same fixed capture file. FACEOFF_CAMERA forwards it to
	 * FaceOffActivity, and FACECROP_CAMERA forwards it to CropFaceActivity with the mode.
	 */
	final static int FACEOFF_CAMERA = 3;
	final static int FACECROP_CAMERA = 4;
	/**
	 * Permission codes go to PermissionsDispatcher and come back in permissionGranted. Code 5 is
	 * used only by the face-off tile and always opens the system camera. Code 6 is used by the
	 * other four tiles and opens CameraActivity or the system camera.
	 */
	final static int PERMISSION_CAMERA_ORIGN = 5;
	final static int PERMISSION_CAMERA = 6;
	
	/**
	 * Static, so the mode chosen by the latest tile click is still set when the camera or gallery
	 * result returns later. It defaults to FACE_GRADIENT, and its enum name travels to the next
	 * screen as the "mode" extra.
	 */
	static FaceEnterMode mode = FaceEnterMode.FACE_GRADIENT;

	private View layout_faceoff;
	private View layout_facemorph;
	private View layout_facebmask;
	private View layout_facesplit;
	private View layout_faceblend;
	private View layout_rec;
	private ImageView img_rec;
	private TextView txt_rec;
	/**
	 * Folder for downloaded recommended-app icons. It is filled in initContentView and handed to
	 * RecButtonData_Dynamic in every onResume, and stays empty until the layout is built.
	 */
	private String mRecFolder = "";
	
    private ImageView img_home_bg;
    /**
     * The background and logo bitmaps exist only between onStart and onStop; recycleHomeUiImage
     * recycles them and resets both fields to null.
     */
    private Bitmap bgBitmap;
    private Bitmap bgLogo;
    private MenuPopWindow popMenu;
    /**
     * True only when the stored feedback state is exactly "Opend". It is passed to MenuPopWindow,
     * and the same check hides the settings warning icon.
     */
    private boolean hasOpenFeedbackAlready = false;
    
    private View layout_main;//主面板
    
    /**
     * Holds the chooser dialog from the latest tile click. Every path that leaves for another
     * screen cancels it, destroys it and sets it to null first, so the dialog is gone when the
     * user returns.
     */
    private ChooseGCDialog dialog_choosegc;//选择相册或相机的对话框
    View layout_more;
    
    private PermissionsDispatcher permissionsDispatcher;//调用权限检查库

	/**
	 * fitScreen runs right after super.onCreate and looks up layout_main, so the content view must
	 * already be set by then. The listener registered here covers the case where cameraClick had
	 * to show a permission prompt. When the user grants access, permissionGranted receives the
	 * code that cameraClick stored with setPermissionStringArray and performs the launch
	 * cameraClick skipped.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		fitScreen();
		
		permissionsDispatcher = new PermissionsDispatcher(HomeActivity.this);
		permissionsDispatcher.setPermissionRquestListener(new PermissionsDispatcher.PermissionRquestListener() {
			@Override
			public void permissionGranted(int requestCode) {
				switch(requestCode)
				{
				// Face-off path. The system camera is told to write the shot to .tmpb/capture.jpg
				// on external storage, and FACEOFF_CAMERA routes the result to FaceOffActivity. If
				// external storage is not mounted, nothing is launched and the dialog is simply
				// gone.
				case PERMISSION_CAMERA_ORIGN:
					if (dialog_choosegc != null) {
				    	 dialog_choosegc.cancel();
				    	 dialog_choosegc.destroy();
				     }
				     dialog_choosegc = null;
				     String state = Environment.getExternalStorageState();
				     if (Environment.MEDIA_MOUNTED.equals(state)) {
				         // mkdirs returns false when the folder already exists, which is harmless
				         // here. The fixed path is the same one onActivityResult reads back for
				         // both camera codes.
				         File path = new File(Environment.getExternalStorageDirectory().getPath() + "/.tmpb/");
				         path.mkdirs();
				         File mCurrentPhotoFile = new File(path, "capture.jpg");
				         Uri uri = Uri.fromFile(mCurrentPhotoFile);
				         
				         // startActivityForResult throws ActivityNotFoundException when no app
				         // handles the capture action; the catch turns that into the no-camera
				         // toast.
				         try {
				        	 Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
				        	 intent.putExtra("output", uri);
				        	 startActivityForResult(intent, FACEOFF_CAMERA);
				         } catch (Exception e) {
				        	 Toast.makeText(HomeActivity.this, R.string.warning_no_camera, Toast.LENGTH_LONG).show();
				         }
				    }
					break;
				// Modes other than face-off. Devices that support OpenGL ES 2 get the in-app
				// CameraActivity with the mode name. Other devices fall back to the system camera
				// under FACECROP_CAMERA, which later opens CropFaceActivity.
				case PERMISSION_CAMERA:
					if (dialog_choosegc != null) {
				    	 dialog_choosegc.cancel();
				    	 dialog_choosegc.destroy();
				     }
				     dialog_choosegc = null;
				     if (GPUOpenGL.supportsOpenGLES2(HomeActivity.this)) {
				        Intent intent = new Intent(HomeActivity.this, CameraActivity.class);
				        intent.putExtra("mode", mode.toString());
				        HomeActivity.this.startActivity(intent);
				     }
				     else {
				    	// Assigns, rather than redeclares, the state variable from the previous
				    	// case, because the cases of one switch share a single scope.
				    	state = Environment.getExternalStorageState();
				        if (Environment.MEDIA_MOUNTED.equals(state)) {
				            File path = new File(Environment.getExternalStorageDirectory().getPath() + "/.tmpb/");
				            path.mkdirs();
				            File mCurrentPhotoFile = new File(path, "capture.jpg");
				            Uri uri = Uri.fromFile(mCurrentPhotoFile);
				            try {
				                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
				                intent.putExtra("output", uri);
				                startActivityForResult(intent, FACECROP_CAMERA);
				            } catch (Exception e) {
				            	Toast.makeText(HomeActivity.this, R.string.warning_no_camera, Toast.LENGTH_LONG).show();
				            }
				        }
				     }
					break;
				}
			}
		});
	}

	/**
	 * Loads online configuration parameters and starts the analytics session; onDestroy ends that
	 * session with FlurryAgent.onEndSession.
	 */
	@Override
	protected void initIntentParam() {
		MobclickAgent.updateOnlineConfig(this);//加载在线参数
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	/**
	 * Wires up the five feature tiles, the recommended-app tile and the menu button. It then
	 * restores the feedback indicator from storage and makes sure the recommended-icon folder
	 * exists.
	 */
	@Override
	protected void initContentView() {
		setContentView(R.layout.activity_home);
		
		layout_faceoff = findViewById(R.id.layout_faceoff);
		layout_faceoff.setOnClickListener(new BtnFaceOffOnClickListener());
		
		layout_rec = findViewById(R.id.layout_rec);
		layout_rec.setOnClickListener(new BtnRecommentOnClickListener());
		
		layout_facemorph = findViewById(R.id.layout_face);
		layout_facemorph.setOnClickListener(new BtnFaceGradientOnClickListener());
		
		layout_facesplit = findViewById(R.id.layout_splitface);
		layout_facesplit.setOnClickListener(new BtnFaceSplitOnClickListener());
		
		layout_faceblend = findViewById(R.id.layout_faceblend);
		layout_faceblend.setOnClickListener(new BtnFaceBlendOnClickListener());
		
		layout_facebmask = findViewById(R.id.layout_facepart);
		layout_facebmask.setOnClickListener(new BtnFaceMaskOnClickListener());
		
		layout_main = findViewById(R.id.layout_main);
		
		// Writes the height from a dimension resource into the same LayoutParams object that
		// fitScreen also writes, so whichever of the two runs later decides the final height.
		layout_main.getLayoutParams().height = (int)(this.getResources().getDimension(R.dimen.home_layout_main_h_sd));
		
		img_home_bg = (ImageView) findViewById(R.id.img_home_bg);
    	
		layout_more = findViewById(R.id.layout_more);
	     // Toggles the pop-up menu, anchored below the tapped view. popMenu is assigned further
	     // down in this method, before the click can be dispatched.
	     layout_more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 if (popMenu.isShowing()) {
	                  popMenu.dismiss();
	             } else {
	                 popMenu.showAsDropDown(v);
	             }
			}
		});
	     	ImageView img_settingWarn = (ImageView) findViewById(R.id.imgSetting_warn);
		// A missing value (null) or any text other than "Opend" leaves the warning icon visible
		// and hasOpenFeedbackAlready false.
		String feedbackState = StoreUtil.get(InstaFaceApplication.getContext(), "feedback_time", "saveValue");
		if (feedbackState != null && feedbackState.compareTo("Opend") == 0) {
			img_settingWarn.setVisibility(View.INVISIBLE);
			hasOpenFeedbackAlready = true;
		} else {
			img_settingWarn.setVisibility(View.VISIBLE);
			hasOpenFeedbackAlready = false;
		}
		popMenu = new MenuPopWindow(this,feedback,hasOpenFeedbackAlready);

		img_rec = (ImageView)findViewById(R.id.img_rec);
		txt_rec = (TextView)findViewById(R.id.tx_rec);
		// Created when absent. The path is stored even if mkdirs fails; in that case the later
		// icon decodes return null and the recommended tile keeps its layout defaults.
		File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/.instaface/rec_button");
		if(!dir.exists())
			dir.mkdirs();
		mRecFolder = dir.getPath();
	}
	/**
	 * 适配屏幕
	 */
	public void fitScreen(){
		// Sizes the main panel by screen size in dp. Example: a 360x640 dp screen takes the height
		// branch for 640 or less (height 320dp, top margin 25dp) and the width branch for 360 or
		// less (width 260dp). Heights above 1280dp or widths above 800dp keep whatever the layout
		// gives.
		View layout_main = findViewById(R.id.layout_main);
		// The cast requires the parent of layout_main to be a FrameLayout. The parameters are
		// edited in place on the view's own LayoutParams object.
		FrameLayout.LayoutParams lf = (FrameLayout.LayoutParams)layout_main.getLayoutParams();
		int hp = ScreenInfoUtil.screenHeightDp(this);
		// Screens shorter than 470dp also set the layout_decr bottom margin to 25dp.
		// setHomeUiImage can still reset that margin to 0 afterwards when ads are off.
		if(hp<470){
			lf.height = ScreenInfoUtil.dip2px(this, 220) ;
			lf.topMargin = ScreenInfoUtil.dip2px(this, 30);
			View layout_decr = findViewById(R.id.layout_decr);
			FrameLayout.LayoutParams lf_decr = (FrameLayout.LayoutParams)layout_decr.getLayoutParams();
			lf_decr.bottomMargin = ScreenInfoUtil.dip2px(this, 25);
		}
		else{
			if(hp<=550){
				lf.height = ScreenInfoUtil.dip2px(this, 280) ;
				lf.topMargin = ScreenInfoUtil.dip2px(this, 25);
			}
			else if(hp<=640){
				lf.height = ScreenInfoUtil.dip2px(this, 320) ;
				lf.topMargin = ScreenInfoUtil.dip2px(this, 25);
			}
			else if(hp<=740){
				lf.height = ScreenInfoUtil.dip2px(this, 360) ;	
				lf.topMargin = ScreenInfoUtil.dip2px(this, 40);
			}
			else if(hp<=840){
				lf.height = ScreenInfoUtil.dip2px(this, 460) ;	
				lf.topMargin = ScreenInfoUtil.dip2px(this, 70);
			}
			else if(hp<=1000){
				lf.height = ScreenInfoUtil.dip2px(this, 550) ;
				lf.topMargin = ScreenInfoUtil.dip2px(this, 85);
			}
			else if(hp<=1280){
				lf.height = ScreenInfoUtil.dip2px(this, 650) ;
				lf.topMargin = ScreenInfoUtil.dip2px(this, 70);
			}
		}
		
		// Width ranges are chosen independently of the height ranges. For example, a 480dp-wide
		// screen gets a 300dp panel whatever its height.
		int wp = ScreenInfoUtil.screenWidthDp(this);
		if(wp<=320){
			lf.width = ScreenInfoUtil.dip2px(this, 210) ;						
		}
		else if(wp<=360){
			lf.width = ScreenInfoUtil.dip2px(this, 260) ;						
		}
		else if(wp<=480){
			lf.width = ScreenInfoUtil.dip2px(this, 300) ;						
		}
		else if(wp<=640){
			lf.width = ScreenInfoUtil.dip2px(this, 360) ;						
		}
		else if(wp<=800){
			lf.width = ScreenInfoUtil.dip2px(this, 440) ;						
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
    	// Each feature click first asks RateAgent.active; the limit set here is applied before any
    	// of those clicks can happen on this screen.
    	RateAgent.setLimit(2);//设置反馈的次数
    	feedback.getMessage();
		RecData_Dynamic2.loadRecData("android_InstaFace", this);//加载推荐数据
		
	    // The banner view is a static shared by the application. It is shown while this screen is
	    // in the foreground and hidden again in onPause.
	    if(InstaFaceApplication.adView != null){
	    	InstaFaceApplication.adView.setVisibility(View.VISIBLE);
	    }
	    
	    //动态获取主推应用链接地址
		RecData_Dynamic2.loadRecData("android_InstaFace", this);
		
		// The folder must be set before setRecommendButton, which decodes icons from it. The tile
		// is built from whatever list getButtonItemList returns at this moment, before the load
		// call that follows.
		RecButtonData_Dynamic.setFolder(mRecFolder);
		setRecommendButton();
		RecButtonData_Dynamic.loadRecData("android_InstaFace", this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if(InstaFaceApplication.adView != null){
			InstaFaceApplication.adView.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * The ad and analytics teardown sits inside a catch of Throwable, so a failure there still
	 * lets the recommended icon be freed and super.onDestroy run.
	 */
	@Override
	public void onDestroy() {
		try {
			FlurryAgent.onEndSession(this);
			
			AdLoader adLoader = AdLoaderFactory.getDefaultAdLoader();
			adLoader.clearAdView();//清除首页banner广告
			
			// The shared ad view is destroyed and set to null, so the null checks in onResume and
			// onPause skip it while it stays null.
			if(InstaFaceApplication.adView != null){
				InstaFaceApplication.adView.setVisibility(View.INVISIBLE);
				InstaFaceApplication.adView.destroy();
				InstaFaceApplication.adView = null;
			}
		} catch (Throwable e) {
		}
		
		// The image view is cleared before recycle so it never tries to draw a recycled bitmap.
		if (recBitmap != null && !recBitmap.isRecycled()) {
			img_rec.setImageBitmap(null);
			recBitmap.recycle();
		}
		recBitmap = null;
		super.onDestroy();
	}
	
	/**
	 * Bitmaps are decoded on every onStart and released on every onStop, so the large background
	 * is held only while the screen is visible.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		setHomeUiImage();
	}

	@Override
	protected void onStop() {

		super.onStop();
		recycleHomeUiImage();
	}

	/**
	 * Decodes three asset images: the full-screen background (sampled down), the description panel
	 * background wrapped in a BitmapDrawable, and the logo. recycleHomeUiImage casts the panel
	 * background back to BitmapDrawable, so the two methods must stay paired.
	 */
	protected void setHomeUiImage()
    {
    	BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 4 decodes at a quarter of each dimension and 2 at half. A 1080x1920 asset,
        // for example, would become 270x480 or 540x960, that is 1/16 or 1/4 of the pixels. FIT_XY
        // then stretches the result over the view.
        options.inSampleSize = 4;
        if(InstaFaceApplication.islargeMemoryDevice){
			options.inSampleSize = 2;
		}
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        bgBitmap = BitmapUtil.getImageFromAssetsFile(getResources(), "ui/home_bg.jpg", options);
        img_home_bg.setScaleType(ImageView.ScaleType.FIT_XY);
        img_home_bg.setImageBitmap(bgBitmap);
        
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bmDescr = BitmapUtil.getImageFromAssetsFile(getResources(), "ui/home_decr_bg.png", options2);
        BitmapDrawable bd = new BitmapDrawable(getResources(), bmDescr);
        View layout_decr = findViewById(R.id.layout_decr);
        setViewBackground(layout_decr, bd);
        // When SysConfig reports ads off, the panel's bottom margin is forced to 0, overriding the
        // layout value and any margin fitScreen set.
        if(!SysConfig.isShowAD()){
        	FrameLayout.LayoutParams ls = (FrameLayout.LayoutParams)layout_decr.getLayoutParams();
        	ls.bottomMargin = 0;
        }
        
        BitmapFactory.Options options3 = new BitmapFactory.Options();
        options3.inPreferredConfig = Bitmap.Config.ARGB_8888;
        bgLogo = BitmapUtil.getImageFromAssetsFile(getResources(), "ui/home_decr_logo.png", options2);
        ImageView img_decr_logo = (ImageView)findViewById(R.id.img_decr_logo);
        img_decr_logo.setImageBitmap(bgLogo);
    }
    
	/**
	 * Reverses setHomeUiImage. Each image is detached from its view before it is recycled, then
	 * its field is set to null. The background cast assumes setHomeUiImage has set a
	 * BitmapDrawable on layout_decr since the last call.
	 */
	protected void recycleHomeUiImage()
    {
    	img_home_bg.setImageBitmap(null);
    	if(bgBitmap != null && !bgBitmap.isRecycled()){
    		bgBitmap.recycle();
    	}
    	bgBitmap = null;
    	
    	ImageView img_decr_logo = (ImageView)findViewById(R.id.img_decr_logo);
    	img_decr_logo.setImageBitmap(null);
    	if(bgLogo != null && !bgLogo.isRecycled()){
    		bgLogo.recycle();
    	}
    	bgLogo = null;
    	
    	View layout_decr = findViewById(R.id.layout_decr);
    	// setBackgroundResource(0) removes the drawable from the view, and setCallback(null) drops
    	// the drawable's link back to it before its bitmap is recycled.
    	BitmapDrawable bd = (BitmapDrawable)layout_decr.getBackground();
    	layout_decr.setBackgroundResource(0);
    	bd.setCallback(null);
    	
    	bd.getBitmap().recycle();
    	// System.gc only requests a collection, and the runtime may ignore it.
    	System.gc();
    }
	
	/**
	 * Blend tile. It follows the same flow as the gradient, mask and split tiles and differs only
	 * in the mode it stores. If RateAgent.active returns true, the click ends there; otherwise the
	 * chooser dialog opens. Any exception thrown while building or showing the dialog is
	 * swallowed, so the click shows nothing.
	 */
	class BtnFaceBlendOnClickListener implements View.OnClickListener {
		public void onClick(View v) {
			try {
	            if (!RateAgent.active(HomeActivity.this, feedback)) {
	            	mode = HomeActivity.FaceEnterMode.FACE_BLEND;
	
	                dialog_choosegc = new ChooseGCDialog(HomeActivity.this,
	                        new ChooseGCDialog.ChooseGCDialogClickListener() {
	
	                            @Override
	                            public void cameraClick() {
	                            	// The three permissions are checked together under
	                            	// PERMISSION_CAMERA. If they are already held, the launch
	                            	// happens inline. Otherwise showPermissionPrompt asks the
	                            	// user, and a grant resumes in permissionGranted in onCreate,
	                            	// which repeats this launch code.
	                            	String[] permissionsArray = new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
	                			       permissionsDispatcher.setPermissionStringArray(permissionsArray, PERMISSION_CAMERA);
	                			       if (permissionsDispatcher.hasSelfPermissionsWithCheck())
	                			       {
	                			    	 if (dialog_choosegc != null) {
	    		    				    	 dialog_choosegc.cancel();
	    		    				    	 dialog_choosegc.destroy();
	    		    				     }
	    		    				     dialog_choosegc = null;
	    		    				     // With OpenGL ES 2, the mode name goes to CameraActivity.
	    		    				     // Otherwise the system camera writes to
	    		    				     // .tmpb/capture.jpg, and FACECROP_CAMERA brings the
	    		    				     // result to CropFaceActivity.
	    		    				     if (GPUOpenGL.supportsOpenGLES2(HomeActivity.this)) {
	    		    				        Intent intent = new Intent(HomeActivity.this, CameraActivity.class);
	    		    				        intent.putExtra("mode", mode.toString());
	    		    				        HomeActivity.this.startActivity(intent);
	    		    				     }
	    		    				     else {
	    		    				    	String state = Environment.getExternalStorageState();
	    		    				        if (Environment.MEDIA_MOUNTED.equals(state)) {
	    		    				            File path = new File(Environment.getExternalStorageDirectory().getPath() + "/.tmpb/");
	    		    				            path.mkdirs();
	    		    				            File mCurrentPhotoFile = new File(path, "capture.jpg");
	    		    				            Uri uri = Uri.fromFile(mCurrentPhotoFile);
	    		    				            try {
	    		    				                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
	    		    				                intent.putExtra("output", uri);
	    		    				                startActivityForResult(intent, FACECROP_CAMERA);
	    		    				            } catch (Exception e) {
	    		    				            	Toast.makeText(HomeActivity.this, R.string.warning_no_camera, Toast.LENGTH_LONG).show();
	    		    				            }
	    		    				        }
	    		    				     }
	                			       }
	                			       else
	                			       {
	                			    	   permissionsDispatcher.showPermissionPrompt();
	                			       }

	                            }
	
	                            @Override
	                            public void galleryClick() {
	                                try {
	                                    if (dialog_choosegc != null) {
	                                        dialog_choosegc.cancel();
	                                        dialog_choosegc.destroy();
	                                    }
	                                    dialog_choosegc = null;
	                                    Intent intent = new Intent(Intent.ACTION_PICK,
	                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
	                                    intent.setType("image/*");
	                                    startActivityForResult(intent, FACECROP_PICK_IMAGE);
	                                } catch (Exception e) {
	                                    Toast.makeText(
	                                    		HomeActivity.this,R.string.warning_no_gallery,
	                                                    Toast.LENGTH_LONG)
	                                            .show();
	                                }
	
	                            }
	                        });
	
	                dialog_choosegc.show();
	            }
	        }
			catch (Exception e) {
			}
		}
		
	}
	
	/**
	 * Gradient tile, whose mode is also the default. It follows the blend tile's flow with
	 * FACE_GRADIENT stored.
	 */
	class BtnFaceGradientOnClickListener implements View.OnClickListener {
		public void onClick(View v) {
			try {
	            if (!RateAgent.active(HomeActivity.this, feedback)) {
	            	mode = HomeActivity.FaceEnterMode.FACE_GRADIENT;
	
	                dialog_choosegc = new ChooseGCDialog(HomeActivity.this,
	                        new ChooseGCDialog.ChooseGCDialogClickListener() {
	
	                            @Override
	                            public void cameraClick() {
	                            	// Same permission set and code as the other crop-bound tiles,
	                            	// so permissionGranted cannot tell these tiles apart and
	                            	// relies on the static mode.
	                            	String[] permissionsArray = new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
	                			       permissionsDispatcher.setPermissionStringArray(permissionsArray, PERMISSION_CAMERA);
	                			       if (permissionsDispatcher.hasSelfPermissionsWithCheck())
	                			       {
	                			    	 if (dialog_choosegc != null) {
	    		    				    	 dialog_choosegc.cancel();
	    		    				    	 dialog_choosegc.destroy();
	    		    				     }
	    		    				     dialog_choosegc = null;
	    		    				     if (GPUOpenGL.supportsOpenGLES2(HomeActivity.this)) {
	    		    				        Intent intent = new Intent(HomeActivity.this, CameraActivity.class);
	    		    				        intent.putExtra("mode", mode.toString());
	    		    				        HomeActivity.this.startActivity(intent);
	    		    				     }
	    		    				     else {
	    		    				    	String state = Environment.getExternalStorageState();
	    		    				        if (Environment.MEDIA_MOUNTED.equals(state)) {
	    		    				            File path = new File(Environment.getExternalStorageDirectory().getPath() + "/.tmpb/");
	    		    				            path.mkdirs();
	    		    				            File mCurrentPhotoFile = new File(path, "capture.jpg");
	    		    				            Uri uri = Uri.fromFile(mCurrentPhotoFile);
	    		    				            try {
	    		    				                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
	    		    				                intent.putExtra("output", uri);
	    		    				                startActivityForResult(intent, FACECROP_CAMERA);
	    		    				            } catch (Exception e) {
	    		    				            	Toast.makeText(HomeActivity.this, R.string.warning_no_camera, Toast.LENGTH_LONG).show();
	    		    				            }
	    		    				        }
	    		    				     }
	                			       }
	                			       else
	                			       {
	                			    	   permissionsDispatcher.showPermissionPrompt();
	                			       }

	                            }
	
	                            @Override
	                            public void galleryClick() {
	                                try {
	                                    if (dialog_choosegc != null) {
	                                        dialog_choosegc.cancel();
	                                        dialog_choosegc.destroy();
	                                    }
	                                    dialog_choosegc = null;
	                                    Intent intent = new Intent(Intent.ACTION_PICK,
	                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
	                                    intent.setType("image/*");
	                                    startActivityForResult(intent, FACECROP_PICK_IMAGE);
	                                } catch (Exception e) {
	                                    Toast.makeText(
	                                    		HomeActivity.this,R.string.warning_no_gallery,
	                                                    Toast.LENGTH_LONG)
	                                            .show();
	                                }
	
	                            }
	                        });
	
	                dialog_choosegc.show();
	            }
	        }
			catch (Exception e) {
			}
		}
	}
	
	/**
	 * Mask tile; it follows the blend tile's flow with FACE_MASK stored before the dialog opens.
	 */
	class BtnFaceMaskOnClickListener implements View.OnClickListener {
		public void onClick(View v) {
			try {
	            if (!RateAgent.active(HomeActivity.this, feedback)) {
	            	mode = HomeActivity.FaceEnterMode.FACE_MASK;
	
	                dialog_choosegc = new ChooseGCDialog(HomeActivity.this,
	                        new ChooseGCDialog.ChooseGCDialogClickListener() {
	
	                            @Override
	                            public void cameraClick() {
	                            	String[] permissionsArray = new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
	                			       permissionsDispatcher.setPermissionStringArray(permissionsArray, PERMISSION_CAMERA);
	                			       if (permissionsDispatcher.hasSelfPermissionsWithCheck())
	                			       {
	                			    	 if (dialog_choosegc != null) {
	    		    				    	 dialog_choosegc.cancel();
	    		    				    	 dialog_choosegc.destroy();
	    		    				     }
	    		    				     dialog_choosegc = null;
	    		    				     if (GPUOpenGL.supportsOpenGLES2(HomeActivity.this)) {
	    		    				        Intent intent = new Intent(HomeActivity.this, CameraActivity.class);
	    		    				        intent.putExtra("mode", mode.toString());
	    		    				        HomeActivity.this.startActivity(intent);
	    		    				     }
	    		    				     else {
	    		    				    	String state = Environment.getExternalStorageState();
	    		    				        if (Environment.MEDIA_MOUNTED.equals(state)) {
	    		    				            File path = new File(Environment.getExternalStorageDirectory().getPath() + "/.tmpb/");
	    		    				            path.mkdirs();
	    		    				            File mCurrentPhotoFile = new File(path, "capture.jpg");
	    		    				            Uri uri = Uri.fromFile(mCurrentPhotoFile);
	    		    				            try {
	    		    				                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
	    		    				                intent.putExtra("output", uri);
	    		    				                startActivityForResult(intent, FACECROP_CAMERA);
	    		    				            } catch (Exception e) {
	    		    				            	Toast.makeText(HomeActivity.this, R.string.warning_no_camera, Toast.LENGTH_LONG).show();
	    		    				            }
	    		    				        }
	    		    				     }
	                			       }
	                			       else
	                			       {
	                			    	   permissionsDispatcher.showPermissionPrompt();
	                			       }

	                            }
	
	                            @Override
	                            public void galleryClick() {
	                                try {
	                                    if (dialog_choosegc != null) {
	                                        dialog_choosegc.cancel();
	                                        dialog_choosegc.destroy();
	                                    }
	                                    dialog_choosegc = null;
	                                    Intent intent = new Intent(Intent.ACTION_PICK,
	                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
	                                    intent.setType("image/*");
	                                    startActivityForResult(intent, FACECROP_PICK_IMAGE);
	                                } catch (Exception e) {
	                                    Toast.makeText(HomeActivity.this,
	                                                    R.string.warning_no_gallery,
	                                                    Toast.LENGTH_LONG)
	                                            .show();
	                                }
	
	                            }
	                        });
	
	                dialog_choosegc.show();
	            }
	        }
			catch (Exception e) {
			}
		}
	}
	
	/**
	 * The face-off tile differs from the other four. Its camera request uses
	 * PERMISSION_CAMERA_ORIGN and always opens the system camera, never CameraActivity. Both of
	 * its results go to FaceOffActivity, which receives no mode extra.
	 */
	class BtnFaceOffOnClickListener implements View.OnClickListener {
        
        public void onClick(View v) {
            try {
                if (!RateAgent.active(HomeActivity.this,  feedback)) {
                	mode = HomeActivity.FaceEnterMode.FACE_OFF;
                    dialog_choosegc = new ChooseGCDialog(HomeActivity.this,
                            new ChooseGCDialog.ChooseGCDialogClickListener() {

                                @Override
                                public void cameraClick() {
                                	String[] permissionsArray = new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
                			       permissionsDispatcher.setPermissionStringArray(permissionsArray, PERMISSION_CAMERA_ORIGN);
                			       if (permissionsDispatcher.hasSelfPermissionsWithCheck())
                			       {
                			    	    if (dialog_choosegc != null) {
                			    	    	dialog_choosegc.cancel();
         				    				dialog_choosegc.destroy();
                			    	    }
                			    	    dialog_choosegc = null;
                			    	    String state = Environment.getExternalStorageState();
                				        if (Environment.MEDIA_MOUNTED.equals(state)) {
                				            File path = new File(Environment.getExternalStorageDirectory().getPath() + "/.tmpb/");
                				            path.mkdirs();
                				            File mCurrentPhotoFile = new File(path, "capture.jpg");
                				            Uri uri = Uri.fromFile(mCurrentPhotoFile);
                				            try {
                				                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                				                intent.putExtra("output", uri);
                				                startActivityForResult(intent, FACEOFF_CAMERA);
                				            } catch (Exception e) {
                				            	Toast.makeText(HomeActivity.this, R.string.warning_no_camera, Toast.LENGTH_LONG).show();
                				            }
                				        }
                			       }
                			       else
                			       {
                			    	   permissionsDispatcher.showPermissionPrompt();
                			       }
                                    
                                }

                                @Override
                                public void galleryClick() {
                                	// The dialog is cancelled, destroyed and set to null before
                                	// the picker is started, matching the order in the other
                                	// tiles.
                                	if (dialog_choosegc != null) {
         			    				dialog_choosegc.cancel();
         			    				dialog_choosegc.destroy();
         			    			}
         			    			dialog_choosegc = null;
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        intent.setType("image/*");
                                        startActivityForResult(intent, FACEOFF_PICK_IMAGE);
                                    } catch (Exception e) {
                                        Toast.makeText(HomeActivity.this,
                                                        R.string.warning_no_gallery,
                                                        Toast.LENGTH_LONG)
                                                .show();
                                    }

                                }
                            });

                    dialog_choosegc.show();
                }

            } catch (Exception e) {
            }
        }
    }
	
	/**
	 * Split tile; it follows the blend tile's flow with FACE_SPLIT stored before the dialog opens.
	 */
	class BtnFaceSplitOnClickListener implements View.OnClickListener {
		public void onClick(View v) {
			try {
	            if (!RateAgent.active(HomeActivity.this, feedback)) {
	            	mode = HomeActivity.FaceEnterMode.FACE_SPLIT;
	
	                dialog_choosegc = new ChooseGCDialog(HomeActivity.this,
	                        new ChooseGCDialog.ChooseGCDialogClickListener() {
	
	                            @Override
	                            public void cameraClick() {
	                            	String[] permissionsArray = new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
	                			       permissionsDispatcher.setPermissionStringArray(permissionsArray, PERMISSION_CAMERA);
	                			       if (permissionsDispatcher.hasSelfPermissionsWithCheck())
	                			       {
	                			    	 if (dialog_choosegc != null) {
	    		    				    	 dialog_choosegc.cancel();
	    		    				    	 dialog_choosegc.destroy();
	    		    				     }
	    		    				     dialog_choosegc = null;
	    		    				     if (GPUOpenGL.supportsOpenGLES2(HomeActivity.this)) {
	    		    				        Intent intent = new Intent(HomeActivity.this, CameraActivity.class);
	    		    				        intent.putExtra("mode", mode.toString());
	    		    				        HomeActivity.this.startActivity(intent);
	    		    				     }
	    		    				     else {
	    		    				    	String state = Environment.getExternalStorageState();
	    		    				        if (Environment.MEDIA_MOUNTED.equals(state)) {
	    		    				            File path = new File(Environment.getExternalStorageDirectory().getPath() + "/.tmpb/");
	    		    				            path.mkdirs();
	    		    				            File mCurrentPhotoFile = new File(path, "capture.jpg");
	    		    				            Uri uri = Uri.fromFile(mCurrentPhotoFile);
	    		    				            try {
	    		    				                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
	    		    				                intent.putExtra("output", uri);
	    		    				                startActivityForResult(intent, FACECROP_CAMERA);
	    		    				            } catch (Exception e) {
	    		    				            	Toast.makeText(HomeActivity.this, R.string.warning_no_camera, Toast.LENGTH_LONG).show();
	    		    				            }
	    		    				        }
	    		    				     }
	                			       }
	                			       else
	                			       {
	                			    	   permissionsDispatcher.showPermissionPrompt();
	                			       }

	                            }
	
	                            @Override
	                            public void galleryClick() {
	                                try {
	                                    if (dialog_choosegc != null) {
	                                        dialog_choosegc.cancel();
	                                        dialog_choosegc.destroy();
	                                    }
	                                    dialog_choosegc = null;
	                                    Intent intent = new Intent(Intent.ACTION_PICK,
	                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
	                                    intent.setType("image/*");
	                                    startActivityForResult(intent, FACECROP_PICK_IMAGE);
	                                } catch (Exception e) {
	                                    Toast.makeText(HomeActivity.this,
	                                                    R.string.warning_no_gallery,
	                                                    Toast.LENGTH_LONG)
	                                            .show();
	                                }
	
	                            }
	                        });
	
	                dialog_choosegc.show();
	            }
	        }
			catch (Exception e) {
			}
		}
	}
	
	/**
	 * Asks CheckInstallApp about the package list that RecAppPacks returns for this app's own
	 * package name.
	 */
	private boolean HasInstallAllTheApp() {
        return CheckInstallApp.appsInstalled(this, RecAppPacks.getPackages(this.getPackageName()));
    }
	
	/**
	 * Opens the follow flow through FollowInstagram for this activity.
	 */
	class BtnMarkOnClickListener implements View.OnClickListener {
	    
	    public void onClick(View v) {
	        FollowInstagram.follow(HomeActivity.this);
	    }
	}
	
	class BtnFacejoinOnClickListener implements View.OnClickListener {

        public void onClick(View v) {

        }
    }

    /**
     * Starts the feedback screen through the feedback object that RateAgent and the menu also
     * receive.
     */
    class BtnFeedbackOnClickListener implements View.OnClickListener {
        
        public void onClick(View v) {
            feedback.startFeedback();
        }
    }
	
	
	/**
	 * Only RESULT_OK is handled, so a cancelled camera or picker leaves the home screen unchanged.
	 * For crop-bound results, the static mode set by the tile click decides which feature
	 * CropFaceActivity runs.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
            Bitmap thumbnail = null;
            Intent intent = null;
            switch (requestCode) {
                // A gallery result normally carries a content URI in getData. When that is null
                // but extras exist, CameraTakenUri tries to recover a URI. If that also fails, the
                // small "data" thumbnail is stored with InstaFaceApplication.setSwapBitmap, and
                // CropFaceActivity starts with a null "uri" extra.
                case FACECROP_PICK_IMAGE: 
                    if (data != null) {
                    	Uri uri = data.getData();
                    	if (uri == null && data.getExtras() != null) {
                    		try {
                                uri = CameraTakenUri.uriFromCamera(data);
                    		}
                    		catch(Exception e){
                    		
                    		}
                            if (uri == null) {
                                thumbnail = (Bitmap)data.getExtras().get("data");
                                InstaFaceApplication.setSwapBitmap(thumbnail);
                            }
                         }
                        String uriString = null;
                        if (uri != null) {
                        	uriString = uri.toString();
                        }
                        
	                    intent = new Intent(HomeActivity.this, CropFaceActivity.class);
	                   
	                    intent.putExtra("uri", uriString);
	                    intent.putExtra("mode", mode.toString());
	                    startActivity(intent);
                    }
                    
                    break;
                // Same recovery as above, but here uriFromCamera is not wrapped in a try. The
                // thumbnail branch starts FaceOffActivity without a uri extra; a recovered or
                // direct URI starts it with one.
                case FACEOFF_PICK_IMAGE:
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri == null && data.getExtras() != null) {
                            uri = CameraTakenUri.uriFromCamera(data);
                            if (uri == null) {
                                intent = new Intent(HomeActivity.this, FaceOffActivity.class);
                                thumbnail = (Bitmap)data.getExtras().get("data");
                                InstaFaceApplication.setSwapBitmap(thumbnail);
                                startActivity(intent);
                            }
                        }
                        if (uri != null) {
                            intent = new Intent(HomeActivity.this, FaceOffActivity.class);
                            intent.putExtra("uri", uri.toString());
                            startActivity(intent);
                        }
                        
                    }
                    break;
                // The capture intent was given .tmpb/capture.jpg as its output, so the result is
                // taken from that fixed path instead of from data. data can be null for captures
                // that are given an output location.
                case FACEOFF_CAMERA:
                    File photoFile = new File(Environment.getExternalStorageDirectory().getPath()
                            + "/.tmpb/capture.jpg");
                    Uri newImageUri = Uri.fromFile(photoFile);
                    if (newImageUri == null && data != null && data.getExtras() != null) {
                        newImageUri = CameraTakenUri.uriFromCamera(data);
                    }
                    if (newImageUri != null) {
                        intent = new Intent(HomeActivity.this, FaceOffActivity.class);
                        intent.putExtra("uri", newImageUri.toString());
                        startActivity(intent);
                    }
                    break;
                // Fallback capture for devices without OpenGL ES 2. It reads the same file and
                // forwards it to CropFaceActivity together with the current mode.
                case FACECROP_CAMERA:
                    
                    photoFile = new File(Environment.getExternalStorageDirectory().getPath()
                            + "/.tmpb/capture.jpg");
                    newImageUri = Uri.fromFile(photoFile);
                    if (newImageUri == null && data != null && data.getExtras() != null) {
                        newImageUri = CameraTakenUri.uriFromCamera(data);
                    }
                    if (newImageUri != null) {
                        intent = new Intent(HomeActivity.this, CropFaceActivity.class);
                        intent.putExtra("uri", newImageUri.toString());
                        intent.putExtra("mode", mode.toString());
                        startActivity(intent);
                    }
                    
                    break;
            }
        }
	}
	
	/*
	将android6.0及以上的运行时权限请求结果交给权限检查库处理
	*/
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
	   permissionsDispatcher.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}


	/**
	 * A null package name counts as not installed, so the recommend click goes straight to the
	 * store in that case.
	 */
	private boolean HasInstallTheApp(String packageName)
	{
		return packageName == null ? false : ShareOtherApp.isAppInstall(this, packageName);
	}
	
	/**
	 * Tries the market: scheme first. If no app handles it, the ActivityNotFoundException branch
	 * opens the store's web page in a browser instead. Any other exception is ignored.
	 */
	private void downloadOtherApp(Context context, String packageName)
	{
		try
		{
			String uri = "market://details?id=" + packageName;
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(uri));
			context.startActivity(intent);
		}catch (ActivityNotFoundException e)
		{
			context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
		}
		catch (Exception e) {
		}
	}
	
	/**
	 * Circular icon currently shown on the recommended tile. It is replaced on each onResume and
	 * recycled in onDestroy.
	 */
	Bitmap recBitmap = null;
	private void setRecommendButton() {
		// The first recommended app that isAvailable reports as unavailable is
		// chosen. If there is none, the first entry is used. An empty or null list leaves the
		// button tag null.
		List<RecommendAppButtonItem_Dynamic> lstAppButtonItem_Dynamics = RecButtonData_Dynamic.getButtonItemList(this);
		RecommendAppButtonItem_Dynamic selectItme = null;
		// The tag is cleared first, so an empty list or a failed icon decode leaves the tile in
		// share mode, which the click listener uses when the tag is null.
		layout_rec.setTag(null);
		if(lstAppButtonItem_Dynamics!=null&&lstAppButtonItem_Dynamics.size()>0)
		{
			for (RecommendAppButtonItem_Dynamic item : lstAppButtonItem_Dynamics) {
				boolean isInstall = RecButtonData_Dynamic.isAvailable(item.getBeRecAppPackageName(),HomeActivity.this);
				if(!isInstall)
				{
					selectItme = item;
					break;
				}
			}
			if(selectItme==null)
				selectItme = lstAppButtonItem_Dynamics.get(0);
			String stricon = selectItme.getIconPath();
			String nameString = FileManager.getFileName(stricon);
			// Icons are stored in mRecFolder under the file name FileManager derives from the icon
			// path, plus ".pdata". decodeFile returns null when that file is absent or unreadable;
			// the image, the text and the tag then stay unchanged.
			Bitmap bitmap = BitmapFactory.decodeFile(mRecFolder+"/"+nameString+".pdata");
			if(bitmap!=null){
				// The previous circular icon is detached and recycled before being replaced,
				// because onResume calls this method every time the screen returns.
				if(recBitmap != null && !recBitmap.isRecycled())
				{
					img_rec.setImageBitmap(null);
					recBitmap.recycle();
					recBitmap = null;
				}
				// The circle is built at the source bitmap's width. The source is recycled once
				// the circular copy exists, and only the copy is kept.
				recBitmap = BitmapUtil.createCircleImage(bitmap, bitmap.getWidth());
				img_rec.setImageBitmap(recBitmap);
				bitmap.recycle();
				
				txt_rec.setText(selectItme.getBeRecAppName());
				layout_rec.setTag(selectItme);
			}
		}
	}
	
	/**
	 * A tagged tile opens the recommended app through its explicit start activity when the app is
	 * installed. It goes to the store when the app is missing or the launch throws. An untagged
	 * tile shares a promotional text through ShareOtherApp instead.
	 */
	class BtnRecommentOnClickListener implements View.OnClickListener {
		
		public void onClick(View v) {
			if(v.getTag()!=null)
			{
				RecommendAppButtonItem_Dynamic selectItme = (RecommendAppButtonItem_Dynamic)v.getTag();
				String packageName = selectItme.getBeRecAppPackageName();
				if(HasInstallTheApp(packageName))
				{
					try {
						Intent mIntent = new Intent();
						// FLAG_ACTIVITY_NEW_TASK starts the other app in its own task rather than
						// on top of this app's back stack.
						mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						ComponentName comp = new ComponentName(packageName,selectItme.getBeRecAppStartActivity());
						mIntent.setComponent(comp);
						mIntent.setAction(Intent.ACTION_VIEW);
						startActivity(mIntent);
					} catch (Exception e) {
						downloadOtherApp(HomeActivity.this,packageName);
					}
				}
				else {
					downloadOtherApp(HomeActivity.this,packageName);
				}
 			}
			else {
				String detailTitle = "InstaFace";
				String detailDescription = "InstaFace:The unique square maker currently,you can be different.get it from Google play："
						+ " https://play.google.com/store/apps/details?id=com.miribex.instaface";
				ShareOtherApp.toOtherApp(HomeActivity.this, null, detailTitle, detailDescription);
			}
		}
	}
	
	
	/**
	 * The constant names travel as the "mode" string extra, because toString is not overridden and
	 * so returns the enum name.
	 */
	public enum FaceEnterMode {
        FACE_OFF,
        FACE_GRADIENT,
        FACE_SPLIT,
        FACE_MASK,
        FACE_BLEND,
        CUSTOM;
        /**
         * Reverses toString through valueOf. It throws IllegalArgumentException for a name that is
         * not a constant here and NullPointerException for null.
         */
        public static FaceEnterMode getFaceMode(String name) {
            return FaceEnterMode.valueOf(name);
        }
    }
	
	
}
