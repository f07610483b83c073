/*
 * Shows at most one app recommendation per response. Over Wi-Fi and once per interval it requests
 * the recommended-app list and picks the first listed app that is not installed. It then opens
 * RecommendAppActivity_Dynamic2 for that app unless its id flag was the last one shown. The
 * request time and the last shown id are kept in preferences under "rec_apps_new_2", separate from
 * the keys RecButtonData_Dynamic uses, so the two timers run independently.
 */
package org.cyvirix.lib.reqdata;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.cyvirix.lib.recapp.RecommendAppActivity_Dynamic2;
import org.cyvirix.lib.recapp.RecommendAppButtonItem_Dynamic;
import org.cyvirix.lib.sysutillib.PreferencesUtil;
import org.json.JSONException;
import org.json.JSONObject;

public class RecData_Dynamic2 {
	
	/**
	 * 间隔时间，如果小于间隔时间则不在重复上报
	 */
	private static int interval = 0;
	
	public static void loadRecData(final String name,final Activity hostActivity)
	{
		// Same as the three-argument form with test mode off.
		loadRecData(name, hostActivity,false);
	}
	

	public static void loadRecData(final String name,final Activity hostActivity,boolean isTestMode) {
		// 2 * 3600 * 1000 ms is 2 hours; test mode shortens it to 30000 ms, 30 seconds, and sends
		// status 1 instead of 2.
		interval = 2 * 3600 * 1000;
		
		if(isTestMode)
			interval = 30000;

		if (isWifi(hostActivity) && isFitTimeConditon(hostActivity)) {
			// Stamped before sending, so the next request waits a full interval even if this one
			// fails.
			recordHaveRequestRec(hostActivity);

			RecRequestItem_Dynamic item = new RecRequestItem_Dynamic(hostActivity, name);
			item.setStatue(2);
			
			if(isTestMode)
				item.setStatue(1);

			AsyncHttpRecButtonRequest_Dynamic task = new AsyncHttpRecButtonRequest_Dynamic(item);
			task.setAsyncHttpRecDynamicTaskListener(new AsyncHttpRecButtonRequest_Dynamic.AsyncHttpRecButtonDynamicTaskListener() {
				@Override
				public void onRequestDidFinishLoad(String str) {
					try {

						if(str != null) {
							JSONObject jsonObject = new JSONObject(str);
							List<RecommendAppButtonItem_Dynamic> items = null;
							if(jsonObject != null) {
								items = RecommendAppButtonItem_Dynamic.fromJson(jsonObject);

								if( items != null && items.size() > 0 ) {

									// Installed apps are skipped, and the loop breaks on the first
									// uninstalled item whether or not it is shown, so later items
									// are never tried. Example: items A (installed), B, C with B
									// shown last time: A is skipped, B matches the stored id,
									// nothing opens and C is not considered.
									for (int i = 0; i < items.size(); i++) {
										RecommendAppButtonItem_Dynamic item = items.get(i);
										if (item != null) {
											if(isAvailable(item.getBeRecAppPackageName(),hostActivity))
												continue;
											
											if(!isRecommended(item.getIdFlag(),hostActivity))
											{
												Intent intent = new Intent(hostActivity, RecommendAppActivity_Dynamic2.class);
												// The activity receives the whole response plus the
												// chosen index as a string, not a parsed item.
												intent.putExtra("popItemJson", str);
												intent.putExtra("popIndex", String.valueOf(i));
												hostActivity.startActivity(intent);
												
												// Only the latest shown id is kept, so a sequence A,
												// B, A shows A again the third time.
												recordHavePopRec(item.getIdFlag(),hostActivity);
											}

											break;
										}
									}									
								}
							}
						}						
					}catch (JSONException e) {
					}catch (Exception e) {
					}

					
				}
			});
            task.execute();
		}
	}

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
	 * A first call saves the current time and returns false, so the first recommendation comes
	 * only after one full interval; afterwards true once at least interval milliseconds have
	 * passed.
	 */
	public static boolean isFitTimeConditon(Activity hostActivity)
	{
		String lastTime = PreferencesUtil.get(hostActivity, "rec_apps_new_2", "last_time_dy_new_2");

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
		return false;
	}

	public static void recordHaveRequestRec(Activity hostActivity)
	{
		Date now = new Date();
		long now_time = now.getTime();

		PreferencesUtil.save(hostActivity, "rec_apps_new_2", "last_time_dy_new_2", String.valueOf(now_time));
	}
	
	/**
	 * Exact package-name match against installed packages; null gives false.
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
	 * True only when recId equals the stored last-shown id by compareTo; with no stored id, false.
	 */
	public static boolean isRecommended(final String recId,Context context)
	{
		boolean isRecommended = false;

		String lastId = "";
		
		lastId = PreferencesUtil.get(context, "rec_apps_new_2", "last_idflag_dy_new_2");
		

		if(lastId != null)
		{				
			int cresult = lastId.compareTo(recId);

			if(cresult == 0)
				isRecommended = true;
		}	
		
		return isRecommended;
	}
	
	public static void recordHavePopRec(final String rec_id,Context context)
	{
		PreferencesUtil.save(context, "rec_apps_new_2", "last_idflag_dy_new_2", rec_id);
	}
	
    /**
     * Casts each char to a byte and writes the 16 digest bytes as 32 zero-padded lowercase hex
     * digits; null or empty input returns "".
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
}
