/*
 * Fetches the native recommendation list on Wi-Fi at most once per three-hour window and caches
 * the JSON reply under mFolder. It then downloads each item's icon and image into that folder and
 * deletes .pdata files the reply no longer names. The last request time lives in preferences:
 * isFitTimeConditon reads it, and recordHaveRequestRec writes it before each request. Every path
 * is built by concatenating onto mFolder, so setFolder must run first. getButtonItemList later
 * reads the cache back.
 */
package org.cyvirix.lib.reqdata;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.cyvirix.lib.io.FileManager;
import org.cyvirix.lib.net.onlineImag.AsyncDownloadFileLoad;
import org.cyvirix.lib.recapp.RecommendAppNativeItem_Dynamic;
import org.cyvirix.lib.sysutillib.PreferencesUtil;
import org.json.JSONException;
import org.json.JSONObject;

public class NativeRecData_Dynamic {

	/**
	 * Stays 0 until loadRecData sets three hours (10,800,000 ms), so isFitTimeConditon called
	 * before that lets any stored past time pass.
	 */
	private static int interval = 0;
	
	static String mFolder = "";
	
	/**
	 * 触发下载推荐应用
	 * @param name
	 * @param hostActivity
	 */
	public static void loadRecData(String name, final Activity hostActivity) {
		interval = 3 * 60 * 60 * 1000; // 3 小时更新一次
		if (isWifi(hostActivity) && isFitTimeConditon(hostActivity)) {
			// 保存上次请求时间
			recordHaveRequestRec(hostActivity);
			
			RecRequestItem_Dynamic reqItem = new RecRequestItem_Dynamic(hostActivity,name);
			reqItem.setStatue(2);
			// The request is built on the caller's thread, so its Handler delivers
			// onRequestDidFinishLoad back on this same thread.
			AsyncHttpNativeRecRequest_Dynamic request = new AsyncHttpNativeRecRequest_Dynamic(reqItem);
			request.setAsyncHttpRecDynamicTaskListener(new AsyncHttpNativeRecRequest_Dynamic.AsyncHttpNativeRecDynamicTaskListener() {
				public void onRequestDidFinishLoad(String result) {
					try{
						FileManager fm = new FileManager(hostActivity.getBaseContext());
						String recString = fm.read(mFolder+"/recNatInfo.tdata");
						// Only a reply that differs from the cache is processed. A null reply also
						// gets in, because recString.equals(null) is false; it then overwrites the
						// cache with a single space, which getButtonItemList fails to parse and so
						// returns null.
						if (recString == null || (!recString.equals(result))) {
							if (result != null) {
								
								JSONObject json = new JSONObject(result);
								// The cache is written only after the JSON parses, so an invalid
								// reply throws before the previous file is replaced.
								fm.save(mFolder + "/recNatInfo.tdata", result);
								if (json != null) {
									List<RecommendAppNativeItem_Dynamic> list = RecommendAppNativeItem_Dynamic.fromJson(json);
									if (list != null && list.size() > 0) {
										
										ArrayList<String> fList = new ArrayList<String>();
										
										// This entry keeps the list non-empty, so the size check
										// in clearOldFiles passes.
										fList.add("recNatInfo.tdata");
										
										
										for (int i = 0; i < list.size(); i++) {
											RecommendAppNativeItem_Dynamic item = list.get(i);
											if (item != null) {
												String iconUriPath = item.getIconPath();
												if (iconUriPath != null) {
													String filename = FileManager.getFileName(iconUriPath);
													// isInFolder rejects names whose canonical path
													// leaves mFolder, such as one containing ../; only
													// accepted names are kept and fetched.
													if (filename != null && isInFolder(mFolder+"/"+filename+".pdata")) {
														String iconFilePath = mFolder+"/"+filename+".pdata";
														fList.add(filename+".pdata");
														File iconFile = new File(iconFilePath);
														// An existing file is reused; a download starts only
														// when the file is missing.
														if (!iconFile.exists()) {
															AsyncDownloadFileLoad aLoad = new AsyncDownloadFileLoad();
															aLoad.setAsyncDownloadFileListener(asyncListener);
															aLoad.execute(iconUriPath, iconFilePath);
														}
														// The image is considered only when the icon name
														// was accepted, so an item whose icon is rejected
														// keeps no image either.
														String imageUriPath = item.getImagePath();
														if (imageUriPath != null) {
															String imageFileName = FileManager.getFileName(imageUriPath);
															if (imageFileName != null && isInFolder(mFolder+"/"+imageFileName+".pdata")) {
																String imageFilePath = mFolder+"/"+imageFileName+".pdata";
																fList.add(imageFileName+".pdata");
																File ImageFile = new File(imageFilePath);
																if (!ImageFile.exists()) {
																	AsyncDownloadFileLoad aLoad = new AsyncDownloadFileLoad();
																	aLoad.setAsyncDownloadFileListener(asyncListener);
																	aLoad.execute(imageUriPath, imageFilePath);
																}
															}
														}
													}
												}
											}
										}
										
										// Runs only when the reply listed at least one item.
										clearOldFiles(fList);
									}
								}
							} else {
								fm.save(mFolder + "/recNatInfo.tdata", " ");
							}

						}
					}
					catch(JSONException ex){
						ex.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			request.execute();
		}
	}
	
	/**
	 * Walks mFolder recursively and deletes each file whose last dot-separated token is pdata and
	 * whose bare name is not in newlst. Names are compared without their directories, so a kept
	 * name also spares a file of the same name in a subfolder.
	 */
	private static void clearOldFiles(ArrayList<String> newlst){
		
		ArrayList<File> files = new ArrayList<File>();
		getFiles(files, mFolder);
		for(File file:files){
			String fileName = file.getName();
			String[] token = fileName.split("\\.");
			if(token.length>=1){
				String type = token[token.length-1];
				if(type.equals("pdata")){
					if(newlst!=null && newlst.size() >=1){
						if(!checkStrInList(fileName,newlst)){
							file.delete();
						}
					}
				}
			}
		}
	}
	
	private static boolean checkStrInList(String str,ArrayList<String> lst){
		for(String string:lst){
			if(string.equals(str)){
				return true;
			}
		}
		return false;
	}

	/**
	 * Resolves both paths canonically, then climbs the target's parents looking for mFolder. For
	 * example, mFolder/a.pdata has mFolder as its parent and passes, while mFolder/../a.pdata
	 * resolves beside mFolder and fails. An IOException counts as outside.
	 */
	private static boolean isInFolder(String filePath){
		try {
			File base = new File(mFolder + "/").getCanonicalFile();
			File parent = new File(filePath).getCanonicalFile().getParentFile();
			while (parent != null) {
				if (parent.equals(base)) {
					return true;
				}
				parent = parent.getParentFile();
			}
		} catch (IOException e) {
		}
		return false;
	}

	/**
	 * Parses the cached reply back into items; a missing cache, unparsable text or any exception
	 * gives null.
	 */
	public static List<RecommendAppNativeItem_Dynamic> getButtonItemList(Context context) {
		FileManager fm = new FileManager(context);
		
		try {
			String recString = fm.read(mFolder + "/recNatInfo.tdata");
			if (recString != null) {
				JSONObject json = new JSONObject(recString);
				if (json != null) {
					return RecommendAppNativeItem_Dynamic.fromJson(json);
				}
			}

		} catch (JSONException e) {
		} catch (Exception e) {
		}
		return null;
	}

	static AsyncDownloadFileLoad.AsyncDownloadFileListener asyncListener = new AsyncDownloadFileLoad.AsyncDownloadFileListener() {
		@Override
		public void onProgressUpdate(Integer... values) {

		}

		@Override
		public void onPostExecute(Object result) {

		}

		// On a failed download the cached JSON is deleted, so the next reply no longer matches the
		// cache and the whole download pass runs again.
		@Override
		public void onImageDownLoadFaile() {
			File file = new File(mFolder + "/recNatInfo.tdata");
			if (file.exists()) {
				file.delete();
			}
		}
	};

	/**
	 * Collects regular files depth-first and skips entirely any directory whose absolute path
	 * contains .thumnail. A missing or unreadable path adds nothing.
	 */
	private static void getFiles(ArrayList<File> fileList,String path){
		File dir = new File(path);
		File[] allFiles = dir.listFiles();
		if(allFiles == null){
			return;
		}
		for(int i = 0;i<allFiles.length;i++){
			File file = allFiles[i];
			if(file.isFile()){
				fileList.add(file);
			}else{
    			String absPath = file.getAbsolutePath();
    			if(absPath.contains(".thumnail"))
    				continue;
    			else
    				getFiles(fileList, file.getAbsolutePath());
    		}
		}
	}
	
	public static boolean isWifi(Activity hostActivity) {
		ConnectivityManager connectivityManager = (ConnectivityManager) hostActivity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
		// Only an active Wi-Fi network counts; no active network, or mobile data, gives false.
		if (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true when no time is stored, after storing the current time, or when at least
	 * interval ms have passed. For example, last = 1,000 and now = 10,801,000 gives a gap of
	 * exactly 10,800,000, so the request is allowed.
	 */
	public static boolean isFitTimeConditon(Activity hostActivity) {
		String lastTime = PreferencesUtil.get(hostActivity, "rec_apps_native", "last_time_dy");
		if (lastTime == null) {
			recordHaveRequestRec(hostActivity);
		} else {
			long l_lsttime = Long.parseLong(lastTime);
			Date now = new Date();
			if ((now.getTime() - l_lsttime) < interval) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Stores epoch milliseconds as a decimal string, the form isFitTimeConditon parses.
	 */
	public static void recordHaveRequestRec(Activity hostActivity) {
		Date now = new Date();
		long now_time = now.getTime();
		PreferencesUtil.save(hostActivity, "rec_apps_native", "last_time_dy",
				String.valueOf(now_time));
	}


	
	/**
	 * True only when scheme equals the name of some installed package, as listed by
	 * getInstalledPackages(0); a null scheme gives false.
	 */
	public static boolean isAvailable(String scheme, Context context) {
		if (scheme != null) {
			PackageManager packageManager = context.getPackageManager();
			List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
			List<String> pName = new ArrayList<String>();
			if (pinfo != null) {
				for (int i = 0; i < pinfo.size(); i++) {
					String pn = pinfo.get(i).packageName;
					pName.add(pn);
				}
			}
			return pName.contains(scheme);
		}
		return false;
	}
	
	/**
	 * 获取指定字符串的MD5
	 * @param str 原字符串
	 * @return 经过MD5加密并且为十六进制的字符串
	 */
	public static String MD5(String str) {
	        // Null and empty input both give an empty string rather than a digest.
	        if (str == null) {
	            return "";
	        }
	        if (str.length() <= 0) {
	            return "";
	        }
	        try {
	            MessageDigest alga = MessageDigest.getInstance("MD5");
	            char[] chars = str.toCharArray();
	            byte[] bts = new byte[chars.length];
	            for (int i = 0; i < chars.length; i++) {
	                bts[i] = (byte) chars[i];
	            }
	            byte[] digesta = alga.digest(bts);
	            StringBuffer s = new StringBuffer();
	            for (int i = 0; i < digesta.length; i++) {
	                // Bytes are signed, so negative values are shifted into 0..255, and values
	                // below 16 get a leading zero. For example, -1 becomes 255 and is written ff,
	                // while 10 is written 0a, giving 32 hex digits in all.
	                int n = digesta[i];
	                if (n < 0) {
	                    n = 256 + n;
	                }
	                if (n < 16) {
	                    s.append("0");
	                }
	                s.append(Integer.toHexString(n));
	            }
	            return s.toString();
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        return "";
	}
	
	/**
	 * Stored statically, so one folder is shared by every caller in the process.
	 */
	public static void setFolder(String folder){
		mFolder = folder;
	}
}
