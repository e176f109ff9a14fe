package com.by.yuquan.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * A stand-in for the app's backend, for tests and local runs; not the real server.
 *
 * A small HTTP server on 127.0.0.1 serving just the calls the app makes, at the paths Url derives
 * from BASEURL. Every reply is {"code":0,"msg":"success","data":{...}}. Its starting data is read
 * from stubs/backend-data.json (or the file named by the system property "backend.data"), with
 * the sections "user", "privacy", "service" and "version"; the user and privacy sections keep
 * what they are sent. data() is the live data, for tests to read or change.
 */
public class BackendStub {

    private final HttpServer server;
    private final JsonObject data;

    private BackendStub(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /**
     * Starts the stub on the given port, 0 for a free one.
     */
    public static BackendStub start(int port) throws IOException {
        String file = System.getProperty("backend.data", "stubs/backend-data.json");
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendStub stub = new BackendStub(server, data);
        stub.route("/api/user/info", params -> data.get("user"));
        stub.route("/api/user/update", params -> {
            // An empty field leaves the stored value alone.
            JsonObject user = data.getAsJsonObject("user");
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (!e.getValue().isEmpty()) {
                    user.addProperty(e.getKey(), e.getValue());
                }
            }
            return user;
        });
        stub.route("/api/user/privacy/get", params -> data.get("privacy"));
        stub.route("/api/user/privacy/set", params -> {
            // type "user" or "order", if_show "1" or "0".
            JsonObject privacy = data.getAsJsonObject("privacy");
            privacy.addProperty("if_show_" + params.get("type"), Integer.parseInt(params.get("if_show")));
            return privacy;
        });
        stub.route("/api/service/info", params -> data.get("service"));
        stub.route("/api/app/version", params -> data.get("version"));
        server.start();
        return stub;
    }

    private interface Answer {
        JsonElement answer(Map<String, String> params);
    }

    private void route(String path, Answer answer) {
        server.createContext(path, exchange -> {
            JsonObject reply = new JsonObject();
            synchronized (data) {
                reply.addProperty("code", 0);
                reply.addProperty("msg", "success");
                reply.add("data", answer.answer(formParams(exchange)).deepCopy());
            }
            byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    /**
     * The url-encoded form in the body.
     */
    private static Map<String, String> formParams(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                body.write(buf, 0, n);
            }
        }
        Map<String, String> params = new HashMap<>();
        for (String pair : body.toString("UTF-8").split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }

    /**
     * The live data; synchronize on it to change it while the stub serves.
     */
    public JsonObject data() {
        return data;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(stub.url());
    }
}
