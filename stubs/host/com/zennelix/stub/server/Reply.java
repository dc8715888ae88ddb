// Stand-in for the app's backend, which can't be had: the answers it sends.
package com.zennelix.stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

/** One answer: the app's envelope {"code","msg","data"} as JSON, or raw bytes (images). */
public final class Reply {
    final int status;
    final Map<String, Object> envelope;
    final byte[] bytes;
    final String contentType;

    private Reply(int status, Map<String, Object> envelope, byte[] bytes, String contentType) {
        this.status = status;
        this.envelope = envelope;
        this.bytes = bytes;
        this.contentType = contentType;
    }

    /** HTTP 200, code 200, the given data. */
    public static Reply ok(Object data) {
        return envelope(200, 200, "", data);
    }

    /** HTTP 200 with another code: the app shows msg as the error. */
    public static Reply fail(int code, String msg) {
        return envelope(200, code, msg, null);
    }

    public static Reply envelope(int httpStatus, int code, String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        return new Reply(httpStatus, body, null, null);
    }

    public static Reply bytes(String contentType, byte[] bytes) {
        return new Reply(200, null, bytes, contentType);
    }

    /** The envelope code (the HTTP status for raw answers). */
    public int code() {
        return envelope == null ? status : (Integer) envelope.get("code");
    }

    /** For handlers: {@code throw Reply.refuse(401, "登录已过期")}. */
    public static Refused refuse(int code, String msg) {
        return new Refused(code, msg);
    }

    /** A refused request; the server answers it as {@link #fail}. */
    public static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;

        Refused(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }
}
