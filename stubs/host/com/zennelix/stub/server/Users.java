// Stand-in for the app's backend, which can't be had: users, logins and tokens (in memory).
package com.zennelix.stub.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The users the server knows, with the tokens it issued. A token lives {@code backend.tokenSeconds}
 * seconds (system property, default 7200); refreshing it gives a new one and ends the old one.
 * Further ways to log in (phone + SMS code, ...) use {@link #add} / {@link #issue} and register
 * their path in {@link #routes()}.
 */
public class Users {
    /** A user as the app's {@code User} bean reads it. */
    public static class User {
        public String uid;
        public String userName;
        public int userType;          // 0 guest, 1 signed in
        public String token;
        public String skey;
        public long expiresIn;        // seconds
        public long expiresTime;      // epoch ms

        public boolean expired() {
            return System.currentTimeMillis() > expiresTime;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    protected final Map<String, User> byUid = new ConcurrentHashMap<>();
    protected final Map<String, User> byToken = new ConcurrentHashMap<>();
    protected final Map<String, User> byPhone = new ConcurrentHashMap<>();
    /** The last SMS code sent to each phone number, until a login uses it. */
    protected final Map<String, String> codes = new ConcurrentHashMap<>();

    /** The login paths; called once when the server class loads. */
    static void routes() {
        BackendServer.route("POST", "wlruntime/wlt/session/app/visitor/login",
                request -> BackendServer.users().guest());
        BackendServer.route("POST", "wlruntime/wlt/session/app/token/refresh", request -> {
            User user = BackendServer.users().refresh(request.param("token", ""), request.param("skey"));
            if (user == null) {
                throw Reply.refuse(401, "登录已过期");
            }
            return user;
        });
        BackendServer.route("POST", "wlruntime/wlt/session/app/sms/send", request -> {
            String phone = request.param("phoneNumber");
            BackendServer.users().sendCode(phone);
            return "验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7);
        });
        BackendServer.route("POST", "wlruntime/wlt/session/app/sms/login", request ->
                BackendServer.users().login(request.param("phoneNumber"), request.param("verifyCode")));
    }

    /**
     * The SMS stand-in: a new six-digit code for the number, kept as its last code (system property
     * {@code backend.smsCode} fixes the code, for scripted runs). Refuses a number that is no
     * mainland mobile number.
     */
    public String sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw Reply.refuse(400, "手机号格式不正确");
        }
        String code = System.getProperty("backend.smsCode", String.format("%06d", RANDOM.nextInt(1_000_000)));
        codes.put(phone, code);
        return code;
    }

    /** The last code sent to the number and not used yet; null when none. */
    public static String lastCode(String phone) {
        return phone == null ? null : BackendServer.users().codes.get(phone);
    }

    /**
     * Logs in with the last code sent to the number, which is used up: the number's user (made on its
     * first login, userType 1) with a fresh token. Refuses a wrong or unsent code.
     */
    public synchronized User login(String phone, String code) {
        if (phone == null || code == null || !code.equals(codes.get(phone))) {
            throw Reply.refuse(400, "验证码错误");
        }
        codes.remove(phone);
        User user = byPhone.get(phone);
        if (user == null) {
            user = add(phone.substring(0, 3) + "****" + phone.substring(7), 1);
            byPhone.put(phone, user);
            return user;
        }
        return issue(user);
    }

    /** A new guest (userType 0) with a fresh token. */
    public User guest() {
        return add("游客", 0);
    }

    /** A new user with a new uid and a fresh token. */
    public synchronized User add(String userName, int userType) {
        User user = new User();
        user.uid = random(8);
        user.userName = userName;
        user.userType = userType;
        byUid.put(user.uid, user);
        return issue(user);
    }

    /** Gives the user a new token and skey; the old token stops working. */
    public synchronized User issue(User user) {
        if (user.token != null) {
            byToken.remove(user.token);
        }
        user.token = random(16);
        user.skey = random(8);
        user.expiresIn = Long.getLong("backend.tokenSeconds", 7200L);
        user.expiresTime = System.currentTimeMillis() + user.expiresIn * 1000;
        byToken.put(user.token, user);
        return user;
    }

    /**
     * A new token for a known token (expired ones too: that is what refreshing is for); null when
     * the token is unknown or a given skey doesn't match.
     */
    public synchronized User refresh(String token, String skey) {
        User user = token == null ? null : byToken.get(token);
        if (user == null || (skey != null && !skey.isEmpty() && !skey.equals(user.skey))) {
            return null;
        }
        return issue(user);
    }

    public User refresh(String token) {
        return refresh(token, null);
    }

    /** The user of a live token; null when unknown or expired. */
    public User byToken(String token) {
        User user = token == null ? null : byToken.get(token);
        return user == null || user.expired() ? null : user;
    }

    public User byUid(String uid) {
        return uid == null ? null : byUid.get(uid);
    }

    /** The user of a live token, else refuses with code 401. */
    public User require(String token) {
        User user = byToken(token);
        if (user == null) {
            throw Reply.refuse(401, "登录已过期");
        }
        return user;
    }

    public List<User> all() {
        return new ArrayList<>(byUid.values());
    }

    protected static String random(int bytes) {
        byte[] data = new byte[bytes];
        RANDOM.nextBytes(data);
        return HexFormat.of().formatHex(data);
    }
}
