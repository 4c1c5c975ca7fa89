/*
 * Lazily builds one shared HttpClient on the first call and returns that same instance afterwards.
 * The method is synchronized, so two threads calling it first at the same time still create only
 * one client.
 */
package com.pridenix.rushenghuo.dao.http;

import org.apache.http.client.HttpClient;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

/**
 * 全局共用一个HttpClient，按系统的代理设置连接
 */
public class CustomerHttpClient {

	private static HttpClient httpClient;

	public static synchronized HttpClient getInstance() {
		if (httpClient == null) {
			// 只注册http：Android自带的旧版org.apache.http缺少新版SSL工厂用到的类
			PoolingHttpClientConnectionManager manager = new PoolingHttpClientConnectionManager(
					RegistryBuilder.<ConnectionSocketFactory> create()
							.register("http", PlainConnectionSocketFactory.getSocketFactory()).build());
			// useSystemProperties makes the client honour http.proxyHost and http.proxyPort; the
			// tests rely on this to route portal calls to a local echo server.
			httpClient = HttpClients.custom().setConnectionManager(manager).useSystemProperties().build();
		}
		return httpClient;
	}
}
