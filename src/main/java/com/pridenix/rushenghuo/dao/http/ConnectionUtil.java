/*
 * Sends the client's HTTP requests and returns response bodies as strings. post and postGame
 * form-encode a parameter map and always add a channel value, while postJSON and postJSONJava send
 * the map as a JSON body. All four go through execute, which runs the request on the shared client
 * from CustomerHttpClient and throws NoDataException unless it gets a non-blank 200 body. send
 * instead appends JSON to a comment URL chosen by getCommentUrl and reads it with
 * HttpURLConnection, returning an empty string on a non-200 status. Every method that takes a
 * parameter map clears it, so a map cannot be reused for a second request.
 */
package com.pridenix.rushenghuo.dao.http;

import com.alibaba.fastjson.JSON;
import com.pridenix.rushenghuo.config.Constants;
import com.pridenix.rushenghuo.exception.NoDataException;
import com.pridenix.rushenghuo.util.LogUtil;
import com.pridenix.rushenghuo.util.TextUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class ConnectionUtil {
	public static String IMAGE_URL = "http://api.portal.example";
	public static final String URL = "http://api.portal.example/app/";
	/**
	 * Built from IMAGE_URL once at class initialisation; because IMAGE_URL is not final, assigning
	 * it later does not change SHARE_URL.
	 */
	public static String SHARE_URL = IMAGE_URL + "/index.php/welcome/?yqm=";
	private static final String STORE_URL = "http://mall.portal.example/app_v1.2.0/";
	private static final String CONNECTION_JSON = "json";
	private static final String APP_JSON = "APPLICATION/JSON";
	private static final String UTF8 = "UTF-8";
	private static final String UTF8_ES = "UTF-8,*";
	private static final String ACCEPT = "Accept-Charset";
	private static final String RESPONSE_PARAMS = "---返回的参数为--->>：";
	private static final String RESPONSE_STATUS = "响应状态码：";
	private static final String REQUEST_URL = "请求：URL:-->:";

	// 乐中奖
	public static final String GAME_IMAGE_URL = "http://game.portal.example";
	public static final String GAME_URL = GAME_IMAGE_URL + "/app/";
	/**
	 * Computed once at class load by passing the bytes of URL plus a query suffix to
	 * TextUtil.base64String; it follows the final URL, not IMAGE_URL.
	 */
	public static String PARAMETER_GAME = TextUtil.base64String((URL + "?por=415").getBytes());
	public static String PEIDUI_PRAISE = TextUtil.base64String((URL + "?por=416").getBytes());
	public static final String COMMENT_URL = "http://comment.portal.example/comment/comment/";
	// 当前最新留言
	public static final String COMMENT_NEW_URL = COMMENT_URL + "newList/";
	// 當前最熱留言
	public static final String COMMENT_HOT_URL = COMMENT_URL + "hotList/";
	// 回復留言
	public static final String COMMENT_REPLY_URL = COMMENT_URL + "reply/";
	// 点赞
	public static final String COMMENT_PRAISE_URL = COMMENT_URL + "praise/";
	// 發表評論
	public static final String COMMENT_COMMENT_URL = COMMENT_URL + "comment/";

	public static final String COMMENT_NEW_URL1 = COMMENT_URL + "newList/";

	public static String postJSON(Map<String, Object> params) throws Exception {
		LogUtil.d(new StringBuilder(REQUEST_URL).append(URL).toString());
		HttpPost httpost = new HttpPost(URL);
		// 设置参数
		String json = JSON.toJSONString(params);
		// The map is cleared before the request runs, so the caller's map is empty afterwards even
		// if the request then fails.
		params.clear();
		LogUtil.d("json==>" + json);
		StringEntity se = new StringEntity(json, UTF8);
		httpost.setEntity(se);
		httpost.setHeader(CONNECTION_JSON, APP_JSON);
		httpost.setHeader("Content-Type", APP_JSON);
		LogUtil.e("url==>", URL);
		LogUtil.e("post-->", json);
		return execute(httpost);
	}

	// 获取数据
	public static String post(Map<String, Object> params) throws Exception {
		LogUtil.e(new StringBuilder(REQUEST_URL).append(URL).toString());
		HttpPost httpost = new HttpPost(URL);
		// channel is put into the caller's map before encoding, so it is always among the form
		// fields; this also guarantees at least one entry for the loop below.
		params.put("channel", Constants.channelId);
		// 设置参数
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		StringBuffer sb=new StringBuffer();
		sb.append(REQUEST_URL).append(URL).append("?");
		if (params != null) {
			for (String key : params.keySet()) {
				// A null value is sent as an empty string, while the log lines print it as null.
				nvps.add(new BasicNameValuePair(key, params.get(key) == null ? "" : params.get(key).toString()));
				LogUtil.e("key:" + key + ", value:" + params.get(key));
				sb.append(key).append("=").append(params.get(key)).append("&");
			}
			// Trims only the logged query: for entries a=1 and b=2 the log reads ...?a=1&b=2
			// instead of ending in &. The form body in nvps is unaffected.
			sb.deleteCharAt(sb.lastIndexOf("&"));
			LogUtil.e("请求",sb.toString());
			params.clear();
		}
		httpost.setEntity(new UrlEncodedFormEntity(nvps, UTF8));
		return execute(httpost);
	}
	public static String send(Map<String, Object> params,String type,int whichUrl) throws Exception{
		String fileName=null;
		String json = JSON.toJSONString(params);
		// The reply and comment URLs (2 and 3) get the JSON URL-encoded twice: a { becomes %7B,
		// then its % becomes %25, giving %257B in the final URL.
		if(whichUrl==2||whichUrl==3){
			json =URLEncoder.encode(URLEncoder.encode(json,"UTF-8"), "UTF-8");
		}
		params.clear();
		// The JSON is appended directly after the base URL. An unknown whichUrl gives an empty
		// base, so the string is the JSON alone and new URL in httpRequest rejects it for lacking
		// a protocol.
		json=getCommentUrl(whichUrl)+json;
		LogUtil.e("请求：URL:-->:"+"---"+type+"------"+json);
		return httpRequest(json,type,fileName);
	}
	private static String httpRequest(String u,String type,String fileName) throws Exception {
		URL url = new URL(u);
		// 打开URL连接
		HttpURLConnection huc = (HttpURLConnection) url.openConnection();
		// 设置请求头
		huc.setRequestProperty("Content-type", "text/html");
		huc.setRequestProperty(ACCEPT, "utf-8");
		huc.setRequestProperty("contentType", "utf-8");
		// The connect and read timeouts are each 30000 ms, that is 30 seconds.
		huc.setConnectTimeout(30000);
		huc.setReadTimeout(30000);
		huc.setDoInput(true);
		// Only a type equal to get, in any letter case, issues a GET; any other value, null
		// included, issues a POST.
		if("get".equalsIgnoreCase(type)){
			huc.setRequestMethod("GET");
		}else{
			huc.setRequestMethod("POST");
		}
		String result = "";
		// 如果是正常状态
		if (huc.getResponseCode() == HttpURLConnection.HTTP_OK) {
			// 获取返回值
			BufferedReader in = new BufferedReader(new InputStreamReader(huc.getInputStream()));
			// Lines are joined with no separator, so line breaks in the body are dropped;
			// InputStreamReader is given no charset, so it decodes with the platform default.
			while (true) {
				String line = in.readLine();
				if (line == null) {
					break;
				}
				result += line;
			}
			in.close();
			LogUtil.e("result-->" + result);
		}
		return result;
	}

	// 获取乐中奖信息
	public static String postGame(Map<String, Object> params) throws Exception {
		LogUtil.d(new StringBuilder(REQUEST_URL).append(GAME_IMAGE_URL).toString());
		HttpPost httpost = new HttpPost(GAME_URL);
		params.put("channel", Constants.channelId);
		// 设置参数
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		StringBuffer sb=new StringBuffer();
		sb.append(REQUEST_URL).append(GAME_URL).append("?");
		if (params != null) {
			for (String key : params.keySet()) {
				nvps.add(new BasicNameValuePair(key, params.get(key) == null ? "" : params.get(key).toString()));
				LogUtil.e("key:" + key + ", value:" + params.get(key));
				sb.append(key).append("=").append(params.get(key)).append("&");
			}
			sb.deleteCharAt(sb.lastIndexOf("&"));
			LogUtil.e("请求",sb.toString());
			params.clear();
		}
		httpost.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
		return execute(httpost);
	}

	private static String execute(HttpUriRequest req) throws Exception {
		long startTime = System.currentTimeMillis();
		String result = null;
		HttpResponse response = executeLoad(req);
		if (response != null) {
			int statusCode = response.getStatusLine().getStatusCode();
			LogUtil.d(RESPONSE_STATUS + statusCode);
			// Only status 200 stores a body; any other status leaves result null, so the check
			// below throws.
			switch (statusCode) {
				case HttpStatus.SC_OK:
					result = EntityUtils.toString(response.getEntity(), UTF8);
					break;
			}
		}
		long endTime = System.currentTimeMillis();
		String info = "请求：Time:" + (endTime - startTime) + "-->:" + req.getURI();
		LogUtil.d(info);
		// A null body and a whitespace-only body both end in NoDataException carrying the request
		// URI, so callers never get a blank string from this path.
		if (result == null || "".equals(result.trim())) {
			throw new NoDataException("request not data :" + req.getURI());
		} else {
			LogUtil.d(RESPONSE_PARAMS + result);
			return result;
		}
	}

	public static HttpResponse executeLoad(HttpUriRequest req) throws Exception {
		HttpClient httpclient = CustomerHttpClient.getInstance();
		// Adds Accept-Charset to every request passed in, including requests built outside this
		// class, because the method is public.
		req.addHeader(ACCEPT, UTF8_ES);
		return httpclient.execute(req);
	}

	public static String postJSONJava(Map<String, Object> params, int whichUrl) throws Exception {
		String url = getCommentUrl(whichUrl);
		LogUtil.d(new StringBuilder(REQUEST_URL).append(url).toString());
		HttpPost httpost = new HttpPost(url);
		// 设置参数
		String json = JSON.toJSONString(params);
		params.clear();
		LogUtil.d("json==>" + json);
		StringEntity se = new StringEntity(json, UTF8);
		httpost.setEntity(se);
		httpost.setHeader(CONNECTION_JSON, APP_JSON);
		httpost.setHeader("Content-Type", APP_JSON);
		LogUtil.e("url==>", url);
		LogUtil.e("post-->", json);
		return execute(httpost);
	}

	/**
	 * Maps 0 to the new-list URL, 1 to hot, 2 to reply, 3 to comment and 4 to praise; any other
	 * value gives an empty string.
	 */
	private static String getCommentUrl(int whichUrl) {
		String urlString = "";
		switch (whichUrl) {
			case 0:
				urlString = COMMENT_NEW_URL;
				break;
			case 1:
				urlString = COMMENT_HOT_URL;
				break;
			case 2:
				urlString = COMMENT_REPLY_URL;
				break;
			case 3:
				urlString = COMMENT_COMMENT_URL;
				break;
			case 4:
				urlString = COMMENT_PRAISE_URL;
				break;

			default:
				break;
		}
		return urlString;
	}
}
