// Local stand-in for the evleza app's backend, which can't be had: its in-memory state
// (accounts, balances, ledger, SMS codes, orders, withdrawals) and the seed data it starts from.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** All mutable state. Not thread-safe by itself: the server calls it while holding its lock. */
final class State {
    static final long DAY = 86_400_000L;
    static final long SMS_TTL = 5 * 60_000L;
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RND = new SecureRandom();

    /** An error answered to the app as {code, msg, data:null} with HTTP 200. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    static ApiError fail(String msg) { return new ApiError(1, msg); }

    static final class Account {
        int id, level, reviewsStatus = -1;
        Integer parentId;
        String mobile, areaCode = "86", passwordHash, payPasswordHash, userName, images, inviteCode;
        String realName = "", idCard = "", remark = "", bankAccount = "", bankName = "", openingBank = "";
        String[] authImages = new String[0];
        long created, updated;
        final Map<Integer, Balance> balances = new HashMap<>();
        final Map<Integer, String> addresses = new HashMap<>();
        final Set<LocalDate> signDays = new HashSet<>(), quizDays = new HashSet<>();
    }

    static final class Balance { double available, frozen; }

    /** One row of the asset ledger (AssetsDetailData); refId points to a withdrawal, deposit or order. */
    static final class Ledger {
        int id, accountId, coinId, direction, refId;
        String businessType, remark;
        double amount;
        long created;
    }

    static final class Withdrawal {
        int id, accountId, coinId, status;
        String address, txid = "";
        double amount, fee;
        long created;
    }

    static final class Deposit {
        int id, accountId, coinId, status;
        String txid;
        double amount;
        long created;
    }

    static final class PowerOrder {
        int id, accountId, productId, powerDay;
        String orderCode, productName;
        double num, price, usdtPaid, pointsPaid;
        long created, start, end;
    }

    static final class PledgeOrder {
        int id, accountId, productId, multiple;
        String orderCode, productName;
        double amount, dayEarnings;
        long created;
    }

    private static final class Sms { String code; long expires; }

    final JsonObject seed;
    private int accountSeq = 100000, ledgerSeq, withdrawSeq, depositSeq, orderSeq, uploadSeq;

    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> byMobile = new HashMap<>(), byInvite = new HashMap<>(), byToken = new HashMap<>();
    final List<Ledger> ledger = new ArrayList<>();
    final Map<Integer, Withdrawal> withdrawals = new LinkedHashMap<>();
    final Map<Integer, Deposit> deposits = new LinkedHashMap<>();
    final List<PowerOrder> powerOrders = new ArrayList<>();
    final List<PledgeOrder> pledgeOrders = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Sms> sms = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();

    State(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : arr("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = newAccount(s(o, "phone"), sha256Hex(s(o, "password")), sha256Hex(s(o, "payPassword")), null);
            if (o.has("inviteCode")) { byInvite.remove(a.inviteCode); a.inviteCode = s(o, "inviteCode"); byInvite.put(a.inviteCode, a); }
            if (o.has("userName")) a.userName = s(o, "userName");
            if (o.has("reviewsStatus")) a.reviewsStatus = o.get("reviewsStatus").getAsInt();
            if (o.has("level")) a.level = o.get("level").getAsInt();
        }
    }

    // ---------------------------------------------------------------- seed
    static JsonObject loadSeed() {
        try (InputStream res = State.class.getResourceAsStream("/server/seed.json")) {
            InputStream in = res;
            File f = new File("stubs/server/seed.json");
            if (in == null && !f.isFile()) throw new IllegalStateException("seed.json: not on the classpath as /server/seed.json, nor at " + f.getAbsolutePath());
            if (in == null) in = new FileInputStream(f);
            try {
                return JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
    }

    JsonArray arr(String key) { return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray(); }

    JsonObject findById(String key, int id) {
        for (JsonElement e : arr(key)) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    JsonObject coin(int coinId) {
        for (JsonElement e : arr("coins")) if (e.getAsJsonObject().get("coinId").getAsInt() == coinId) return e.getAsJsonObject();
        return null;
    }

    String businessRemark(String type) {
        for (JsonElement e : arr("businessTypes")) if (type.equals(s(e.getAsJsonObject(), "businessType"))) return s(e.getAsJsonObject(), "remark");
        return type;
    }

    static String s(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
    static double d(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); }
    static int i(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsInt(); }

    // ---------------------------------------------------------------- time and helpers
    long now() { return System.currentTimeMillis(); }
    LocalDate today() { return Instant.ofEpochMilli(now()).atZone(ZONE).toLocalDate(); }
    static String fmt(long millis) { return millis <= 0 ? null : FMT.format(Instant.ofEpochMilli(millis).atZone(ZONE)); }
    static long parseTime(String s) {
        try { return s == null ? 0 : LocalDateTime.parse(s, FMT).atZone(ZONE).toInstant().toEpochMilli(); } catch (RuntimeException e) { return 0; }
    }
    static double round(double x) { return BigDecimal.valueOf(x).setScale(8, RoundingMode.HALF_UP).doubleValue(); }

    static String sha256Hex(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String randomCode(String alphabet, int len) {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < len; k++) sb.append(alphabet.charAt(RND.nextInt(alphabet.length())));
        return sb.toString();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static String maskPhone(String p) { return p.length() >= 7 ? p.substring(0, 3) + "****" + p.substring(p.length() - 4) : p; }

    // ---------------------------------------------------------------- accounts
    Account newAccount(String phone, String pwdHash, String payHash, Account parent) {
        Account a = new Account();
        a.id = ++accountSeq;
        a.mobile = phone;
        a.passwordHash = pwdHash.toLowerCase();
        a.payPasswordHash = payHash.toLowerCase();
        a.userName = maskPhone(phone);
        a.parentId = parent == null ? null : parent.id;
        do { a.inviteCode = randomCode("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6); } while (byInvite.containsKey(a.inviteCode));
        a.created = a.updated = now();
        for (JsonElement c : arr("coins")) a.balances.put(c.getAsJsonObject().get("coinId").getAsInt(), new Balance());
        accounts.put(a.id, a);
        byMobile.put(phone, a);
        byInvite.put(a.inviteCode, a);
        return a;
    }

    String issueToken(Account a) {
        String t = randomCode("0123456789abcdef", 32);
        byToken.put(t, a);
        return t;
    }

    Account accountByPhone(String phone) {
        Account a = phone == null ? null : byMobile.get(phone.trim());
        if (a == null) throw fail("该手机号未注册");
        return a;
    }

    static boolean hashMatches(String stored, String sent) { return sent != null && stored.equalsIgnoreCase(sent.trim()); }

    /** Members invited directly (level 1) or through them (deeper), in registration order. */
    List<Account> team(Account root, boolean directOnly) {
        List<Account> out = new ArrayList<>();
        List<Integer> frontier = new ArrayList<>();
        frontier.add(root.id);
        for (int depth = 1; !frontier.isEmpty(); depth++) {
            List<Integer> next = new ArrayList<>();
            for (Account a : accounts.values()) {
                if (a.parentId != null && frontier.contains(a.parentId)) {
                    next.add(a.id);
                    if (depth == 1 || !directOnly) out.add(a);
                }
            }
            frontier = next;
        }
        return out;
    }

    // ---------------------------------------------------------------- sms
    String issueSms(String phone, int type) {
        Sms s = new Sms();
        s.code = randomCode("0123456789", 6);
        s.expires = now() + SMS_TTL;
        sms.put(phone + "#" + type, s);
        lastSms.put(phone + "#" + type, s.code);
        System.out.println("[sms] phone=" + phone + " type=" + type + " code=" + s.code);
        return s.code;
    }

    String lastSms(String phone, int type) { return lastSms.get(phone + "#" + type); }

    /** Checks without using up the code; call {@link #consumeSms} once the whole operation succeeds. */
    void checkSms(String phone, int type, String code) {
        if (code == null || code.trim().isEmpty()) throw fail("请输入验证码");
        Sms s = sms.get(phone + "#" + type);
        if (s == null || !s.code.equals(code.trim())) throw fail("验证码错误");
        if (now() > s.expires) throw fail("验证码已过期，请重新获取");
    }

    void consumeSms(String phone, int type) { sms.remove(phone + "#" + type); }

    // ---------------------------------------------------------------- balances and ledger
    Balance bal(Account a, int coinId) { return a.balances.get(coinId); }

    Ledger addLedger(Account a, int coinId, String type, double amount, int direction, int refId) {
        Ledger l = new Ledger();
        l.id = ++ledgerSeq;
        l.accountId = a.id;
        l.coinId = coinId;
        l.businessType = type;
        l.remark = businessRemark(type);
        l.amount = round(amount);
        l.direction = direction;
        l.refId = refId;
        l.created = now();
        ledger.add(l);
        return l;
    }

    /** Adds delta (negative = debit) to the available balance and records it. */
    void change(Account a, int coinId, double delta, String type, int refId) {
        Balance b = bal(a, coinId);
        b.available = round(b.available + delta);
        addLedger(a, coinId, type, Math.abs(delta), delta < 0 ? 2 : 1, refId);
    }

    /** An operator-confirmed deposit: a recharge record, the balance and a ledger row. */
    Deposit deposit(Account a, int coinId, double amount) {
        if (coin(coinId) == null) throw fail("币种不存在");
        if (amount <= 0) throw fail("充值数量必须大于0");
        Deposit d = new Deposit();
        d.id = ++depositSeq;
        d.accountId = a.id;
        d.coinId = coinId;
        d.amount = round(amount);
        d.status = 1;
        d.txid = randomCode("0123456789abcdef", 64);
        d.created = now();
        deposits.put(d.id, d);
        change(a, coinId, amount, "recharge", d.id);
        return d;
    }

    Withdrawal newWithdrawal(Account a, int coinId, String address, double amount, double fee) {
        Withdrawal w = new Withdrawal();
        w.id = ++withdrawSeq;
        w.accountId = a.id;
        w.coinId = coinId;
        w.address = address;
        w.amount = round(amount);
        w.fee = round(fee);
        w.created = now();
        withdrawals.put(w.id, w);
        Balance b = bal(a, coinId);
        b.available = round(b.available - amount);
        b.frozen = round(b.frozen + amount);
        addLedger(a, coinId, "withdraw", amount, 2, w.id);
        return w;
    }

    /** Undo (3) gives the frozen amount back. */
    void closeWithdrawal(Withdrawal w, int status) {
        if (w.status != 0) throw fail("该订单无法撤销");
        Account a = accounts.get(w.accountId);
        Balance b = bal(a, w.coinId);
        b.frozen = round(b.frozen - w.amount);
        b.available = round(b.available + w.amount);
        w.status = status;
        addLedger(a, w.coinId, "undo_withdraw", w.amount, 1, w.id);
    }

    String depositAddress(Account a, int coinId) {
        String addr = a.addresses.get(coinId);
        if (addr == null) {
            String h = sha256Hex("deposit:" + a.id + ":" + coinId) + sha256Hex("more:" + a.id + ":" + coinId);
            String alphabet = coinId == 2 ? "abcdefghijklmnopqrstuvwxyz234567" : "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
            StringBuilder sb = new StringBuilder(coinId == 2 ? "f1" : "T");
            for (int k = 0; sb.length() < (coinId == 2 ? 41 : 34); k += 2) sb.append(alphabet.charAt(Integer.parseInt(h.substring(k, k + 2), 16) % alphabet.length()));
            addr = sb.toString();
            a.addresses.put(coinId, addr);
        }
        return addr;
    }

    // ---------------------------------------------------------------- orders
    int newOrderId() { return ++orderSeq; }
    String orderCode(String prefix, int id) { return prefix + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(Instant.ofEpochMilli(now()).atZone(ZONE)) + id; }

    /** 0 effective, 2 expired (1 = forced liquidation never happens here). */
    int powerStatus(PowerOrder o) { return now() >= o.end ? 2 : 0; }
    int daysLeft(PowerOrder o) { long left = o.end - Math.max(now(), o.start); return left <= 0 ? 0 : (int) ((left + DAY - 1) / DAY); }

    /** Pledges take effect at the start of the next day and end when earnings reach multiple x amount. */
    long pledgeStart(PledgeOrder o) { return Instant.ofEpochMilli(o.created).atZone(ZONE).toLocalDate().plusDays(1).atStartOfDay(ZONE).toInstant().toEpochMilli(); }
    double pledgeEarned(PledgeOrder o) {
        long start = pledgeStart(o);
        if (now() < start) return 0;
        long days = (now() - start) / DAY;
        return round(Math.min(o.amount * o.dayEarnings * days, o.amount * o.multiple));
    }
    int pledgeStatus(PledgeOrder o) {
        if (now() < pledgeStart(o)) return 0;
        return o.multiple > 0 && pledgeEarned(o) >= round(o.amount * o.multiple) ? 2 : 1;
    }
    double pledgedAmount(Account a) {
        double sum = 0;
        for (PledgeOrder o : pledgeOrders) if (o.accountId == a.id && pledgeStatus(o) != 2) sum += o.amount;
        return round(sum);
    }

    String storeUpload(byte[] bytes, String fileName) {
        String ext = "";
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot >= 0 && fileName.substring(dot).toLowerCase().matches("\\.(jpg|jpeg|png|gif|webp)")) ext = fileName.substring(dot).toLowerCase();
        String name = "img" + (++uploadSeq) + "-" + randomCode("abcdefghijklmnopqrstuvwxyz0123456789", 8) + (ext.isEmpty() ? ".jpg" : ext);
        uploads.put(name, bytes);
        return name;
    }
}
