/*
 * Checks the order of BaseCallback's hooks and what reaches them for three kinds of reply.
 * Requests go through OkGo to the shared stub server or to a local server that only answers 500. A
 * Recorder notes each hook's name and keeps the response, and awaitFinish pumps the main looper
 * until "finish" is recorded. A success envelope and a fail envelope both take the success path,
 * with the envelope's own flag and code telling them apart; only an HTTP error status reaches
 * onError.
 */
package com.lanrilin.realcashgames.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lanrilin.realcashgames.Model.LD;
import com.lanrilin.realcashgames.Model.ResObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseCallbackTest {
    /**
     * Loopback address on the stub server's fixed port; paths are appended without a leading
     * slash.
     */
    private static final String BASE = "http://127.0.0.1:" + StubServer.HTTP_PORT + "/";

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.startShared();
    }

    /** No login of an earlier test carries over: requests go out without a token. */
    @Before
    public void noToken() {
        // Removes any headers earlier tests set on OkGo's shared instance, such as a login token,
        // so the profile request below goes out unauthenticated and is refused.
        OkGo.getInstance().getCommonHeaders().headersMap.clear();
    }

    /** Records the hooks in the order they run, and the last response. */
    static class Recorder<T> extends BaseCallback<T> {
        /**
         * Appended in call order, so the tests can assert both which hooks ran and their sequence.
         */
        final List<String> hooks = new ArrayList<>();
        /**
         * Overwritten by onSuccess or onError, whichever ran last.
         */
        Response<T> response;

        @Override
        public void onStart(Request<T, ? extends Request> request) {
            hooks.add("start");
        }

        @Override
        public void onSuccess(Response<T> response) {
            hooks.add("success");
            this.response = response;
        }

        @Override
        public void onError(Response<T> response) {
            hooks.add("error");
            this.response = response;
        }

        @Override
        public void onFinish() {
            hooks.add("finish");
        }
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
     * time so callbacks posted to it run; if "finish" never comes, the loop simply ends and the
     * assertions fail.
     */
    private static void awaitFinish(Recorder<?> recorder) throws InterruptedException {
        for (int i = 0; i < 500 && !recorder.hooks.contains("finish"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void successEnvelopeBecomesTheCallersType() throws Exception {
        // The empty anonymous subclass keeps ResObject<LD> in the class's generic superclass,
        // where it can be read at runtime to parse the body into that type.
        Recorder<ResObject<LD>> recorder = new Recorder<ResObject<LD>>() {
        };
        new PostRequest<ResObject<LD>>(BASE + "api/v1/guest_login")
                .params("first_name", "Tess").params("last_name", "Ng").params("email", "tess@example.com")
                .execute(recorder);
        awaitFinish(recorder);

        assertEquals(List.of("start", "success", "finish"), recorder.hooks);
        ResObject<LD> body = recorder.response.body();
        assertTrue(body.isSuccess());
        assertEquals("Tess", body.getData().getUser().getFirstName());
        assertNotNull(body.getData().getUser().getBearerToken());
    }

    @Test
    public void failEnvelopeIsASuccessfulResponseThatIsNotSuccess() throws Exception {
        Recorder<ResObject<LD>> recorder = new Recorder<ResObject<LD>>() {
        };
        // Without a token the server replies with a fail envelope carrying code 403 as its body,
        // yet the exchange itself succeeds.
        new GetRequest<ResObject<LD>>(BASE + "api/v1/profile").execute(recorder);
        awaitFinish(recorder);

        assertEquals(List.of("start", "success", "finish"), recorder.hooks);
        assertFalse(recorder.response.body().isSuccess());
        assertEquals(403, recorder.response.body().getCode());
    }

    @Test
    public void httpErrorReachesOnErrorWithTheStatus() throws Exception {
        // Port 0 lets the system pick a free port, read back below through getAddress().
        HttpServer broken = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        broken.createContext("/", exchange -> {
            // A length of -1 sends the 500 status with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        broken.start();
        try {
            Recorder<String> recorder = new Recorder<String>() {
            };
            new GetRequest<String>("http://127.0.0.1:" + broken.getAddress().getPort() + "/init").execute(recorder);
            awaitFinish(recorder);

            assertEquals(List.of("start", "error", "finish"), recorder.hooks);
            assertFalse(recorder.response.isSuccessful());
            assertEquals(500, recorder.response.code());
        } finally {
            // Stops the server with no delay, even when an assertion failed.
            broken.stop(0);
        }
    }
}
