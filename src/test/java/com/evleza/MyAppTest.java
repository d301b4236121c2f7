/*
 * Robolectric tests, with the backend replacement running, of what MyApp's start sets up: the
 * DataManager and UserManager singletons with their default language and version, and the public
 * IP lookup, which must leave MyApp.NETWORK_IP empty when the response is not usable JSON.
 */
package com.evleza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.evleza.data.DataManager;
import com.evleza.data.model.Account;
import com.evleza.manage.UserManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(AppTestRunner.class)
public class MyAppTest {

    @Test
    public void onCreateSetsUpTheSingletons() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertNotNull(DataManager.get());
        assertEquals("zh-CN", UserManager.get().getLanguageType());
        assertEquals("1", UserManager.get().getVersion());

        Account account = new Account();
        account.token = "t1";
        account.userName = "alice";
        UserManager.get().setUser(account);
        UserManager.get().restoreUserInfo();
        assertEquals("alice", UserManager.get().getUserName());
        assertEquals("t1", UserManager.get().getToken());
    }

    @Test
    public void ipLookupWithoutJsonLeavesTheIpEmpty() throws Exception {
        // Waits out the lookup the app's own start launched, so it cannot write NETWORK_IP after
        // this test resets it.
        awaitIpLookup(new AtomicBoolean(true)); // the one the app's start began
        // One body is not JSON at all and one is JSON with a missing value; both must end with an
        // empty IP.
        for (String body : new String[] {"<html>busy</html>", "{\"cip\":}"}) {
            AtomicBoolean served = new AtomicBoolean();
            // Port 0 lets the system pick a free port, read back through getAddress.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", ex -> {
                ex.sendResponseHeaders(200, body.length());
                ex.getResponseBody().write(body.getBytes("UTF-8"));
                ex.close();
                served.set(true);
            });
            server.start();
            String ipUrl = System.getProperty("evleza.ipUrl");
            System.setProperty("evleza.ipUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            // A non-empty marker, so an empty value afterwards shows the lookup wrote it.
            MyApp.NETWORK_IP = "unset";
            // Running onCreate again starts a fresh lookup against the local server now named in
            // the property.
            RuntimeEnvironment.getApplication().onCreate();
            awaitIpLookup(served);
            System.setProperty("evleza.ipUrl", ipUrl);
            server.stop(0);
            assertEquals(body, "", MyApp.NETWORK_IP);
        }
    }

    private static void awaitIpLookup(AtomicBoolean served) throws InterruptedException {
        // Polls every 20 ms, up to 250 times (about 5 s), until the server has answered and no
        // thread's stack still shows getNetIp.
        for (int i = 0; i < 250 && (!served.get() || Thread.getAllStackTraces().values().stream()
                .anyMatch(s -> Arrays.toString(s).contains("getNetIp"))); i++) {
            Thread.sleep(20);
        }
    }
}
