/*
 * Posts the same device and app fields as the native request, but to the button_recommend_src path
 * on a server chosen at random, and returns the body text. request builds the form, opens a
 * private HttpClient, applies the timeouts and shuts the client down in finally, while
 * getRequestUrl picks the host. It blocks the calling thread, which is why
 * AsyncHttpRecButtonRequest_Dynamic runs it on a worker.
 */
package org.cyvirix.lib.reqdata;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * @Description: 推荐应用Httpclient请求
 */
public class HttpRecButtonRequest_Dynamic {
	
	public HttpRecButtonRequest_Dynamic() {

	}
	
	/**
	 * Null means there was no usable answer: any status other than 200, or any caught encoding,
	 * protocol or I/O error, including a timeout, leaves response at its initial null.
	 */
	public String request(RecRequestItem_Dynamic recItem) {
		String response = null;

		String strRequestUrl = getRequestUrl();
		HttpPost httpRequest = new HttpPost(strRequestUrl);

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		
		// Each pair becomes key=value in the UTF-8 form body once setEntity runs, in the order
		// added here.
		params.add(new BasicNameValuePair("language", String.valueOf(recItem.getLanguage())));
		params.add(new BasicNameValuePair("statue", String.valueOf(recItem.getStatue())));
		params.add(new BasicNameValuePair("app_name", recItem.getName()));
		params.add(new BasicNameValuePair("country_code", String.valueOf(recItem.getCountryOSS())));
		params.add(new BasicNameValuePair("phone_model", recItem.getPhoneModel()));
		params.add(new BasicNameValuePair("sdk_version", String.valueOf(recItem.getSDKVersion())));
		params.add(new BasicNameValuePair("sys_version", String.valueOf(recItem.getSysVersion())));
		params.add(new BasicNameValuePair("package_name", String.valueOf(recItem.getPackageName())));
		
		params.add(new BasicNameValuePair("phone_model", recItem.getPhoneModel()));
		params.add(new BasicNameValuePair("sdk_version", String.valueOf(recItem.getSDKVersion())));
		params.add(new BasicNameValuePair("sys_version", String.valueOf(recItem.getSysVersion())));
		params.add(new BasicNameValuePair("package_name", String.valueOf(recItem.getPackageName())));

		// A new client is made for each call, so nothing is pooled between requests; the finally
		// block shuts its connection manager down on every path.
		HttpClient httpClient = new DefaultHttpClient();
		try {
			httpRequest.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));

			HttpParams httpParameters = httpClient.getParams();
			// 5000 ms each, for connecting and for socket reads.
			HttpConnectionParams.setConnectionTimeout(httpParameters, 5000);
			HttpConnectionParams.setSoTimeout(httpParameters, 5000);

			HttpResponse httpResponse = httpClient.execute(httpRequest);

			// Reads the entity fully into a string, using the charset the response declares or the
			// library default if it declares none.
			if (httpResponse.getStatusLine().getStatusCode() == 200) {
				response = EntityUtils.toString(httpResponse.getEntity());
			}
		} catch (UnsupportedEncodingException e) {
		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		} finally {
			// closes the connection, whether or not the answer was read
			httpClient.getConnectionManager().shutdown();
		}
		return response;
	}
	
	/**
	 * Returns one of five hosts with equal odds; r.nextInt(5) gives 0 to 4, so 4 maps to the s5
	 * host.
	 */
	public String getRequestUrl(){
		String url = null;
		ArrayList<String> list = new ArrayList<String>();
		list.add("http://s1.appserver.example/button_recommend_src/public/index");
		list.add("http://s2.appserver.example/button_recommend_src/public/index");
		list.add("http://s3.appserver.example/button_recommend_src/public/index");
		list.add("http://s4.appserver.example/button_recommend_src/public/index");
		list.add("http://s5.appserver.example/button_recommend_src/public/index");
		Random r = new Random();
		int idx = r.nextInt(list.size()); 
		if(idx >= list.size()){
			idx = 0;
		}
		url = list.get(idx);		
		return url;
	}

}
