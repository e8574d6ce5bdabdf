/*
 * A stand-in for the company's order server, for tests and local runs; it is not part of the app.
 * It answers the app's .ashx calls by path (whatever the host, so it can be used as an HTTP proxy)
 * and keeps its state in memory: each instance loads the data file afresh and never writes it back.
 */
package orderserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class OrderServer {
    static final int PAGE_SIZE = 3;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Map<String, String>> orders = new LinkedHashMap<>();
    private final Map<String, List<Map<String, String>>> products = new HashMap<>();
    private final Map<String, String> names = new LinkedHashMap<>();
    private final Map<String, String> states = new HashMap<>();
    private final List<Map<String, String>> reports = new ArrayList<>();
    private HttpServer server;
    private ExecutorService pool;
    private int inHand;
    private long lastAnswered;

    public OrderServer(String dataFile) {
        JsonObject root;
        try (Reader r = Files.newBufferedReader(Path.of(dataFile), UTF_8)) {
            root = JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement e : root.getAsJsonArray("drivers")) {
            Map<String, String> d = strings(e.getAsJsonObject());
            names.put(d.get("U_USERID"), d.get("U_CN_NAME"));
            states.put(d.get("U_USERID"), d.getOrDefault("state", "0"));
        }
        for (JsonElement e : root.getAsJsonArray("orders")) {
            JsonObject json = e.getAsJsonObject();
            List<Map<String, String>> ps = new ArrayList<>();
            if (json.has("products")) {
                for (JsonElement p : json.remove("products").getAsJsonArray()) ps.add(strings(p.getAsJsonObject()));
            }
            Map<String, String> o = strings(json);
            orders.put(o.get("ORDERCODE"), o);
            products.put(o.get("ORDERCODE"), ps);
        }
    }

    private static Map<String, String> strings(JsonObject json) {
        Map<String, String> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> f : json.entrySet()) m.put(f.getKey(), f.getValue().getAsString());
        return m;
    }

    public synchronized int start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "order-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        String file = args.length > 1 ? args[1] : "stubs/orderserver/orders.json";
        System.out.println(new OrderServer(file).start(port));
    }

    public synchronized Map<String, String> order(String orderCode) {
        Map<String, String> o = orders.get(orderCode);
        return o == null ? null : new LinkedHashMap<>(o);
    }

    public synchronized String checkIn(String uid) {
        return states.get(uid);
    }

    public synchronized List<Map<String, String>> reports() {
        return new ArrayList<>(reports);
    }

    /** True when no request is in hand and none has been answered for ms milliseconds. */
    public synchronized boolean quietFor(long ms) {
        return inHand == 0 && System.currentTimeMillis() - lastAnswered >= ms;
    }

    private synchronized void inHand(int change) {
        inHand += change;
        lastAnswered = System.currentTimeMillis();
    }

    private void handle(HttpExchange ex) throws IOException {
        inHand(1);
        try {
            String path = ex.getRequestURI().getPath();
            path = path == null ? "" : path.replaceAll("/+", "/");
            int at = path.indexOf("/app/");
            Object answer;
            try {
                answer = at < 0 ? null : dispatch(path.substring(at + 5), form(ex));
            } catch (RuntimeException e) {
                answer = fail("请求无效");
            }
            if (answer == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = gson.toJson(answer).getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        } finally {
            ex.close();
            inHand(-1);
        }
    }

    // Form fields from the query string and the url-encoded body.
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        Map<String, String> f = new LinkedHashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            f.put(URLDecoder.decode(k, UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return f;
    }

    private synchronized Object dispatch(String name, Map<String, String> f) {
        switch (name) {
            case "Distribution/WaterOrderList.ashx": return list(f.get("uid"), f.get("type"), f.get("pageindex"));
            case "Distribution/ReceiveWaterOrder.ashx": return accept(f.get("OrderCode"), f.get("uid"));
            case "good/OrderDetail.ashx": return detail(f.get("OrderCode"));
            case "Distribution/SignWarter.ashx": return sign(f);
            case "Distribution/ToSingleOrder.ashx": return reject(f.get("OrderCode"), f.get("uid"), f.get("remark"));
            case "Distribution/GetUserList.ashx": return others(f.get("uid"));
            case "Distribution/TransferOrder.ashx": return transfer(f.get("OrderCode"), f.get("auid"), f.get("buid"));
            case "Distribution/UserAssessment.ashx": return setCheckIn(f.get("uid"), f.get("state"));
            case "Distribution/UserAssessmentState.ashx":
                return names.containsKey(f.get("uid")) ? ok(states.get(f.get("uid"))) : fail("司机不存在");
            case "user/reg.ashx": return report(f);
            default: return null;
        }
    }

    private Object list(String uid, String type, String pageIndex) {
        List<String> phases;
        if ("1".equals(type)) phases = List.of("Order_15");
        else if ("3".equals(type)) phases = List.of("Order_6");
        else if ("4".equals(type)) phases = List.of("Order_9", "Order_13");
        else return fail("订单类型无效");
        int page;
        try {
            page = Math.max(1, Integer.parseInt(pageIndex));
        } catch (NumberFormatException e) {
            page = 1;
        }
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> o : orders.values()) {
            if (uid != null && uid.equals(o.get("TRANSPORTER")) && phases.contains(o.get("CURRENTPHASE"))) found.add(view(o));
        }
        int from = Math.min(found.size(), (page - 1) * PAGE_SIZE);
        return ok(found.subList(from, Math.min(found.size(), from + PAGE_SIZE)));
    }

    private Object accept(String code, String uid) {
        Map<String, String> o = orders.get(code);
        String why = refuse(o, null, "接单", "Order_15");
        if (why != null) return fail(why);
        o.put("CURRENTPHASE", "Order_6");
        if (uid != null && !uid.isEmpty()) o.put("TRANSPORTER", uid);
        o.put("LASTUPDATEDATE", LocalDateTime.now().format(TIME));
        return ok("接单成功");
    }

    private Object detail(String code) {
        Map<String, String> o = orders.get(code);
        if (o == null) return fail("订单不存在");
        Map<String, Object> answer = ok(List.of(view(o)));
        answer.put("msg5", products.get(code));
        return answer;
    }

    private Object sign(Map<String, String> f) {
        Map<String, String> o = orders.get(f.get("OrderCode"));
        String why = refuse(o, f.getOrDefault("uid", ""), "签收", "Order_15", "Order_6");
        if (why != null) return fail(why);
        for (Map.Entry<String, String> e : f.entrySet()) {
            if (!e.getKey().equals("uid") && !e.getKey().equals("OrderCode")) o.put(e.getKey(), e.getValue());
        }
        o.put("CURRENTPHASE", "Order_9");
        o.put("LASTUPDATEDATE", LocalDateTime.now().format(TIME));
        return ok("签收成功");
    }

    private Object reject(String code, String uid, String remark) {
        Map<String, String> o = orders.get(code);
        String why = refuse(o, uid == null ? "" : uid, "拒单", "Order_15", "Order_6");
        if (why != null) return fail(why);
        o.put("TRANSPORTER", "");
        o.put("REJECTREASON", remark == null ? "" : remark);
        o.put("LASTUPDATEDATE", LocalDateTime.now().format(TIME));
        return ok("拒单成功");
    }

    private Object others(String uid) {
        if (!names.containsKey(uid)) return fail("司机不存在");
        List<Map<String, String>> list = new ArrayList<>();
        for (Map.Entry<String, String> d : names.entrySet()) {
            if (!d.getKey().equals(uid)) list.add(Map.of("U_USERID", d.getKey(), "U_CN_NAME", d.getValue()));
        }
        return ok(list);
    }

    private Object transfer(String code, String from, String to) {
        Map<String, String> o = orders.get(code);
        String why = refuse(o, from == null ? "" : from, "转单", "Order_6", "Order_5");
        if (why != null) return fail(why);
        if (!names.containsKey(to)) return fail("接收的司机不存在");
        if (to.equals(from)) return fail("不能转给自己");
        o.put("TRANSPORTER", to);
        o.put("LASTUPDATEDATE", LocalDateTime.now().format(TIME));
        return ok("转单成功");
    }

    private Object setCheckIn(String uid, String state) {
        if (!names.containsKey(uid)) return fail("司机不存在");
        if (!"1".equals(state) && !"0".equals(state)) return fail("签到状态无效");
        states.put(uid, state);
        return ok("操作成功");
    }

    private Object report(Map<String, String> f) {
        String action = f.get("action");
        if (!"empty".equals(action) && !"adduhis".equals(action)) return fail("未知操作");
        reports.add(Collections.unmodifiableMap(new LinkedHashMap<>(f)));
        return ok("ok");
    }

    // Why this call may not work on the order (null when it may); uid null skips the owner check, "" fails it.
    private static String refuse(Map<String, String> o, String uid, String action, String... phases) {
        if (o == null) return "订单不存在";
        String phase = o.get("CURRENTPHASE");
        if ("Order_9".equals(phase)) return "该订单已完成，不能" + action;
        if ("Order_13".equals(phase)) return "该订单已取消，不能" + action;
        if (uid != null && (uid.isEmpty() || !uid.equals(o.get("TRANSPORTER")))) return "该订单不属于您";
        if (!Arrays.asList(phases).contains(phase)) return "订单当前状态不能" + action;
        return null;
    }

    // The order as the app's TaskOrder sees it: its fields plus joined product names and counts.
    private Map<String, String> view(Map<String, String> o) {
        List<String> comName = new ArrayList<>();
        List<String> cNumber = new ArrayList<>();
        for (Map<String, String> p : products.get(o.get("ORDERCODE"))) {
            comName.add(p.get("COMNAME"));
            cNumber.add(p.get("CNUMBER"));
        }
        Map<String, String> v = new LinkedHashMap<>(o);
        v.put("COMNAME", String.join(",", comName));
        v.put("CNUMBER", String.join(",", cNumber));
        return v;
    }

    private static Map<String, Object> ok(Object msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "1");
        m.put("msg", msg);
        return m;
    }

    private static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "0");
        m.put("msg", msg);
        return m;
    }
}
