/*
 * Checks, under Robolectric, the HTTP requests sent by the ApiService that ApiClient returns: form
 * bodies, query strings, calls to a full URL, multipart uploads and streamed downloads. Each test
 * queues a canned response, blocks on the call's Observable, then reads the request that the
 * MockWebServer recorded. The server starts on the port of host_url, so the base URL that
 * ApiClient built once still reaches it in every test.
 */
package com.eltevio.api;

import android.net.Uri;

import com.eltevio.net.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Arrays;

import ibuger.jcwkejilianmeng.R;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import rx.functions.Func1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * ApiService as ApiClient makes it, against a server on the setting's port that records what it gets.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    private MockWebServer server;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // The port comes from the same string resource as Retrofit's base URL, so requests land
        // here and not on an empty port.
        server.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.host_url)).getPort());
        api = ApiClient.getMessageApi();
    }

    private void reply() {
        // Queues one minimal JSON body for Gson to parse, so each call needs its own reply()
        // before it.
        server.enqueue(new MockResponse().setBody("{\"ret\":true}"));
    }

    @After
    public void tearDown() throws Exception {
        // Shutting down frees the port for the next test's start.
        server.shutdown();
    }

    @Test
    public void aFormPostSendsItsFieldsInTheBodyUnderTheirDeclaredNames() throws Exception {
        reply();
        // Blocking until the response arrives means the request has already been recorded.
        api.loginWebsite("li", "p w", "ibuger_sampleapp", "1", "m").toBlocking().first();
        RecordedRequest login = server.takeRequest();
        assertEquals("POST", login.getMethod());
        assertEquals("/sampleapp?action=c/login_website", login.getPath());
        // Fields follow the method's parameter order, and the space in "p w" is percent-encoded as
        // %20.
        assertEquals("user=li&pwd=p%20w&app_kind=ibuger_sampleapp&imei=1&mac=m", login.getBody().readUtf8());

        reply();
        api.getImHost("k", "ibuger_sampleapp", "7").toBlocking().first();
        // takeRequest returns requests in the order they arrived, so this is the second call.
        assertEquals("key=k&app_kind=ibuger_sampleapp&uid=7", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void aGetLeavesANullArgumentOutOfTheQuery() throws Exception {
        reply();
        // A null value drops its query parameter, leaving only phone_uid after the action.
        api.getUserInfo("7", null).toBlocking().first();
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        assertEquals("/sampleapp?action=c/get_user_info&phone_uid=7", request.getPath());
    }

    @Test
    public void aUrlCallGoesToTheGivenUrl() throws Exception {
        reply();
        // server.url gives an absolute URL, which replaces the base URL, so the path has no
        // sampleapp prefix.
        api.submitDataToUrl(server.url("/sms/check").toString(), "d").toBlocking().first();
        RecordedRequest request = server.takeRequest();
        assertEquals("/sms/check", request.getPath());
        assertEquals("data=d", request.getBody().readUtf8());
    }

    @Test
    public void anUploadSendsThePartAsGiven() throws Exception {
        reply();
        byte[] audio = {1, 2, 3, 4};
        api.uploadAudio(MultipartBody.Part.createFormData("audio", "a.amr",
                RequestBody.create(MediaType.parse("audio/amr"), audio))).toBlocking().first();
        RecordedRequest request = server.takeRequest();
        assertEquals("/sampleapp?action=comm/up_audio", request.getPath());
        // The header also carries the boundary, so only its start is compared.
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
        String body = request.getBody().readUtf8();
        // The part's name and filename appear in its Content-Disposition header inside the body.
        assertTrue(body.contains("name=\"audio\"; filename=\"a.amr\""));
        assertTrue(body.contains("Content-Type: audio/amr"));
    }

    @Test
    public void aStreamedDownloadArrivesWhole() throws Exception {
        // 300000 bytes of 7 that end in a single 9, so a body that is cut short or padded fails
        // the array comparison.
        byte[] file = new byte[300000];
        Arrays.fill(file, (byte) 7);
        file[file.length - 1] = 9;
        server.enqueue(new MockResponse().setBody(new Buffer().write(file)));
        // A streamed body is read while it is handed on: the call is closed once the Observable ends.
        byte[] got = api.downloadFile(server.url("/files/a.bin").toString()).map(new Func1<ResponseBody, byte[]>() {
            public byte[] call(ResponseBody body) {
                try {
                    return body.bytes();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }).toBlocking().single();
        assertArrayEquals(file, got);
        assertEquals("/files/a.bin", server.takeRequest().getPath());
    }
}
