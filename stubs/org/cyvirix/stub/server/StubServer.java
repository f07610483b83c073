/*
 * STAND-IN: this server stands in for the maker's recommendation servers
 * (button_recommend_src, native_recommend_src) and material server (material_src), which
 * can't be had here. The host names the app uses reach it through a hosts file
 * (-Djdk.net.hosts.file=stubs/hosts). Run from the repo root; it reads stubs/server/:
 * - POST /<list>/public/index: {"data":[...]} with one object per line of <list>.tsv (the first
 *   line names the fields); values starting with "/" become URLs on the requested host.
 * - GET /material_src/public/index?...&name=NAME: the URL of www/material/NAME.png as plain
 *   text, or 404 when there is no such file.
 * - GET any other path: that file under www/.
 */
package org.cyvirix.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

public class StubServer implements HttpHandler {

	static final File ROOT = new File("stubs/server");
	static final File WWW = new File(ROOT, "www");

	private static HttpServer server;

	/**
	 * Starts the server on 127.0.0.1:80 once; later calls do nothing. A port already taken is
	 * left to the server holding it (another test JVM or class loader running this one).
	 */
	public static synchronized void start() {
		if (server != null)
			return;
		try {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		} catch (BindException e) {
			return;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		server.createContext("/", new StubServer());
		server.start();
	}

	public static void main(String[] args) {
		start();
		System.out.println("stand-in server on 127.0.0.1:80, data from " + ROOT.getAbsolutePath());
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		String host = "http://" + ex.getRequestHeaders().getFirst("Host");
		String[] seg = path.split("/");
		try {
			if (seg.length == 4 && path.endsWith("/public/index") && seg[1].equals("material_src")) {
				String name = param(ex.getRequestURI().getRawQuery(), "name");
				if (name != null && name.matches("[\\w.]+") && new File(WWW, "material/" + name + ".png").isFile())
					send(ex, 200, "text/plain", (host + "/material/" + name + ".png").getBytes(StandardCharsets.UTF_8));
				else
					send(ex, 404, "text/plain", new byte[0]);
			} else if (seg.length == 4 && path.endsWith("/public/index") && "POST".equals(ex.getRequestMethod())
					&& seg[1].matches("\\w+") && new File(ROOT, seg[1] + ".tsv").isFile()) {
				ex.getRequestBody().readAllBytes();
				send(ex, 200, "application/json", list(new File(ROOT, seg[1] + ".tsv"), host).getBytes(StandardCharsets.UTF_8));
			} else {
				File f = new File(WWW, path).getCanonicalFile();
				if (f.isFile() && f.getPath().startsWith(WWW.getCanonicalPath() + File.separator))
					send(ex, 200, path.endsWith(".png") ? "image/png" : "application/octet-stream", Files.readAllBytes(f.toPath()));
				else
					send(ex, 404, "text/plain", new byte[0]);
			}
		} finally {
			ex.close();
		}
	}

	/** {"data":[...]}: one object per data line, keys from the header line. */
	static String list(File tsv, String host) throws IOException {
		List<String> lines = Files.readAllLines(tsv.toPath(), StandardCharsets.UTF_8);
		String[] keys = lines.get(0).split("\t");
		StringBuilder sb = new StringBuilder("{\"data\":[");
		for (int i = 1; i < lines.size(); i++) {
			if (lines.get(i).isEmpty())
				continue;
			String[] vals = lines.get(i).split("\t");
			sb.append(sb.charAt(sb.length() - 1) == '[' ? "{" : ",{");
			for (int k = 0; k < keys.length && k < vals.length; k++) {
				String v = vals[k].startsWith("/") ? host + vals[k] : vals[k];
				sb.append(k > 0 ? "," : "").append(quote(keys[k])).append(':').append(quote(v));
			}
			sb.append('}');
		}
		return sb.append("]}").toString();
	}

	static String quote(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	static String param(String query, String key) {
		if (query == null)
			return null;
		for (String p : query.split("&")) {
			if (p.startsWith(key + "="))
				return URLDecoder.decode(p.substring(key.length() + 1), StandardCharsets.UTF_8);
		}
		return null;
	}

	static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		if (body.length > 0) {
			OutputStream out = ex.getResponseBody();
			out.write(body);
			out.close();
		}
	}
}
