/*
 * Runs ConfigTask against the shared TestApiServer and checks what it leaves in shared preferences
 * under KEY. A 200 answer is stored exactly as sent, and a failing answer leaves the earlier value
 * in place. fetch sets the server's answer, starts the task, drains the main looper so the posted
 * result handling runs, and then reads the stored string.
 */
package helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import codec.DataDecoder;
import com.file.function.domain.dto.ConfigCateInfo;
import com.google.gson.Gson;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import storage.SpUtil;
import strings.StringLookup;

@RunWith(RobolectricTestRunner.class)
public class ConfigTaskTest {
    /**
     * The preference key that the task writes, obtained at run time through StringLookup.
     */
    private static final String KEY = StringLookup.lookup(-131558227301306L);
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestApiServer.start();
        // The io work runs on the calling thread, so it has ended when start returns
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Restores the default RxJava hooks so the trampoline io scheduler does not carry into
        // other test classes in the same JVM.
        RxJavaPlugins.reset();
    }

    private String fetch(int status, String body) {
        TestApiServer.respond("/api/config", status, body);
        new ConfigTask().start(activity, false);
        // With the io trampoline the network call has already finished by this point, so idling
        // the main looper runs whatever the task posted back.
        shadowOf(Looper.getMainLooper()).idle();
        return SpUtil.getString(activity, KEY, null);
    }

    @Test
    public void storesWhatTheServerSends() {
        String sent = Base64.getEncoder().encodeToString(
                "{\"data\":{\"run\":true,\"f\":true,\"show_vod\":true}}".getBytes(StandardCharsets.UTF_8));
        // The stored value is the body unchanged, still Base64 text and not the decoded JSON.
        assertEquals(sent, fetch(200, sent));
        // Decoding that text with DataDecoder and parsing it as ConfigCateInfo must give all three
        // flags true, so the stored form is one the app can read back.
        ConfigCateInfo info = new Gson().fromJson(
                new String(DataDecoder.decode(sent), StandardCharsets.UTF_8), ConfigCateInfo.class);
        assertTrue(info.getData().isRun() && info.getData().isF() && info.getData().isShow_vod());
    }

    @Test
    public void serverErrorKeepsStoredValue() {
        // A value stored beforehand; the 500 answer must leave it exactly as it was.
        SpUtil.putString(activity, KEY, "e30=");
        assertEquals("e30=", fetch(500, "down"));
    }
}
