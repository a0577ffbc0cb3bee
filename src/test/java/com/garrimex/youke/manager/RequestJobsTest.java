/*
 * Checks the request managers against a local MockWebServer: asynchronous xUtils posts and gets
 * that report through a listener, the event-log post built from stored preferences, and blocking
 * posts that return the body or an empty string. Asynchronous answers arrive on the main looper,
 * which Robolectric runs only when told to, so the tests idle it in a bounded loop until a result
 * shows up. Each check clears or enqueues state before its request so that an earlier answer
 * cannot satisfy a later assertion.
 */
package com.garrimex.youke.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xutils.http.RequestParams;

/** The HTTP jobs against MockWebServer, the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class RequestJobsTest {

    /**
     * The rule starts the server before each test and shuts it down afterwards.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    /**
     * Null means no callback yet; awaitResult waits for it to change.
     */
    private String result;

    private final RequestYKManager.ResponseListener listener = new RequestYKManager.ResponseListener() {
        public void onSuccess(String response) { result = "ok:" + response; }

        public void onError(String response) { result = "error"; }
    };

    /** xUtils answers on the main looper: run it until the listener has been called. */
    private String awaitResult() throws InterruptedException {
        // At most 500 rounds of about 10 ms, roughly 5 seconds; if the listener is never called,
        // null is returned and the caller's assertion fails.
        for (int i = 0; i < 500 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result;
    }

    @Test
    public void asyncPostAndGetReachTheListener() throws Exception {
        server.enqueue(new MockResponse().setBody("posted"));
        RequestYKManager.getInstance().post(new RequestParams(server.url("/p").toString()), listener);
        assertEquals("ok:posted", awaitResult());
        assertEquals("POST", server.takeRequest().getMethod());

        // Cleared so the wait below cannot return the previous request's result.
        result = null;
        server.enqueue(new MockResponse().setBody("got"));
        RequestYKManager.getInstance().get(new RequestParams(server.url("/g").toString()), listener);
        assertEquals("ok:got", awaitResult());

        result = null;
        // The URL is taken before shutdown, so the request goes to a closed port, is refused, and
        // ends in onError.
        String refused = server.url("/gone").toString();
        server.shutdown();
        RequestYKManager.getInstance().get(new RequestParams(refused), listener);
        assertEquals("error", awaitResult());
    }

    @Test
    public void eventLogIsPostedToTheTestHost() throws Exception {
        MockWebServer backend = new MockWebServer();
        backend.start(InetAddress.getByName("127.0.0.1"), 18080);
        try {
            backend.enqueue(new MockResponse().setBody("{}"));
            SharePreYKManager.setPreferenceInt("SP_API_HOST_FLAG", 1);
            SharePreYKManager.setPreferenceString("SP_OAID", "oaid-9");
            RequestYKManager.getInstance().postEventLog("home", "click");
            RecordedRequest request = null;
            // Each round runs queued main-looper work, then waits up to 10 ms for the request to
            // arrive.
            for (int i = 0; i < 500 && request == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                request = backend.takeRequest(10, TimeUnit.MILLISECONDS);
            }
            assertNotNull(request);
            assertEquals("/event/log", request.getPath());
            assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
            JSONObject body = JSON.parseObject(request.getBody().readUtf8());
            // postion and logtype are fixed by postEventLog; page and event come from its two
            // arguments.
            assertEquals("in", body.getString("postion"));
            assertEquals("mobile", body.getString("logtype"));
            assertEquals("home", body.getString("page"));
            assertEquals("click", body.getString("event"));
            // The sppid header carries the JSON from decodeSppid, including the OAID stored above
            // and the manifest channel.
            JSONObject sppid = JSON.parseObject(request.getHeader("sppid"));
            assertEquals("oaid-9", sppid.getString("oaid"));
            assertEquals("official", sppid.getString("channel"));
        } finally {
            backend.shutdown();
        }
    }

    @Test
    public void syncPostsGiveTheBodyOrEmpty() throws Exception {
        server.enqueue(new MockResponse().setBody("xutils"));
        assertEquals("xutils", Request2YKManager.postSync(new RequestParams(server.url("/s").toString())));

        server.enqueue(new MockResponse().setBody("okhttp"));
        assertEquals("okhttp", new Request3YKManager().postSync(server.url("/o").toString(), "{}", "id-7"));
        // The first takeRequest consumes the earlier /s request, so the next one is the
        // Request3YKManager post.
        server.takeRequest();
        assertEquals("id-7", server.takeRequest().getHeader("sppid"));

        // A 500 answer is expected to give an empty string, not the error body.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("broken"));
        Request3YKManager manager = new Request3YKManager();
        assertEquals("", manager.postSync(server.url("/o").toString(), "{}", "id-7"));
        // A call that fails without an IOException must not return the previous call's body.
        server.enqueue(new MockResponse().setBody("earlier"));
        // The same manager instance succeeds here, which leaves a prior body for the next call.
        assertEquals("earlier", manager.postSync(server.url("/o").toString(), "{}", "id-7"));
        // A malformed URL fails without reaching the server, and the result must be empty rather
        // than "earlier".
        assertEquals("", manager.postSync("not a url", "{}", "id-7"));

        // Shutting the server down leaves this URL refused, so the xUtils blocking post is
        // expected to return an empty string.
        String refused = server.url("/gone").toString();
        server.shutdown();
        assertEquals("", Request2YKManager.postSync(new RequestParams(refused)));
    }
}
