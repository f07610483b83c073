/*
 * Fetches a recommended-app list over Wi-Fi at most once per interval, caches the JSON response
 * under the folder set by setFolder, downloads each listed icon beside it and prunes icons no
 * longer listed. loadRecData gates on isWifi and isFitTimeConditon, stamps the request time, then
 * runs the asynchronous request. Its callback rewrites files only when the response differs from
 * the cache. getButtonItemList rebuilds the items from that cache.
 */
package org.cyvirix.lib.reqdata;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.cyvirix.lib.io.FileManager;
import org.cyvirix.lib.net.onlineImag.AsyncDownloadFileLoad;
import org.cyvirix.lib.recapp.RecommendAppButtonItem_Dynamic;
import org.cyvirix.lib.sysutillib.PreferencesUtil;
import org.json.JSONException;
import org.json.JSONObject;

public class RecButtonData_Dynamic {
	
	/**
	 * Base directory for the cache file and icons; every path here is built from it when used, so
	 * setFolder should run before loadRecData or getButtonItemList.
	 */
	static String mFolder = "";

	/**
	 * 间隔时间，如果小于间隔时间则不在重复上报
	 */
	private static int interval = 0;
	
	public static void loadRecData(final String name,final Activity hostActivity) {
		// 10800000 ms is 3 hours, set on every call before isFitTimeConditon reads it.
		interval = 10800000;

		if (isWifi(hostActivity) && isFitTimeConditon(hostActivity)) {
			// Stamped before sending, so a failed or empty response still blocks retries until the
			// interval passes.
			recordHaveRequestRec(hostActivity);

			RecRequestItem_Dynamic item = new RecRequestItem_Dynamic(hostActivity, name);
			item.setStatue(2);

			AsyncHttpRecButtonRequest_Dynamic task = new AsyncHttpRecButtonRequest_Dynamic(item);
			task.setAsyncHttpRecDynamicTaskListener(new AsyncHttpRecButtonRequest_Dynamic.AsyncHttpRecButtonDynamicTaskListener() {
				@Override
				public void onRequestDidFinishLoad(String str) {
					try {
						FileManager manager  = new FileManager(hostActivity.getBaseContext());
						String dataString = manager.read(mFolder + "/recButInfo.tdata");
						if(dataString != null && dataString.equals(str))
						{
							// cached data is already up to date
						}
						else if(str != null)
						{
							// Parsed before saving, so invalid JSON throws into the catch below
							// and the old cache and icons stay.
							JSONObject jsonObject = new JSONObject(str);
							
							manager.save(mFolder+"/recButInfo.tdata", str);
							
							List<RecommendAppButtonItem_Dynamic> items = null;
							if(jsonObject != null)
							{
								items = RecommendAppButtonItem_Dynamic.fromJson(jsonObject);
								if( items != null && items.size() > 0 )
								{
									// Names to keep when pruning; an icon whose derived file name
									// is "a1" is kept as "a1.pdata".
									ArrayList<String> fList = new ArrayList<String>();
									fList.add("recButInfo.tdata");
									for (int i = 0; i < items.size(); i++) {
										RecommendAppButtonItem_Dynamic item = items.get(i);			
										if(item != null)
										{
											String iconUriPath = item.getIconPath();
											if(iconUriPath != null)
											{
												String filename = FileManager.getFileName(iconUriPath);
												if(filename != null)
												{
													String iconFilePath = mFolder+"/"+filename+".pdata";
													
													fList.add(filename+".pdata");
													
													File file = new File(iconFilePath);
													// Existing icons are not fetched again. Downloads
													// run asynchronously, so pruning may run first,
													// which spares them because their names are already
													// in fList.
													if (!file.exists()) {											
														{
															AsyncDownloadFileLoad load = new AsyncDownloadFileLoad();

															load.setAsyncDownloadFileListener(asyncListener);
															load.execute(iconUriPath,iconFilePath);																
														}
													}	
												}
											}
										}
									}	
									
									clearOldFiles(fList);
								}
							}	
						}
						else
						{
							// A null response stores a single space, which getButtonItemList
							// cannot parse, so it then returns null.
							manager.save(mFolder+"/recButInfo.tdata", " ");
						}
						
					}catch (JSONException e) {
						e.printStackTrace();
					}catch (Exception e) {
						e.printStackTrace();
					}

					
				}
			});
            task.execute();
		}
	}
	
	/**
	 * Walks mFolder recursively and deletes each ".pdata" file whose bare name is not in newlst,
	 * judging the extension by the last dot-separated token. Example: with newlst
	 * ["recButInfo.tdata", "a1.pdata"], "b2.pdata" is deleted while "a1.pdata" and "x.tdata" stay;
	 * an empty or null newlst deletes nothing.
	 */
	private static void clearOldFiles(ArrayList<String> newlst)
	{		
		ArrayList<File> flst = new ArrayList<File>();
		getFiles(flst, mFolder);
		
		if(flst != null)
		{
			for (File f : flst) {
				String fname = f.getName();
			
				boolean isBeDelete = true;
				String[] token = fname.split("\\.");
	            if(token != null && token.length >= 1)
	            {
	            	if(token[token.length -1].equals("pdata"))
	            	{
	            		if(newlst != null && newlst.size() >= 1 )
	            		{        
	            			isBeDelete = !checkStrInList(fname,newlst);
	            			if(isBeDelete)
	            			{
	            				f.delete();
	            			}
	            		}
	            	}
	            } 
			}
		}
	}
	
	private static boolean checkStrInList(String str,ArrayList<String> lst)
	{
		boolean isResult = false;
		for (String string : lst) {
			if(string.equals(str))
			{
				isResult = true;
				break;
			}
		}
		
		return isResult;
	}
	
	/**
	 * Returns the items parsed from the cached response, or null when the cache is missing or not
	 * valid JSON; errors are swallowed.
	 */
	public static List<RecommendAppButtonItem_Dynamic> getButtonItemList(Context context)
	{
		List<RecommendAppButtonItem_Dynamic> items = null;
		
		FileManager manager  = new FileManager(context);
		try {
			String dataString = manager.read(mFolder + "/recButInfo.tdata");
			if(dataString != null )
			{
				JSONObject jsonObject = new JSONObject(dataString);
				if(jsonObject != null)
				{
					items = RecommendAppButtonItem_Dynamic.fromJson(jsonObject);
				}
			}
		}catch (JSONException e) {
		}catch (Exception e) {
		}
		
		return items;
	}

	/**
	 * Shared by all icon downloads; only the failure callback acts.
	 */
	static AsyncDownloadFileLoad.AsyncDownloadFileListener asyncListener = new AsyncDownloadFileLoad.AsyncDownloadFileListener() {

		@Override
		public void onProgressUpdate(Integer... values) {

		}

		@SuppressWarnings("unchecked")
		@Override
		public void onPostExecute(Object obj) {
		}

		@Override
		public void onImageDownLoadFaile() {
			// drop the cached data so the next request fetches it again
			File file = new File(
					mFolder + "/recButInfo.tdata");
			if(file.exists())
			{
				file.delete();
			}
		}
	};
	
	
	/**
	 * Collects plain files depth-first into flst, skipping directories whose absolute path
	 * contains ".thumnail".
	 */
	private static void getFiles(ArrayList<File> flst,String path) {
		File f = new File(path);
		File[] files = f.listFiles();
		for (int i = 0; i < files.length; i++) {
			File file = files[i];
			if (file.isFile()) {

				flst.add(file);
			} else {
				if (!file.getAbsolutePath().contains(".thumnail"))
					getFiles(flst, file.getAbsolutePath());
			}

		}
	}

	/**
	 * True only when an active network exists and is Wi-Fi.
	 */
	public static boolean isWifi(Activity hostActivity)
	{
		ConnectivityManager connectivityManager = (ConnectivityManager) hostActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
	    if (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
	        return true;
	    }
	    else
	        return false;
	}

	/**
	 * With no stored time it saves the current one and returns true, letting the first request
	 * through; afterwards true once interval milliseconds have passed, e.g. 3 hours after the
	 * stamp.
	 */
	public static boolean isFitTimeConditon(Activity hostActivity)
	{
		String lastTime = PreferencesUtil.get(hostActivity, "rec_apps_button", "last_time_dy");

		if (lastTime == null)
		{
			recordHaveRequestRec(hostActivity);
		} else
		{
			long l_lsttime = Long.parseLong(lastTime);

			Date now = new Date();

			if (now.getTime() - l_lsttime >= interval)
				return true;
			else
				return false;
		}
		return true;
	}

	public static void recordHaveRequestRec(Activity hostActivity)
	{
		Date now = new Date();
		long now_time = now.getTime();

		PreferencesUtil.save(hostActivity, "rec_apps_button", "last_time_dy", String.valueOf(now_time));
	}
	
	/**
	 * Despite the parameter name, matches installed package names exactly; null gives false.
	 */
	public static boolean isAvailable(final String scheme,Context context)
	{
		boolean isFound = false;
		
		if(scheme != null)
		{
			PackageManager packageManager = context.getPackageManager();
			
			List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
			
			List<String> pName = new ArrayList<String>();
			if(pinfo!=null){
				for(int i=0;i<pinfo.size();i++){
					String pn = pinfo.get(i).packageName;
					pName.add(pn);
				}		
			}
			
			isFound = pName.contains(scheme); 
		}

		return isFound;
	}
	
    /**
     * Casts each char to one byte, keeping its low 8 bits, then writes each of the 16 digest bytes
     * as two zero-padded lowercase hex digits, e.g. 0x0a as "0a", for 32 characters; null or empty
     * input returns "".
     */
    public static String MD5(String str)
    {    	
    	String md5Value = "";
    	
    	if(str == null)
    	{
    		return md5Value;
    	}
    	else if (str.length() <= 0)
    	{
    		return md5Value;
    	}
    	
    	MessageDigest md;    	
    	try
    	{
    		md = MessageDigest.getInstance("MD5");
    	}catch(Exception ex)
    	{
    		ex.printStackTrace();
    		return md5Value;
    	}
    	
    	char[] charArray = str.toCharArray();
    	byte[] byteArray = new byte[charArray.length];

    	for (int i = 0; i < charArray.length; i++)
    		byteArray[i] = (byte) charArray[i];
    	
    	byte[] md5Bytes = md.digest(byteArray);

    	StringBuffer hexValue = new StringBuffer();
    	for (int i = 0; i < md5Bytes.length; i++)
    	{
    		int val = ((int) md5Bytes[i]) & 0xff;
    		if (val < 16)
    		{
    			hexValue.append("0");
    		}
    		hexValue.append(Integer.toHexString(val)); 
    	}
    	
    	md5Value = hexValue.toString();
    	
    	return md5Value;
    }
    
    public static void setFolder(String folder){
    	mFolder = folder;
    }
	
}
