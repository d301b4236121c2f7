// Local stand-in for the evleza app's backend, which can't be had: a small HTTP server
// (JDK com.sun.net.httpserver + Gson) that serves the app's API under /app-new-api/ on 127.0.0.1,
// working on in-memory state (State) started from stubs/server/seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import server.State.Account;
import server.State.ApiError;
import server.State.Balance;
import server.State.Deposit;
import server.State.Ledger;
import server.State.PledgeOrder;
import server.State.PowerOrder;
import server.State.Withdrawal;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import static server.State.fail;
import static server.State.fmt;
import static server.State.round;

public final class StubServer {
    /** The path of DataManager's base URL. */
    public static final String BASE_PATH = "/app-new-api/";

    private final HttpServer http;
    private final ExecutorService pool;
    private final State st;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();

    // ================================================================ lifecycle

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private StubServer(int port) throws IOException {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        st = new State(State.loadSeed());
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + BASE_PATH; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("evleza stub server on port " + s.port() + ", base URL " + s.baseUrl());
    }

    // ================================================================ hooks for tests and operators

    /** The last SMS code issued for (phone, type), even if already used; null if none. */
    public String lastSmsCode(String phone, int type) {
        synchronized (st) { return st.lastSms(phone, type); }
    }

    /** Operator deposit: credits coinId (1 USDT, 2 FIL, 3 points) with a recharge record and ledger row. */
    public void credit(String phone, int coinId, double amount) {
        synchronized (st) { st.deposit(st.accountByPhone(phone), coinId, amount); }
    }

    /** Operator review of the real-name data: 1 approved, 2 rejected (with remark), -1 reset. */
    public void setReviewStatus(String phone, int status, String remark) {
        synchronized (st) {
            Account a = st.accountByPhone(phone);
            a.reviewsStatus = status;
            a.remark = remark == null ? "" : remark;
        }
    }

    /** Publishes a latest app version: the update check answers 402 to apps older than versionCode. */
    public void setLatestVersion(int versionCode) {
        synchronized (st) { st.seed.getAsJsonObject("appVersion").addProperty("versionCode", versionCode); }
    }

    // ================================================================ HTTP plumbing

    private interface Handler { Object run(Req r) throws Exception; }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean auth;
        final Handler h;
        Route(String method, String pattern, boolean auth, Handler h) {
            this.method = method;
            this.parts = pattern.split("/");
            this.auth = auth;
            this.h = h;
        }
        boolean matches(String m, String[] segs, List<String> params) {
            if (!method.equals(m) || segs.length != parts.length) return false;
            params.clear();
            for (int k = 0; k < parts.length; k++) {
                if (parts[k].equals("{}")) params.add(segs[k]);
                else if (!parts[k].equals(segs[k])) return false;
            }
            return true;
        }
    }

    private static final class Req {
        HttpExchange ex;
        JsonObject body = new JsonObject();
        byte[] raw;
        List<String> params = new ArrayList<>();
        Account acc;
        String origin;

        int intParam(int k) {
            try { return Integer.parseInt(params.get(k)); } catch (NumberFormatException e) { throw fail("参数错误"); }
        }
        String str(String k) { return StubServer.str(body, k); }
        Double dbl(String k) { return StubServer.dbl(body, k); }
        Integer integer(String k) { return StubServer.integer(body, k); }
        int page() { Integer c = integer("current"); return c == null || c < 1 ? 1 : c; }
        int size() { Integer s = integer("size"); return s == null || s < 1 ? 20 : s; }
    }

    /** A non-envelope answer (uploaded files, generated images, the invite page). */
    private static final class Raw {
        final byte[] bytes;
        final String type;
        Raw(byte[] bytes, String type) { this.bytes = bytes; this.type = type; }
    }

    private void route(String method, String pattern, boolean auth, Handler h) { routes.add(new Route(method, pattern, auth, h)); }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getPath();
        int code = 0;
        try {
            Req r = new Req();
            r.ex = ex;
            r.raw = State.readAll(ex.getRequestBody());
            String host = ex.getRequestHeaders().getFirst("Host");
            r.origin = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host);
            Route hit = null;
            if (path.startsWith(BASE_PATH)) {
                String[] segs = path.substring(BASE_PATH.length()).split("/");
                for (Route rt : routes) if (rt.matches(method, segs, r.params)) { hit = rt; break; }
            }
            if (hit == null) {
                code = 404;
                send(ex, 404, "application/json;charset=UTF-8", envelope(404, "接口不存在", null));
                return;
            }
            String ctype = ex.getRequestHeaders().getFirst("Content-Type");
            if (r.raw.length > 0 && (ctype == null || !ctype.toLowerCase().startsWith("multipart/"))) {
                try {
                    JsonElement e = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) r.body = e.getAsJsonObject();
                } catch (RuntimeException ignored) {
                    // not JSON: treated as an empty body
                }
            }
            Object data;
            synchronized (st) {
                String token = ex.getRequestHeaders().getFirst("token");
                r.acc = token == null || token.trim().isEmpty() ? null : st.byToken.get(token.trim());
                if (hit.auth && r.acc == null) throw new ApiError(401, "请先登录");
                data = hit.h.run(r);
            }
            if (data instanceof Raw) {
                send(ex, 200, ((Raw) data).type, ((Raw) data).bytes);
            } else {
                send(ex, 200, "application/json;charset=UTF-8", envelope(0, "success", data));
            }
        } catch (ApiError e) {
            code = e.code;
            send(ex, 200, "application/json;charset=UTF-8", envelope(e.code, e.getMessage(), null));
        } catch (Exception e) {
            code = 1;
            e.printStackTrace();
            send(ex, 200, "application/json;charset=UTF-8", envelope(1, "服务器内部错误", null));
        } finally {
            System.out.println("[http] " + method + " " + path + " -> code " + code);
        }
    }

    private byte[] envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return gson.toJson(m).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    // ---------------------------------------------------------------- lenient readers (numbers arrive as strings)

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Double dbl(JsonObject o, String k) {
        String s = str(o, k);
        if (s == null || s.trim().isEmpty()) return null;
        try {
            double d = Double.parseDouble(s.trim());
            return Double.isNaN(d) || Double.isInfinite(d) ? null : d;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Integer integer(JsonObject o, String k) {
        Double d = dbl(o, k);
        return d == null || d != Math.rint(d) || Math.abs(d) > Integer.MAX_VALUE ? null : (int) Math.rint(d);
    }

    private static String required(Req r, String k, String msg) {
        String v = r.str(k);
        if (v == null || v.trim().isEmpty()) throw fail(msg);
        return v.trim();
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    private static <T> List<T> page(List<T> all, int current, int size) {
        if (current < 1) current = 1;
        if (size < 1) size = 20;
        long from = (long) (current - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    /** Seed content item as is, with image paths that start with "/" made absolute. */
    private static JsonObject content(JsonObject seedItem, String origin) {
        JsonObject o = seedItem.deepCopy();
        for (String k : new String[] {"imageHref", "img", "url"}) {
            String v = o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
            if (v != null && v.startsWith("/")) o.addProperty(k, origin + v);
        }
        return o;
    }

    private List<JsonObject> contentList(String key, String origin) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.arr(key)) out.add(content(e.getAsJsonObject(), origin));
        return out;
    }

    private JsonObject contentById(String key, int id, String origin, String notFound) {
        JsonObject o = st.findById(key, id);
        if (o == null) throw fail(notFound);
        return content(o, origin);
    }

    // ================================================================ endpoints

    private void registerRoutes() {
        // accounts
        route("POST", "sms/sendSms", false, this::sendSms);
        route("POST", "u/register", false, this::register);
        route("POST", "u/login", false, this::login);
        route("POST", "user/resetPassword", false, this::resetPassword);
        route("POST", "user/center", true, r -> accountJson(r.acc, null, r.origin));
        route("POST", "user/setImageOrUserName", true, this::setImageOrUserName);
        route("POST", "user/authUser", true, this::authUser);
        route("POST", "wallet/bindPayInfo", true, this::bindPayInfo);
        route("POST", "image/aliYunImgUpload", true, this::upload);
        route("GET", "upload/{}", false, r -> {
            byte[] b = st.uploads.get(r.params.get(0));
            if (b == null) throw fail("文件不存在");
            String n = r.params.get(0);
            return new Raw(b, n.endsWith(".png") ? "image/png" : n.endsWith(".gif") ? "image/gif" : n.endsWith(".webp") ? "image/webp" : "image/jpeg");
        });
        route("GET", "static/{}", false, r -> generatedImage(r.params.get(0)));
        route("GET", "invite/{}", false, this::invitePage);
        // wallet
        route("GET", "account/getBalanceAmount/{}", true, this::balance);
        route("GET", "account/getBusinessType", false, r -> st.arr("businessTypes"));
        route("POST", "account/exchangeRecords", true, this::exchangeRecords);
        route("GET", "recharge/getRecAddr/{}", true, this::recAddr);
        route("GET", "withdraw/getWithdrawalInfo/{}", true, this::withdrawalInfo);
        route("POST", "withdraw/withdrawal", true, this::withdraw);
        route("POST", "withdraw/getWithdrawRecords", true, this::withdrawRecord);
        route("POST", "withdraw/undoWithdrawal", true, this::undoWithdrawal);
        // products and orders
        route("GET", "product/productBanner", false, r -> contentList("productBanners", r.origin));
        route("POST", "product/productList", false, this::productList);
        route("GET", "product/getHashrateInfo/{}", true, this::hashrateInfo);
        route("GET", "product/getFinanceInfo/{}", true, this::financeInfo);
        route("POST", "order/payOrder", true, this::payOrder);
        route("POST", "order/getPowerOrderList", true, this::powerOrderList);
        route("POST", "order/getManageOrderList", true, this::manageOrderList);
        route("GET", "order/getPowerOrderInfo/{}", true, r -> powerOrderJson(ownPowerOrder(r)));
        route("GET", "order/getManageOrderInfo/{}", true, r -> pledgeOrderJson(ownPledgeOrder(r)));
        // home
        route("GET", "home/bannerAndNoticeInfo", false, r -> map("bannerList", contentList("banners", r.origin),
                "noticeList", contentList("notices", r.origin), "contractAmount", 0));
        route("POST", "home/signIn", true, this::signIn);
        route("POST", "home/getQuestions", true, this::getQuestions);
        route("POST", "home/submitQuestions", true, this::submitQuestions);
        route("GET", "home/getAgreement/{}", false, r -> {
            JsonObject ag = st.seed.getAsJsonObject("agreements");
            String c = ag == null || !ag.has(r.params.get(0)) ? null : ag.get(r.params.get(0)).getAsString();
            if (c == null) throw fail("协议不存在");
            return map("content", c);
        });
        route("GET", "market/marketList/{}/{}", false, r -> page(contentList("markets", r.origin), r.intParam(0), r.intParam(1)));
        route("GET", "discovery/getArticleList/{}/{}", false, r -> page(contentList("articles", r.origin), r.intParam(0), r.intParam(1)));
        // help
        route("GET", "help/noticeList/{}/{}", false, r -> page(contentList("notices", r.origin), r.intParam(0), r.intParam(1)));
        route("GET", "help/helpRecordList/{}/{}", false, r -> page(contentList("helpRecords", r.origin), r.intParam(0), r.intParam(1)));
        route("GET", "help/helpRecordDetail/{}", false, r -> contentById("helpRecords", r.intParam(0), r.origin, "帮助记录不存在"));
        route("POST", "help/customerServer", false, r -> contentList("customerService", r.origin));
        // team
        route("POST", "user/inviteInfo", true, this::inviteInfo);
        route("GET", "user/inviterDetailInfoList/{}/{}/{}", true, this::inviterList);
        route("GET", "user/groupPerformance/{}/{}/{}", true, this::groupPerformance);
        // app version
        route("POST", "upgrade", false, this::upgrade);
        route("GET", "download/{}", false, r -> new Raw(new byte[4096], "application/vnd.android.package-archive"));
    }

    // ---------------------------------------------------------------- accounts

    private Object sendSms(Req r) {
        String phone = required(r, "phone", "请输入手机号");
        Integer type = r.integer("type");
        if (type == null || !(type == 1 || type == 2 || type == 5 || type == 6 || type == 8)) throw fail("验证码类型错误");
        boolean registered = st.byMobile.containsKey(phone);
        if (type == 1 && registered) throw fail("该手机号已注册");
        if (type != 1 && !registered) throw fail("该手机号未注册");
        st.issueSms(phone, type);
        return null;
    }

    private Object register(Req r) {
        String phone = required(r, "phone", "请输入手机号");
        String pwd = required(r, "password", "请输入登录密码");
        String pay = required(r, "payPassword", "请输入交易密码");
        String invite = required(r, "inviteCode", "请输入邀请码");
        if (st.byMobile.containsKey(phone)) throw fail("该手机号已注册");
        st.checkSms(phone, 1, r.str("code"));
        Account parent = st.byInvite.containsKey(invite) ? st.byInvite.get(invite) : st.byInvite.get(invite.toUpperCase());
        if (parent == null) throw fail("邀请码不存在");
        st.consumeSms(phone, 1);
        Account a = st.newAccount(phone, pwd, pay, parent);
        return accountJson(a, st.issueToken(a), r.origin);
    }

    private Object login(Req r) {
        String phone = required(r, "phone", "请输入手机号");
        Account a = st.byMobile.get(phone);
        if (a == null || !State.hashMatches(a.passwordHash, r.str("password"))) throw fail("账号或密码错误");
        return accountJson(a, st.issueToken(a), r.origin);
    }

    private Object resetPassword(Req r) {
        String phone = required(r, "phone", "请输入手机号");
        Account a = st.accountByPhone(phone);
        st.checkSms(phone, 2, r.str("code"));
        String pwd = required(r, "password", "请输入新密码");
        Integer type = r.integer("resetType");
        if (type == null || (type != 1 && type != 2)) throw fail("重置类型错误");
        if (type == 1) a.passwordHash = pwd.toLowerCase();
        else a.payPasswordHash = pwd.toLowerCase();
        a.updated = st.now();
        st.consumeSms(phone, 2);
        return null;
    }

    private Map<String, Object> accountJson(Account a, String token, String origin) {
        return map("id", a.id, "userName", a.userName, "realName", a.realName, "type", 1, "level", a.level,
                "passSetting", 1, "paypassSetting", 1, "reviewsStatus", a.reviewsStatus, "email", "",
                "mobile", a.mobile, "created", fmt(a.created), "lastUpdateTime", fmt(a.updated),
                "idCard", a.idCard, "idCardType", "", "directInviteid", a.parentId == null ? "" : String.valueOf(a.parentId),
                "remark", a.remark, "token", token, "images", a.images, "countryCode", a.areaCode,
                "inviteUrl", inviteUrl(a, origin), "inviteCode", a.inviteCode,
                "filAmount", st.bal(a, 2).available, "usdtAmount", st.bal(a, 1).available);
    }

    private static String inviteUrl(Account a, String origin) { return origin + BASE_PATH + "invite/" + a.inviteCode; }

    private Object invitePage(Req r) {
        Account a = st.byInvite.get(r.params.get(0));
        if (a == null) throw fail("邀请码不存在");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>邀请注册</title></head><body>"
                + "<p>" + State.maskPhone(a.mobile) + " 邀请您注册，邀请码：<b>" + a.inviteCode + "</b></p></body></html>";
        return new Raw(html.getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8");
    }

    private Object setImageOrUserName(Req r) {
        String images = r.str("images"), name = r.str("userName");
        boolean hasImage = images != null && !images.trim().isEmpty(), hasName = name != null && !name.isEmpty();
        if (!hasImage && !hasName) throw fail("请输入要修改的内容");
        if (hasName && name.trim().length() < 2) throw fail("昵称至少2个字符");
        if (hasName && name.trim().length() > 20) throw fail("昵称不能超过20个字符");
        if (hasImage && !images.trim().matches("(?i)https?://\\S+")) throw fail("头像地址无效");
        if (hasImage) r.acc.images = images.trim();
        if (hasName) r.acc.userName = name.trim();
        r.acc.updated = st.now();
        return null;
    }

    private Object authUser(Req r) {
        Account a = r.acc;
        if (a.reviewsStatus == 0) throw fail("实名认证审核中");
        if (a.reviewsStatus == 1) throw fail("已完成实名认证");
        String idNum = required(r, "idNum", "请输入身份证号");
        String name = required(r, "realName", "请输入真实姓名");
        String[] images = new String[3];
        for (int k = 0; k < 3; k++) images[k] = required(r, "image" + (k + 1), "请上传证件照片");
        a.idCard = idNum;
        a.realName = name;
        a.authImages = images;
        a.reviewsStatus = 0;
        a.remark = "";
        a.updated = st.now();
        return null;
    }

    private Object bindPayInfo(Req r) {
        r.acc.bankAccount = required(r, "account", "请输入收款账号");
        r.acc.bankName = required(r, "bankName", "请输入开户人姓名");
        r.acc.openingBank = required(r, "openingBank", "请输入开户行");
        return null;
    }

    /** Multipart upload, part "file": stored in memory and served back by GET upload/{name}. */
    private Object upload(Req r) {
        String ctype = r.ex.getRequestHeaders().getFirst("Content-Type");
        int bi = ctype == null ? -1 : ctype.indexOf("boundary=");
        if (bi < 0) throw fail("请选择上传的文件");
        String boundary = ctype.substring(bi + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.raw;
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int headStart = pos + delim.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, delim, headStart);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            if (head.matches("(?is).*content-disposition:[^\\r\\n]*\\bname=\"file\".*")) {
                int dataEnd = next - 2; // the CRLF before the delimiter
                byte[] data = new byte[Math.max(0, dataEnd - (headEnd + 4))];
                System.arraycopy(body, headEnd + 4, data, 0, data.length);
                if (data.length == 0) throw fail("上传的文件为空");
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                String name = st.storeUpload(data, m.find() ? m.group(1) : null);
                return r.origin + BASE_PATH + "upload/" + name;
            }
            pos = next;
        }
        throw fail("请选择上传的文件");
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int k = Math.max(0, from); k <= hay.length - needle.length; k++) {
            for (int j = 0; j < needle.length; j++) if (hay[k + j] != needle[j]) continue outer;
            return k;
        }
        return -1;
    }

    /** Placeholder pictures for the seed content (banners, service QR): a plain gradient PNG. */
    private static Raw generatedImage(String name) throws IOException {
        if (!name.endsWith(".png")) throw fail("文件不存在");
        int w = 640, h = 280, c = name.hashCode();
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                img.setRGB(x, y, ((0x40 + (c & 0x7f)) << 16) | ((0x40 + ((c >> 8) & 0x7f) + x * 63 / w) << 8) | (0x80 + y * 127 / h));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw(out.toByteArray(), "image/png");
    }

    // ---------------------------------------------------------------- wallet

    private JsonObject coinOrFail(int coinId) {
        JsonObject c = st.coin(coinId);
        if (c == null) throw fail("币种不存在");
        return c;
    }

    private Object balance(Req r) {
        int coinId = r.intParam(0);
        JsonObject c = coinOrFail(coinId);
        Balance b = st.bal(r.acc, coinId);
        return map("balanceAmount", b.available, "freezeAmount", b.frozen, "lockAmount", 0.0, "powerAmount", 0.0,
                "manageAmount", coinId == 2 ? st.pledgedAmount(r.acc) : 0.0,
                "cnyAmount", round(b.available * State.d(c, "cnyRate")),
                "rechargeFlag", State.i(c, "rechargeFlag"), "withdrawFlag", State.i(c, "withdrawFlag"));
    }

    private Object exchangeRecords(Req r) {
        Integer coinId = r.integer("coinId");
        if (coinId == null) throw fail("币种不存在");
        String type = r.str("businessType");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int k = st.ledger.size() - 1; k >= 0; k--) {
            Ledger l = st.ledger.get(k);
            if (l.accountId != r.acc.id || l.coinId != coinId) continue;
            if (type != null && !type.isEmpty() && !type.equals(l.businessType)) continue;
            rows.add(map("id", l.id, "businessType", l.businessType, "amount", l.amount, "direction", l.direction,
                    "remark", l.remark, "created", fmt(l.created), "coinId", l.coinId));
        }
        return page(rows, r.page(), r.size());
    }

    private Object recAddr(Req r) {
        int coinId = r.intParam(0);
        if (State.i(coinOrFail(coinId), "rechargeFlag") != 1) throw fail("该币种暂不支持充值");
        return st.depositAddress(r.acc, coinId);
    }

    private JsonObject withdrawableCoin(int coinId) {
        JsonObject c = coinOrFail(coinId);
        if (State.i(c, "withdrawFlag") != 1) throw fail("该币种暂不支持提币");
        return c;
    }

    private Object withdrawalInfo(Req r) {
        int coinId = r.intParam(0);
        JsonObject c = withdrawableCoin(coinId);
        return map("minAmount", State.d(c, "minAmount"), "minFeeNum", State.d(c, "feeRate"), "rate", State.d(c, "cnyRate"),
                "balanceAmount", st.bal(r.acc, coinId).available);
    }

    private Object withdraw(Req r) {
        Account a = r.acc;
        String address = required(r, "address", "请输入提币地址");
        Integer coinId = r.integer("coinId");
        JsonObject c = withdrawableCoin(coinId == null ? 0 : coinId);
        String phone = required(r, "phone", "请输入手机号");
        if (!phone.equals(a.mobile)) throw fail("手机号与当前账号不一致");
        st.checkSms(a.mobile, 5, r.str("code"));
        if (!State.hashMatches(a.payPasswordHash, r.str("paypassword"))) throw fail("交易密码错误");
        Double count = r.dbl("count");
        if (count == null || count <= 0) throw fail("请输入正确的提币数量");
        double min = State.d(c, "minAmount");
        if (count < min) throw fail("提币数量不能小于" + plain(min));
        if (count > st.bal(a, coinId).available) throw fail("可用余额不足");
        Withdrawal w = st.newWithdrawal(a, coinId, address, count, count * State.d(c, "feeRate"));
        st.consumeSms(a.mobile, 5);
        return String.valueOf(w.id);
    }

    private static String plain(double d) { return java.math.BigDecimal.valueOf(d).stripTrailingZeros().toPlainString(); }

    private Object withdrawRecord(Req r) {
        Integer id = r.integer("accountDetailId");
        Ledger l = null;
        for (Ledger x : st.ledger) if (id != null && x.id == id && x.accountId == r.acc.id) l = x;
        if (l == null) throw fail("记录不存在");
        if (l.businessType.equals("recharge")) {
            Deposit d = st.deposits.get(l.refId);
            return map("id", d.id, "amount", d.amount, "fee", 0.0, "address", st.depositAddress(r.acc, d.coinId),
                    "txid", d.txid, "created", fmt(d.created), "withdrawStatus", 0, "rechargeStatus", d.status);
        }
        if (!(l.businessType.equals("withdraw") || l.businessType.equals("return") || l.businessType.equals("undo_withdraw"))) {
            throw fail("该记录没有提币或充值详情");
        }
        Withdrawal w = st.withdrawals.get(l.refId);
        return map("id", w.id, "amount", w.amount, "fee", w.fee, "address", w.address, "txid", w.txid,
                "created", fmt(w.created), "withdrawStatus", w.status, "rechargeStatus", 0);
    }

    private Object undoWithdrawal(Req r) {
        Integer id = r.integer("orderId");
        Withdrawal w = id == null ? null : st.withdrawals.get(id);
        if (w == null || w.accountId != r.acc.id || w.status != 0) throw fail("该订单无法撤销");
        st.closeWithdrawal(w, 3);
        return null;
    }

    // ---------------------------------------------------------------- products and orders

    private Object productList(Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement e : st.arr("products")) rows.add(productJson(e.getAsJsonObject()));
        return page(rows, r.page(), r.size());
    }

    private static Map<String, Object> productJson(JsonObject p) {
        return map("id", State.i(p, "id"), "name", State.s(p, "name"), "type", State.i(p, "type"),
                "price", State.d(p, "price"), "powerDay", State.i(p, "powerDay"), "createTime", State.s(p, "createTime"),
                "minDepositNumber", State.d(p, "minDepositNumber"), "limitMin", State.d(p, "limitMin"),
                "limitMax", State.d(p, "limitMax"), "profit", State.d(p, "profit"),
                "dayEarnings", State.d(p, "dayEarnings"), "multiple", State.i(p, "multiple"));
    }

    private JsonObject product(Integer id, int type) {
        JsonObject p = id == null ? null : st.findById("products", id);
        if (p == null || (type != 0 && State.i(p, "type") != type)) throw fail("产品不存在");
        return p;
    }

    private Object hashrateInfo(Req r) {
        JsonObject p = product(r.intParam(0), 1);
        return map("id", State.i(p, "id"), "name", State.s(p, "name"), "price", State.d(p, "price"),
                "minDepositNumber", State.d(p, "minDepositNumber"), "powerDay", State.i(p, "powerDay"),
                "createTime", State.s(p, "createTime"), "activationTime", State.s(p, "activationTime"),
                "agreement", State.s(p, "agreement") == null ? "" : State.s(p, "agreement"),
                "balanceAmount", st.bal(r.acc, 1).available, "pointAmount", st.bal(r.acc, 3).available);
    }

    private Object financeInfo(Req r) {
        JsonObject p = product(r.intParam(0), 2);
        return map("id", State.i(p, "id"), "name", State.s(p, "name"), "limitMin", State.d(p, "limitMin"),
                "limitMax", State.d(p, "limitMax"), "dayEarnings", State.d(p, "dayEarnings"),
                "multiple", State.i(p, "multiple"), "balanceAmount", st.bal(r.acc, 2).available);
    }

    private Object payOrder(Req r) {
        Account a = r.acc;
        JsonObject p = product(r.integer("productId"), 0);
        int ptype = State.i(p, "type");
        Integer ps = r.integer("payStatus");
        if (ps == null || (ptype == 1 ? !(ps == 1 || ps == 3 || ps == 4) : ps != 2)) throw fail("支付方式错误");
        Double num = r.dbl("num");
        if (num == null || num <= 0) throw fail("请输入正确的数量");
        if (!State.hashMatches(a.payPasswordHash, r.str("payPassword"))) throw fail("交易密码错误");
        int smsType = ptype == 1 ? 8 : 6;
        st.checkSms(a.mobile, smsType, r.str("mobileCode"));
        String code;
        if (ptype == 1) {
            if (num < State.d(p, "minDepositNumber")) throw fail("购买数量不可小于起购数量");
            double total = round(State.d(p, "price") * num);
            double usdt = st.bal(a, 1).available, points = st.bal(a, 3).available;
            double payPoints = ps == 3 ? total : ps == 4 ? Math.min(points, total) : 0;
            double payUsdt = round(total - payPoints);
            if (payPoints > points) throw fail("积分余额不足");
            if (payUsdt > usdt) throw fail(ps == 1 ? "USDT余额不足" : "余额不足");
            PowerOrder o = new PowerOrder();
            o.id = st.newOrderId();
            o.orderCode = code = st.orderCode("P", o.id);
            o.accountId = a.id;
            o.productId = State.i(p, "id");
            o.productName = State.s(p, "name");
            o.num = round(num);
            o.price = State.d(p, "price");
            o.powerDay = State.i(p, "powerDay");
            o.usdtPaid = payUsdt;
            o.pointsPaid = round(payPoints);
            o.created = st.now();
            o.start = Math.max(o.created, State.parseTime(State.s(p, "activationTime")));
            o.end = o.start + o.powerDay * State.DAY;
            st.powerOrders.add(o);
            if (payUsdt > 0) st.change(a, 1, -payUsdt, "buy_power", o.id);
            if (payPoints > 0) st.change(a, 3, -payPoints, "buy_power", o.id);
        } else {
            if (num < State.d(p, "limitMin")) throw fail("参与数量不能小于最小数量");
            if (num > State.d(p, "limitMax")) throw fail("参与数量不能大于最大数量");
            if (num > st.bal(a, 2).available) throw fail("FIL余额不足");
            PledgeOrder o = new PledgeOrder();
            o.id = st.newOrderId();
            o.orderCode = code = st.orderCode("M", o.id);
            o.accountId = a.id;
            o.productId = State.i(p, "id");
            o.productName = State.s(p, "name");
            o.amount = round(num);
            o.dayEarnings = State.d(p, "dayEarnings");
            o.multiple = State.i(p, "multiple");
            o.created = st.now();
            st.pledgeOrders.add(o);
            st.change(a, 2, -num, "pledge", o.id);
        }
        st.consumeSms(a.mobile, smsType);
        return code;
    }

    private Map<String, Object> powerOrderJson(PowerOrder o) {
        return map("id", o.id, "orderCode", o.orderCode, "productName", o.productName, "num", o.num, "price", o.price,
                "deadline", o.powerDay, "transactionTime", fmt(o.start), "expirationTime", fmt(o.end),
                "createTime", fmt(o.created), "usdtAmount", o.usdtPaid, "pointAmount", o.pointsPaid,
                "status", st.powerStatus(o), "overDay", st.daysLeft(o));
    }

    private Map<String, Object> pledgeOrderJson(PledgeOrder o) {
        double earned = st.pledgeEarned(o);
        return map("id", o.id, "orderCode", o.orderCode, "productName", o.productName, "amount", o.amount,
                "deadline", o.multiple, "withdrawTotal", earned, "amountTotal", earned, "status", st.pledgeStatus(o),
                "createTime", fmt(o.created));
    }

    private Object powerOrderList(Req r) {
        Integer status = r.integer("status");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int k = st.powerOrders.size() - 1; k >= 0; k--) {
            PowerOrder o = st.powerOrders.get(k);
            if (o.accountId == r.acc.id && (status == null || st.powerStatus(o) == status)) rows.add(powerOrderJson(o));
        }
        return page(rows, r.page(), r.size());
    }

    private Object manageOrderList(Req r) {
        Integer status = r.integer("status");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int k = st.pledgeOrders.size() - 1; k >= 0; k--) {
            PledgeOrder o = st.pledgeOrders.get(k);
            if (o.accountId == r.acc.id && (status == null || st.pledgeStatus(o) == status)) rows.add(pledgeOrderJson(o));
        }
        return page(rows, r.page(), r.size());
    }

    private PowerOrder ownPowerOrder(Req r) {
        int id = r.intParam(0);
        for (PowerOrder o : st.powerOrders) if (o.id == id && o.accountId == r.acc.id) return o;
        throw fail("订单不存在");
    }

    private PledgeOrder ownPledgeOrder(Req r) {
        int id = r.intParam(0);
        for (PledgeOrder o : st.pledgeOrders) if (o.id == id && o.accountId == r.acc.id) return o;
        throw fail("订单不存在");
    }

    // ---------------------------------------------------------------- home: sign-in and quiz

    /** 3 = real-name authentication needed, 4 = under review, null = may take part. */
    private static Integer authGate(Account a) {
        if (a.reviewsStatus == 1) return null;
        return a.reviewsStatus == 0 ? 4 : 3;
    }

    private Object signIn(Req r) {
        Account a = r.acc;
        Integer gate = authGate(a);
        if (gate != null) return map("type", gate, "rebate", 0.0);
        if (a.signDays.contains(st.today())) return map("type", 2, "rebate", 0.0);
        a.signDays.add(st.today());
        double reward = State.d(st.seed, "signReward");
        if (reward > 0) st.change(a, 3, reward, "sign", 0);
        return map("type", 0, "rebate", reward);
    }

    private Object getQuestions(Req r) {
        Account a = r.acc;
        Integer gate = authGate(a);
        if (gate != null) {
            return Collections.singletonList(map("id", 0, "type", gate, "questions", "", "list", new ArrayList<>()));
        }
        if (a.quizDays.contains(st.today())) throw fail("今日已答题");
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : st.arr("questions")) {
            JsonObject q = e.getAsJsonObject();
            List<Map<String, Object>> options = new ArrayList<>();
            for (JsonElement oe : q.getAsJsonArray("list")) {
                options.add(map("id", State.i(oe.getAsJsonObject(), "id"), "content", State.s(oe.getAsJsonObject(), "content")));
            }
            out.add(map("id", State.i(q, "id"), "type", 0, "questions", State.s(q, "questions"), "list", options));
        }
        if (out.isEmpty()) throw fail("暂无题目");
        return out;
    }

    private Object submitQuestions(Req r) {
        Account a = r.acc;
        Integer gate = authGate(a);
        if (gate != null) throw fail(gate == 4 ? "实名认证审核中" : "请先完成实名认证");
        if (a.quizDays.contains(st.today())) throw fail("今日已答题");
        Map<Integer, Integer> answers = new HashMap<>();
        try {
            JsonElement info = JsonParser.parseString(required(r, "questionsInfo", "请完成答题"));
            JsonArray arr = info.isJsonArray() ? info.getAsJsonArray() : new JsonArray();
            for (JsonElement e : arr) {
                if (!e.isJsonObject()) continue;
                Integer q = integer(e.getAsJsonObject(), "questionsId"), ans = integer(e.getAsJsonObject(), "answerId");
                if (q != null && ans != null) answers.put(q, ans);
            }
        } catch (RuntimeException e) {
            if (e instanceof ApiError) throw e;
            throw fail("答题数据格式错误");
        }
        if (answers.isEmpty()) throw fail("请完成答题");
        boolean allRight = true;
        for (JsonElement e : st.arr("questions")) {
            JsonObject q = e.getAsJsonObject();
            Integer given = answers.get(State.i(q, "id"));
            if (given == null || given != State.i(q, "answerId")) allRight = false;
        }
        a.quizDays.add(st.today());
        double reward = allRight ? State.d(st.seed, "quizReward") : 0;
        if (reward > 0) st.change(a, 3, reward, "question", 0);
        return map("type", 0, "rebate", reward);
    }

    // ---------------------------------------------------------------- team

    private Object inviteInfo(Req r) {
        Account a = r.acc;
        List<Account> team = st.team(a, false);
        double power = 0, pledge = 0;
        for (Account m : team) {
            for (PowerOrder o : st.powerOrders) if (o.accountId == m.id) power += o.price * o.num;
            for (PledgeOrder o : st.pledgeOrders) if (o.accountId == m.id) pledge += o.amount;
        }
        return map("inviteCode", a.inviteCode, "inviteUrl", inviteUrl(a, r.origin), "level", a.level, "teamNum", team.size(),
                "sumperformance", round(power + pledge), "sumCommission", round(power), "sumBalance", round(pledge));
    }

    /** type 1: direct invitees; type 2: the rest of the team (invited by them, at any depth). */
    private Object inviterList(Req r) {
        int type = r.intParam(0);
        if (type != 1 && type != 2) throw fail("参数错误");
        List<Account> members = st.team(r.acc, true);
        if (type == 2) {
            List<Account> all = st.team(r.acc, false);
            all.removeAll(members);
            members = all;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int k = members.size() - 1; k >= 0; k--) {
            Account m = members.get(k);
            rows.add(map("uid", String.valueOf(m.id), "userName", m.userName, "authStatus", m.reviewsStatus == 1 ? 2 : 0,
                    "inviteDate", fmt(m.created)));
        }
        return page(rows, r.intParam(1), r.intParam(2));
    }

    /** type 1: the team's hash-power orders (USDT value); type 2: their pledges (FIL). */
    private Object groupPerformance(Req r) {
        int type = r.intParam(0);
        if (type != 1 && type != 2) throw fail("参数错误");
        List<Integer> ids = new ArrayList<>();
        for (Account m : st.team(r.acc, false)) ids.add(m.id);
        List<Map<String, Object>> rows = new ArrayList<>();
        if (type == 1) {
            for (int k = st.powerOrders.size() - 1; k >= 0; k--) {
                PowerOrder o = st.powerOrders.get(k);
                if (ids.contains(o.accountId)) rows.add(map("uid", o.accountId, "amount", round(o.price * o.num), "created", fmt(o.created)));
            }
        } else {
            for (int k = st.pledgeOrders.size() - 1; k >= 0; k--) {
                PledgeOrder o = st.pledgeOrders.get(k);
                if (ids.contains(o.accountId)) rows.add(map("uid", o.accountId, "amount", o.amount, "created", fmt(o.created)));
            }
        }
        return page(rows, r.intParam(1), r.intParam(2));
    }

    // ---------------------------------------------------------------- app version

    private Object upgrade(Req r) {
        JsonObject v = st.seed.getAsJsonObject("appVersion");
        String sent = r.ex.getRequestHeaders().getFirst("version");
        int current;
        try {
            current = Integer.parseInt(sent == null ? "" : sent.trim());
        } catch (NumberFormatException e) {
            return null; // the app could not read its own versionCode: nothing to compare
        }
        if (v == null || current >= State.i(v, "versionCode")) return null;
        JsonObject c = content(v, r.origin);
        Map<String, Object> update = map("version", String.valueOf(State.i(v, "versionCode")), "url", State.s(c, "url"),
                "remark", State.s(c, "remark") == null ? "" : State.s(c, "remark"), "versionNumber", State.s(c, "versionNumber"),
                "forceUpdate", "1".equals(State.s(c, "forceUpdate")) ? "1" : "0");
        throw new ApiError(402, gson.toJson(update));
    }
}
