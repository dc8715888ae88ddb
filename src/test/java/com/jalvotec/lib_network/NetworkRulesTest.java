/*
 * Robolectric tests of the network library's rules. ResponseParser turns a body code other than
 * 200 into an error whose code and message ErrorInfo exposes, and returns the data object for 200.
 * MmkvHelper stores the user, reads it back after MMKV is initialized again, and clears it. A
 * request sent through RxHttp after NetWorkHelp.init carries the stored user's token in the
 * X-Auth0-Token header.
 */
package com.jalvotec.lib_network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;


import com.jalvotec.lib_network.entity.Constant;
import com.jalvotec.lib_network.entity.ErrorInfo;
import com.jalvotec.lib_network.entity.User;
import com.jalvotec.lib_network.parser.ResponseParser;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;
import com.zennelix.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.RxHttp;

@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest extends AppTestSupport {

    /**
     * Every answer has HTTP status 200, so the parser's outcome depends only on the body's fields.
     */
    private static Response answer(String json) {
        return new Response.Builder()
                .request(new Request.Builder().url("http://localhost/x").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(json, MediaType.get("application/json")))
                .build();
    }

    @Test
    public void serverCodeReachesErrorInfoThroughTheParser() throws Exception {
        NetWorkHelp.init(app);
        try {
            // Body code 401 inside an HTTP 200 response: the failure must come from the body's
            // code, not from the transport.
            new ResponseParser<User>(User.class).onParse(answer("{\"code\":401,\"msg\":\"token expired\",\"data\":null}"));
            fail("a code other than 200 must fail");
        } catch (Exception e) {
            ErrorInfo info = new ErrorInfo(e);
            assertEquals(401, info.getErrorCode());
            assertEquals("token expired", info.getErrorMsg());
        }
        // Code 200 returns the data object read as a User.
        User user = new ResponseParser<User>(User.class).onParse(answer("{\"code\":200,\"msg\":\"\",\"data\":{\"token\":\"t1\",\"userType\":1}}"));
        assertEquals("t1", user.getToken());
        assertEquals(1, user.getUserType());
    }

    @Test
    public void storesAndClearsTheUser() {
        User user = new User();
        user.setToken("abc");
        MmkvHelper.getInstance().putObject(Constant.MMKV_USER, user);
        MMKV.initialize(app); // as after a restart: read back from the file
        assertEquals("abc", MmkvHelper.getInstance().getObject(Constant.MMKV_USER, User.class).getToken());
        // Storing null under the key is how the user is cleared; the next read returns null.
        MmkvHelper.getInstance().putObject(Constant.MMKV_USER, null);
        assertNull(MmkvHelper.getInstance().getObject(Constant.MMKV_USER, User.class));
    }

    @Test
    public void requestsCarryTheStoredToken() throws Exception {
        String[] seen = new String[1];
        // Port 0 lets the system pick a free port, which getAddress().getPort() reads back. The
        // handler records the token header of each request it serves.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen[0] = exchange.getRequestHeaders().getFirst("X-Auth0-Token");
            byte[] body = "ok".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            NetWorkHelp.init(app);
            User user = new User();
            user.setToken("token-42");
            MmkvHelper.getInstance().putObject(Constant.MMKV_USER, user);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ping";
            // blockingFirst waits for the response, so the handler has already set seen[0] when it
            // is checked.
            assertEquals("ok", RxHttp.get(url).asString().blockingFirst());
            assertEquals("token-42", seen[0]);
        } finally {
            // stop(0) shuts the server down without a delay, even when an assertion has failed.
            server.stop(0);
        }
    }
}
