/*
 * These tests run Bilibili's special adapter and Utils against a local HTTP server under
 * Robolectric. The server records each request URI in a shared queue. It answers with JSON whose
 * data field is the current sign value. FNHttp is pointed at the server once, through the
 * fnsdk.server property, before any test runs. Callbacks add their code, message and output to the
 * same queue, so a test polls the request URI first and then the callback line.
 */
package com.lanvelor.fnsdk.platform;

import static org.junit.Assert.*;

import android.app.Activity;

import com.lanvelor.fnsdk.core.SsjjFNParams;
import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.util.concurrent.*;

// Does the core's part; HttpServer stands in for the SDK server.
@RunWith(RobolectricTestRunner.class)
public class BilibiliTest {
    private static final BlockingQueue<String> got = new LinkedBlockingQueue<>();
    /**
     * Volatile because the test thread writes it and the server thread reads it.
     */
    private static volatile String sign;

    @BeforeClass
    public static void serve() throws Exception {
        // Port 0 lets the system choose a free port, which getAddress later reports.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            got.add(ex.getRequestURI().toString());
            // The sign goes in unescaped, so "abc" gives {"code":1,"data":"abc"} and an empty sign
            // gives an empty data string.
            byte[] body = ("{\"code\":1,\"data\":\"" + sign + "\"}").getBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        System.setProperty("fnsdk.server", "127.0.0.1:" + server.getAddress().getPort());
    }

    @Test
    public void createRoleReachesBilibiliSdk() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FNSpecialAdapterBilibili special = new FNSpecialAdapterBilibili();
        special.init(activity, new FNAdapterBilibili());
        assertTrue(special.isSurportApi("biliCreateRole"));
        assertFalse(special.isSurportApi("biliLogin"));
        SsjjFNParams in = new SsjjFNParams();
        in.put("uid", "42");
        in.put("username", "hero");
        special.invoke(activity, "biliCreateRole", in, null);
        // The GameSdk class used here logs under that tag, so its first entry shows username
        // passed as the role name and uid as the role id.
        assertEquals("createRole hero 42", ShadowLog.getLogsForTag("GameSdk").get(0).msg);
    }

    @Test
    public void paySignAnswersServersSign() throws Exception {
        // A non-empty sign should succeed, while an empty one should take the failure path.
        for (String answer : new String[]{"abc", ""}) {
            sign = answer;
            Utils.getPaySign(RuntimeEnvironment.getApplication(), "10", "1.00", "http://notify", "T1",
                    (code, msg, out) -> got.add(code + " " + msg + " " + out));
            assertTrue(got.poll(5, TimeUnit.SECONDS).startsWith("/sdk/api/bilibili_sign.php?type=sign&"));
            // An empty sign expects code 1 and null output; "abc" expects code 0 with a map
            // holding sign=abc.
            assertEquals(answer.isEmpty() ? "1 获取签名失败 null" : "0 success {sign=abc}", got.poll(5, TimeUnit.SECONDS));
        }
    }

    @Test
    public void orderCheckReachesServer() throws Exception {
        Utils.postBilibiliOrder(RuntimeEnvironment.getApplication(), "42", "fn1", "bili1");
        // The query order is fixed: gameid and pid from FNConfig, then uid, both order numbers,
        // then a time value that is not checked.
        assertTrue(got.poll(5, TimeUnit.SECONDS).startsWith("/sdk/api/single_order.php?type=check_order&gameid=1&pid=1&uid=42&order=fn1&order_no=bili1&time="));
    }
}
