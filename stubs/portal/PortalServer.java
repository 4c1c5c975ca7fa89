/*
 * Answers only bodies with por 420 sent to /app/, from an in-memory tally: each claim carrying a
 * user_id adds 10 and returns that user's new total.
 */
package portal;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/**
 * Stand-in for the portal server (not reachable here): a loopback HTTP server that the JVM's
 * http.proxyHost/http.proxyPort point the portal's hosts at. It answers the login-bonus claim
 * (por 420) and keeps each user's coins; any other request gets 404.
 */
public class PortalServer implements HttpHandler {

	private static final int BONUS = 10;
	private final Map<String, Integer> coins = new HashMap<String, Integer>();
	private final HttpServer server;

	private PortalServer() throws IOException {
		// Port 0 takes any free port; start() reads it back for http.proxyPort.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this);
		server.start();
	}

	/** Starts the portal and points the JVM's HTTP proxy at it. */
	public static PortalServer start() throws IOException {
		PortalServer portal = new PortalServer();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(portal.server.getAddress().getPort()));
		return portal;
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		Scanner body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("&");
		while (body.hasNext()) {
			String[] pair = body.next().split("=", 2);
			form.put(URLDecoder.decode(pair[0], "UTF-8"), pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "");
		}
		if (!"/app/".equals(exchange.getRequestURI().getPath()) || !"420".equals(form.get("por"))) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		JSONObject answer = new JSONObject();
		String user = form.get("user_id");
		if (user == null || user.isEmpty()) {
			answer.put("code", "1");
			answer.put("message", "请先登录");
		} else {
			int coin;
			synchronized (coins) {
				coin = (coins.containsKey(user) ? coins.get(user) : 0) + BONUS;
				coins.put(user, coin);
			}
			answer.put("code", "0");
			answer.put("coin", coin);
			answer.put("message", "登录送" + BONUS + "爆币，现有" + coin + "爆币");
		}
		byte[] bytes = answer.toJSONString().getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
