/*
 * Tests Net against the stub server and raw sockets. A POST must carry its form and the signed-in
 * user's token in the user agent, and must run buildResult before onResult. It must also show a
 * progress dialog that is dismissed once the answer arrives. A non-JSON answer and an unreachable
 * server must both end in onError. The second test points magapp.server elsewhere and sets it back
 * afterwards so later tests reach the stub again.
 */
package net.duohuo.core.net;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class NetTest extends AppTest {
    static final String URL = "https://site.example/mag/circle/v2/show/contentVideo";

    @Test
    public void aPostCarriesItsFormAndTheUsersTokenWhileTheScreenShowsProgress() {
        // An activity is put on screen so the request's progress dialog has a window to show in.
        Robolectric.buildActivity(Activity.class).setup();
        UserPreference user = Ioc.get(UserPreference.class);
        user.userId = 7;
        user.token = "token-7";
        user.commit();
        List<String> got = new ArrayList<>();
        Net.url(URL).param("circle_id", "2").post(new Task<Result>() {
            @Override
            public Object buildResult(Result result) {
                // buildResult runs before onResult. Overwriting code here means the "built" seen
                // in onResult proves that order, and that the object it returns is the one
                // onResult receives.
                result.json().put("code", "built");
                return result;
            }

            @Override
            public void onResult(Result result) {
                got.add(result.success() + " " + result.code() + " " + result.getList().getJSONObject(0).getString("title"));
            }
        });
        waitFor(() -> !got.isEmpty());
        assertEquals(Arrays.asList("true built 另一个圈子的内容"), got);
        assertEquals("POST", server.last.method);
        // The field after the seven base fields of the pipe-separated user agent carries the
        // token, like the uuid in APITest.
        assertEquals("token-7", server.last.userAgent.split("\\|")[7]);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // The dialog shown for the request has been dismissed by the time the answer is handled.
        assertFalse(progress.isShowing());
    }

    @Test
    public void aGarbledAnswerOrNoServerEndsInOnError() throws Exception {
        String stub = System.getProperty("magapp.server");
        // Port 0 lets the system choose a free port.
        try (ServerSocket garbler = new ServerSocket(0)) {
            new Thread(() -> {
                try (Socket socket = garbler.accept(); OutputStream out = socket.getOutputStream()) {
                    // The request is read before the reply is written.
                    socket.getInputStream().read(new byte[4096]);
                    // This is a well-formed HTTP 200 whose body is HTML rather than JSON;
                    // "<html>oops!" is exactly 11 bytes, matching Content-Length.
                    out.write("HTTP/1.1 200 OK\r\nContent-Length: 11\r\n\r\n<html>oops!".getBytes(StandardCharsets.UTF_8));
                } catch (Exception ignored) {
                }
            }).start();
            List<String> got = new ArrayList<>();
            System.setProperty("magapp.server", "http://127.0.0.1:" + garbler.getLocalPort());
            Net.url(URL).get(recorder(got, "garbled"));
            waitFor(() -> got.size() == 1);
            // Port 1 normally has no listener, so the connection is refused.
            System.setProperty("magapp.server", "http://127.0.0.1:1");
            Net.url(URL).showProgress(false).get(recorder(got, "no server"));
            waitFor(() -> got.size() == 2);
            assertEquals(Arrays.asList("garbled: error", "no server: error"), got);
        } finally {
            System.setProperty("magapp.server", stub);
        }
    }

    static Task<Result> recorder(final List<String> got, final String name) {
        return new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A success would record the JSON here, so an "error" entry shows that onError ran
                // instead.
                got.add(name + ": " + result.json());
            }

            @Override
            public void onError() {
                got.add(name + ": error");
            }
        };
    }
}
