/*
 * Runs ProRequest against the stub Backend. Each request is built with setUrl and addParam, then
 * build, and is sent with postAsync, getAsync or uploadFiles and an ICallback. Requests.awaitAll
 * is called before each assertion so the callback has already run. setUp resets Requests and the
 * backend and clears NetSetting's shared headers before every test, so a token set in one test is
 * not sent in the next. The login and send helpers each perform one blocking round trip.
 */
package com.ixvera.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.ixvera.network.bean.BaseBean;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.core.NetSetting;
import com.ixvera.stub.backend.Backend;
import com.ixvera.villagegoods.LoginRequestApi;
import com.ixvera.villagegoods.base.app.BaseRequestApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProRequestTest {

    /**
     * The field names match the keys of the remark rows, so a list of these can be the data of a
     * BaseBean.
     */
    static class Remark {
        String group_im_id;
        String remark;
    }

    /** What a callback got, and on which thread. */
    static class Answer<T> {
        T data;
        Integer failCode;
        Thread thread;

        void success(T data) {
            this.data = data;
            thread = Thread.currentThread();
        }
    }

    private Backend backend;

    @Before
    public void setUp() {
        Requests.reset();
        backend = Backend.start();
        backend.reset();
        // Clears the token header that a test may have set through setHeaders.
        NetSetting.getInstance().setHeaders(Collections.emptyMap());
    }

    @Test
    public void paramsAndTokenHeaderReachTheServerAndTheAnswerArrivesTypedOnTheMainThread() throws Exception {
        List<String> seen = new ArrayList<>();
        // Collects every string the interceptor receives, so the test can check what it saw of the
        // response.
        NetSetting.getInstance().addNetworkInterceptor(seen::add);
        Answer<BaseBean<List<Remark>>> loggedOut = new Answer<>();
        ProRequest.get(RuntimeEnvironment.getApplication()).setUrl(BaseRequestApi.getUrl("/api/m3092/6447905bd7979"))
                .addParam("type", "1").build().postAsync(true, new ICallback<BaseBean<List<Remark>>>() {
                    @Override public void onSuccess(BaseBean<List<Remark>> data) { loggedOut.success(data); }
                    @Override public void onFail(int code, String msg) { loggedOut.failCode = code; }
                });
        Requests.awaitAll();
        // With no token header, the backend's -201 code comes back through onSuccess as data, not
        // through onFail.
        assertEquals(-201, loggedOut.data.code);
        assertTrue(seen.get(seen.size() - 1).contains("-201"));

        Map<String, Object> user = login("13800000001", "123456").data;
        // Every later request carries the token returned by login under the backend's header name.
        NetSetting.getInstance().setHeaders(Collections.singletonMap(Backend.TOKEN_HEADER, (String) user.get("user_token")));
        send("/api/m3092/6447905bd7979", new Answer<BaseBean<Object>>(), "type", "2", "group_im_id", "g1", "remark", "family");
        send("/api/m3092/6447905bd7979", new Answer<BaseBean<Object>>(), "type", "2", "group_im_id", "g2", "remark", "work");
        Answer<BaseBean<List<Remark>>> answer = new Answer<>();
        // Asks for remarks of g2 and g3 as one comma-separated value. Only g2 has one, so a single
        // row, work, is expected, and the g1 remark is left out.
        ProRequest.get(RuntimeEnvironment.getApplication()).setUrl(BaseRequestApi.getUrl("/api/m3092/6447905bd7979"))
                .addParam("type", "1").addParam("group_im_id", "g2,g3").build()
                .postAsync(true, new ICallback<BaseBean<List<Remark>>>() {
                    @Override public void onSuccess(BaseBean<List<Remark>> data) { answer.success(data); }
                    @Override public void onFail(int code, String msg) { answer.failCode = code; }
                });
        Requests.awaitAll();
        assertTrue(answer.data.isSucc());
        assertEquals(1, answer.data.getData().size());
        assertEquals("work", answer.data.getData().get(0).remark);
        // The callback has to be delivered on the main looper thread.
        assertSame(Looper.getMainLooper().getThread(), answer.thread);
    }

    @Test
    public void transportErrorsHttpErrorsAndUnparseableBodiesEndInOnFail() throws Exception {
        int closedPort;
        // Binds a free port and closes it again, so nothing listens there and the first URL fails
        // to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Whatever the cause, each of the three URLs must reach onFail with no data. The first
        // goes to the closed port and the other two go to the backend.
        for (String url : new String[]{"http://127.0.0.1:" + closedPort + "/api/m3092/x",
                BaseRequestApi.getUrl("/api/m3092/no-such-endpoint"),
                BaseRequestApi.getUrl("/api/m3092/64740f6d8d4f9")}) {
            Answer<BaseBean<Object>> answer = new Answer<>();
            ProRequest.get(RuntimeEnvironment.getApplication()).setUrl(url).build()
                    .getAsync(new ICallback<BaseBean<Object>>() {
                        @Override public void onSuccess(BaseBean<Object> data) { answer.success(data); }
                        @Override public void onFail(int code, String msg) { answer.failCode = code; }
                    });
            Requests.awaitAll();
            // Passing the URL as the message makes a failure name the case that broke.
            assertNull(url, answer.data);
            assertNotNull(url, answer.failCode);
        }
    }

    @Test
    public void aRegisteredUserLogsInAndAWrongPasswordIsRefused() throws Exception {
        // Asks the backend to send a code to the number, so that sentCode can return it for
        // registration.
        send(LoginRequestApi.URL_CODE, new Answer<BaseBean<Object>>(), "mobile", "13900000002", "type", "1", "is_test", "0");
        Answer<BaseBean<Object>> registered = new Answer<>();
        send(LoginRequestApi.URL_REGISTER, registered, "mobile", "13900000002", "password", "pw-1",
                "code", backend.sentCode("13900000002"));
        assertTrue(registered.data.msg, registered.data.isSucc());

        BaseBean<Map<String, Object>> ok = login("13900000002", "pw-1");
        assertTrue(ok.isSucc());
        assertNotNull(ok.getData().get("user_token"));
        // A successful login returns a token but no password field.
        assertNull(ok.getData().get("password"));
        BaseBean<Map<String, Object>> wrong = login("13900000002", "pw-2");
        // A wrong password still arrives as data, with code 0 and null data, not as onFail.
        assertEquals(0, wrong.code);
        assertNull(wrong.getData());
    }

    @Test
    public void uploadedFilesAreServedBack() throws Exception {
        // Writes four known bytes to a temporary file to upload.
        File file = File.createTempFile("avatar", ".png");
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        Answer<BaseBean<List<Map<String, String>>>> answer = new Answer<>();
        // upLoadImages maps the form field name file to a list of local paths, and module is sent
        // as an ordinary parameter.
        ProRequest.get(RuntimeEnvironment.getApplication()).setUrl(BaseRequestApi.getUrl("/api/m3092/5d5fa8984f0c2"))
                .upLoadImages(Collections.singletonMap("file", Collections.singletonList(file.getPath())))
                .addParam("module", "user").build()
                .uploadFiles(new ICallback<BaseBean<List<Map<String, String>>>>() {
                    @Override public void onSuccess(BaseBean<List<Map<String, String>>> data) { answer.success(data); }
                    @Override public void onFail(int code, String msg) { answer.failCode = code; }
                });
        Requests.awaitAll();
        // The first result's path is a URL. Downloading it must return the same four bytes.
        try (InputStream in = new URL(answer.data.getData().get(0).get("path")).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3, 4}, in.readAllBytes());
        }
    }

    /**
     * Logs in with a mobile number and password and returns the decoded answer. The result is null
     * if the request reached onFail.
     */
    private BaseBean<Map<String, Object>> login(String mobile, String password) throws InterruptedException {
        Answer<BaseBean<Map<String, Object>>> answer = new Answer<>();
        ProRequest.get(RuntimeEnvironment.getApplication()).setUrl(LoginRequestApi.getUrl(LoginRequestApi.URL_LOGIN))
                .addParam("mobile", mobile).addParam("password", password).build()
                .postAsync(new ICallback<BaseBean<Map<String, Object>>>() {
                    @Override public void onSuccess(BaseBean<Map<String, Object>> data) { answer.success(data); }
                    @Override public void onFail(int code, String msg) { answer.failCode = code; }
                });
        Requests.awaitAll();
        return answer.data;
    }

    /**
     * params alternate key and value. An odd count makes params[i + 1] throw
     * ArrayIndexOutOfBoundsException.
     */
    private void send(String path, Answer<BaseBean<Object>> answer, String... params) throws InterruptedException {
        ProRequest.RequestBuilder builder = ProRequest.get(RuntimeEnvironment.getApplication())
                .setUrl(BaseRequestApi.getUrl(path));
        for (int i = 0; i < params.length; i += 2) {
            builder.addParam(params[i], params[i + 1]);
        }
        builder.build().postAsync(true, new ICallback<BaseBean<Object>>() {
            @Override public void onSuccess(BaseBean<Object> data) { answer.success(data); }
            @Override public void onFail(int code, String msg) { answer.failCode = code; }
        });
        Requests.awaitAll();
    }

}
