// Stand-in for the app's purchase-order server (the real one is not available here), used for
// running and testing here. It answers the endpoints the app's ApiService calls, as described in
// shared/API.md, over the starting data in data.json beside this class.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class PoServer {
    private static final String PATH = "/api3/purchase_order/";

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer server;
    // users, supplier, barang and orders ({"approved", "purchase_order", "details"}), as in data.json
    private final JsonObject data;
    // session token -> user
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private long nextDetailId = 1;

    private PoServer(int port) throws IOException {
        try (Reader r = new InputStreamReader(PoServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        for (JsonElement o : data.getAsJsonArray("orders"))
            for (JsonElement d : o.getAsJsonObject().getAsJsonArray("details"))
                nextDetailId = Math.max(nextDetailId, d.getAsJsonObject().get("id").getAsLong() + 1);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    /** Starts on 127.0.0.1 with a fresh copy of the starting data; port 0 takes any free port. */
    public static PoServer start(int port) {
        try {
            return new PoServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** http://127.0.0.1:PORT/api3/purchase_order/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        PoServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String json;
        try {
            String name = ex.getRequestURI().getPath().substring(PATH.length());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject req = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            synchronized (data) {
                json = gson.toJson(answer(name, ex.getRequestHeaders().getFirst("token"), req));
            }
        } catch (RuntimeException e) {
            json = gson.toJson(result(false, String.valueOf(e.getMessage()), null));
        }
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject answer(String name, String token, JsonObject req) {
        if (name.equals("login")) return login(req);
        if (token == null || !tokens.containsKey(token))
            return result(false, "Sesi tidak berlaku, silakan login kembali", null);
        switch (name) {
            case "logout":
                tokens.remove(token);
                return result(true, "", new JsonPrimitive("Logout berhasil"));
            case "daftar_barang":
                return result(true, "", data.get("barang"));
            case "daftar_supplier":
                return result(true, "", data.get("supplier"));
            case "daftar":
                return daftar(req);
        }
        JsonObject order = find(req.has("purchase_order")
                ? req.getAsJsonObject("purchase_order").get("id").getAsLong()
                : req.get("id").getAsLong());
        if (order == null) return result(false, "Purchase order tidak ditemukan", null);
        switch (name) {
            case "detail":
                JsonObject d = new JsonObject();
                d.add("purchase_order", order.get("purchase_order"));
                d.add("details", order.get("details"));
                return result(true, "", d);
            case "update":
                JsonArray details = req.getAsJsonArray("details");
                for (JsonElement e : details) {
                    JsonObject line = e.getAsJsonObject();
                    if (line.get("id").getAsLong() == -1) line.addProperty("id", nextDetailId++);
                }
                order.add("purchase_order", req.getAsJsonObject("purchase_order"));
                order.add("details", details);
                return result(true, "", new JsonPrimitive("Data telah disimpan"));
            case "approve":
                order.addProperty("approved", true);
                order.add("approved_by", req.get("user"));
                return result(true, "", new JsonPrimitive("Purchase order telah disetujui"));
            case "hapus":
                data.getAsJsonArray("orders").remove(order);
                return result(true, "", new JsonPrimitive("Purchase order telah dihapus"));
        }
        return result(false, "Perintah tidak dikenal: " + name, null);
    }

    private JsonObject login(JsonObject req) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!u.get("user_name").getAsString().equals(req.get("user").getAsString())) continue;
            if (!u.get("pass").getAsString().equals(req.get("pass").getAsString()))
                return result(false, "Password salah", null);
            String token = UUID.randomUUID().toString();
            tokens.put(token, u);
            JsonObject user = new JsonObject();
            user.add("id", u.get("id"));
            user.add("nama", u.get("nama"));
            user.add("user_name", u.get("user_name"));
            user.addProperty("token", token);
            return result(true, "", user);
        }
        return result(false, "User tidak ditemukan", null);
    }

    /** Orders still waiting for approval whose no_dokumen or supplier contains cari, paged. */
    private JsonObject daftar(JsonObject req) {
        String cari = req.get("cari").getAsString().toLowerCase(Locale.ROOT);
        int skip = req.get("skip").getAsInt();
        int take = req.get("take").getAsInt();
        JsonArray list = new JsonArray();
        int found = 0;
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("approved").getAsBoolean()) continue;
            JsonObject po = order.getAsJsonObject("purchase_order");
            if (!po.get("no_dokumen").getAsString().toLowerCase(Locale.ROOT).contains(cari)
                    && !po.get("supplier").getAsString().toLowerCase(Locale.ROOT).contains(cari)) continue;
            if (found++ >= skip && list.size() < take) list.add(po);
        }
        return result(true, "", list);
    }

    private JsonObject find(long id) {
        for (JsonElement e : data.getAsJsonArray("orders"))
            if (e.getAsJsonObject().getAsJsonObject("purchase_order").get("id").getAsLong() == id)
                return e.getAsJsonObject();
        return null;
    }

    private static JsonObject result(boolean ok, String msg, JsonElement d) {
        JsonObject r = new JsonObject();
        r.addProperty("ok", ok);
        r.addProperty("msg", msg);
        r.add("data", d);
        return r;
    }
}
