/*
 * Checks ConnectionUtil's request formats and failure handling: the host, path, method and body of
 * each helper, and that an empty answer or a status other than 200 raises NoDataException.
 */
package com.pridenix.rushenghuo.dao.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.Base64;

import com.pridenix.rushenghuo.exception.NoDataException;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs the transport through the JVM's proxy setting against a loopback server that echoes each request. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionUtilTest {

	private HttpServer server;

	@Before
	public void startEcho() throws Exception {
		// Port 0 lets the system pick a free loopback port.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			// The \A delimiter reads the whole body as one token; an empty body yields no token,
			// hence the "" fallback.
			Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
			String body = scanner.hasNext() ? scanner.next() : "";
			String echo = body.contains("empty") ? "" : exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body;
			byte[] bytes = echo.getBytes("UTF-8");
			// A length of -1 tells HttpServer that no body follows; a body containing "missing"
			// gets status 404.
			exchange.sendResponseHeaders(body.contains("missing") ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
			OutputStream out = exchange.getResponseBody();
			out.write(bytes);
			out.close();
		});
		server.start();
		// Makes the echo server the HTTP proxy, so requests for the portal hosts reach it without
		// any DNS lookup.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@After
	public void stopEcho() {
		server.stop(0);
	}

	private static Map<String, Object> params(String value) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("k", value);
		return params;
	}

	@Test
	public void callsReachTheirHostsAndReturnTheAnswer() throws Exception {
		Map<String, Object> params = params("v");
		// post sends form fields with the channel added first, for example
		// "channel=rushenghuo&k=v".
		assertEquals("POST http://api.portal.example/app/ channel=rushenghuo&k=v", ConnectionUtil.post(params));
		// post empties the map it is given, so each later call builds a fresh one.
		assertTrue(params.isEmpty());
		assertEquals("POST http://api.portal.example/app/ {\"k\":\"v\"}", ConnectionUtil.postJSON(params("v")));
		assertEquals("POST http://game.portal.example/app/ channel=rushenghuo&k=v", ConnectionUtil.postGame(params("v")));
		// The index picks the comment path: 0 gives newList/ and 4 gives praise/.
		assertEquals("POST http://comment.portal.example/comment/comment/newList/ {\"k\":\"v\"}",
				ConnectionUtil.postJSONJava(params("v"), 0));
		assertEquals("POST http://comment.portal.example/comment/comment/praise/ {\"k\":\"v\"}",
				ConnectionUtil.postJSONJava(params("v"), 4));
		// send encodes the JSON twice into the path: {"k":"v w"} becomes
		// %7B%22k%22%3A%22v+w%22%7D, then %257B%2522k%2522%253A%2522v%2Bw%2522%257D. The body is
		// empty, hence the trailing space in the echo.
		String twice = URLEncoder.encode(URLEncoder.encode("{\"k\":\"v w\"}", "UTF-8"), "UTF-8");
		assertEquals("GET http://comment.portal.example/comment/comment/comment/" + twice + " ",
				ConnectionUtil.send(params("v w"), "get", 3));
		assertEquals("POST http://comment.portal.example/comment/comment/reply/" + twice + " ",
				ConnectionUtil.send(params("v w"), "post", 2));
		// Each constant is the Base64 form of URL plus a por query, so the test decodes it before
		// comparing.
		assertEquals(ConnectionUtil.URL + "?por=415", new String(Base64.decode(ConnectionUtil.PARAMETER_GAME, 0)));
		assertEquals(ConnectionUtil.URL + "?por=416", new String(Base64.decode(ConnectionUtil.PEIDUI_PRAISE, 0)));
	}

	@Test
	public void emptyAnswerOrOtherStatusThrowsNoData() throws Exception {
		for (String value : new String[] { "empty", "missing" }) {
			try {
				// Both failures must surface as NoDataException, whether from an empty body or
				// from a 404.
				ConnectionUtil.post(params(value));
				fail(value);
			} catch (NoDataException expected) {
			}
		}
	}
}
