/*
 * Holds the parameters of one recommendation request: the caller's name and status, plus values
 * read on demand from the default locale, the device build and the context's package data.
 */
package org.cyvirix.lib.reqdata;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

public class RecRequestItem_Dynamic {
	
	//stats: 1—debug  2—release 
	private int statue;
	
	public int getStatue() {return statue;}
	public void setStatue(int statue) {this.statue = statue;}
	
	/**
	 * Needed by getAppVersion and getPackageName, which read from it on each call.
	 */
	private Context mContext;
	
	public RecRequestItem_Dynamic(Context context , String name)
	{
		this.mContext = context;
		this.name = name;
	}
	

	private String name;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public int getPlatform() {
		return 0;
	}
	public String getCountry() {
		String country = Locale.getDefault().getCountry();
		return country;
	}
	/**
	 * Only Chinese gets a non-zero code: zh with country CN gives 1, zh with TW gives 2, and zh
	 * elsewhere, e.g. HK, or any other language gives 0. The country is lower-cased first, so the
	 * check ignores case.
	 */
	public int getLanguage() {
		
		int language = 0;

		String lan = Locale.getDefault().getLanguage();
		String country = Locale.getDefault().getCountry().toLowerCase();

		if("zh".equals(lan)){
	    	if("cn".equals(country)){//中国
	    		language = 1;
	    	}
	    	else if("tw".equals(country)){//台湾
	    		language = 2;
	    	}
	    }
	    else
	    	language = 0;
	    return language;
	}
	
	public int getSysVersion()
	{
		int currentapiVersion = android.os.Build.VERSION.SDK_INT;
		
		return currentapiVersion;
	}
	
	public String getAppVersion()
	{
		return getAppVersionName(mContext);
	}
	
	/**
	 * Returns the versionName of the context's own package, or "" when it is null, empty or the
	 * lookup throws.
	 */
	public static String getAppVersionName(Context context) { 
	    String versionName = ""; 
	    try { 
	        // ---get the package info--- 
	        PackageManager pm = context.getPackageManager(); 
	        PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0); 
	        versionName = pi.versionName; 
	        if (versionName == null || versionName.length() <= 0) { 
	            return ""; 
	        } 
	    } catch (Exception e) { 
	    } 
	    return versionName; 
	} 
	
	/**
	 * Maps the lower-cased default-locale country: "cn" gives 1, the listed regions give 2 and any
	 * other code gives 0. Example: locale en_SG gives "sg", so 2.
	 */
	public int getCountryOSS() {
		int country_oss = 0;
		String country = getCountry().toLowerCase();
		if (country.equals("cn")) { // China
			country_oss = 1;
		} else if (country.equals("hk") || country.equals("mo")
				|| country.equals("tw")) { // H.K. , Macao or Taiwan)
			country_oss = 2;
		} else if (country.equals("th")) { // Thailand
			country_oss = 2;
		} else if (country.equals("my")) { // Malaysia
			country_oss = 2;
		} else if (country.equals("sg")) { // Singapore
			country_oss = 2;
		} else if (country.equals("id")) { // Indonesia
			country_oss = 2;
		} else if (country.equals("ph")) { // Philippines
			country_oss = 2;
		} else if (country.equals("jp")) { // Japan
			country_oss = 2;
		} else if (country.equals("kp")) { // North Korea
			country_oss = 2;
		} else if (country.equals("in")) { // India
			country_oss = 2;
		} else {

			country_oss = 0; // all abroad country except the countries
								// mentioned above
		}
		return country_oss;
	}
	
	public String getLanguageName() {
		return Locale.getDefault().getLanguage();
	}
	
	public String getPhoneModel()
	{
		String pModel;
		
		// Removes every space, so a model "A B 1" becomes "AB1".
		pModel = Build.MODEL.replaceAll(" ", "");
		
		return pModel;
	}

	/**
	 * Returns Build.SERIAL despite its name, or "" if reading it throws anything.
	 */
	public String getSDKVersion()
	{		
        String serial = "";

		try
		{		    
		    serial = Build.SERIAL;
		}catch(Exception ex)
		{
			serial = "";
		}
		catch(Throwable thow)
		{
			serial = "";
		}
		
		return serial;
	}
	

	public String getPackageName()
	{
		return mContext.getPackageName();	
	}
	
	
}
