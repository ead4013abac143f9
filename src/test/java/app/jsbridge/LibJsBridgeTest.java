/*
 * Tests the JS bridge's ApiHandler and ApiCallResult. Each handler answers through the test
 * responder, which appends the callback id and then the JSON text to answers. The tests check the
 * errMsg format (name:ok, or name:fail followed by a message). They also check that a plain
 * handler leaves the registry empty after answering, that a failing queue action stays registered
 * until clearHandlers, and that the builder's JSON and a Parcel round trip keep errCode.
 */
package app.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.bytedance.bdp.q21;
import com.dorratia.wuyou.AppTestBase;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibJsBridgeTest extends AppTestBase {

    /** What the runtime's responder was given: callbackId, then the JSON text. */
    private final List<Object> answers = new ArrayList<>();
    private final q21 responder = new q21() {
        @Override
        public void a(int callbackId, String resultJson) {
            answers.add(callbackId);
            answers.add(resultJson);
        }
    };

    /**
     * Builds a handler named getSize with callback id 7; queue sets isQueueAction, and a non-null
     * failure makes execute throw instead of answering with size 12.
     */
    private ApiHandler handler(final boolean queue, final RuntimeException failure) {
        return new ApiHandler("getSize", 7, responder) {
            @Override
            public void execute() {
                if (failure != null) {
                    throw failure;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("size", 12);
                finishWithMap(true, map, null);
            }

            @Override
            public String getName() {
                return "getSize";
            }

            @Override
            public boolean isQueueAction() {
                return queue;
            }
        };
    }

    @Test
    public void startedHandlerAnswersItsCallback() throws Exception {
        // The asserts right after start expect the answer to be recorded by the time start
        // returns.
        handler(false, null).start();

        assertEquals(7, answers.get(0));
        JSONObject json = new JSONObject((String) answers.get(1));
        assertEquals("getSize:ok", json.getString("errMsg"));
        assertEquals(12, json.getInt("size"));
        // A handler that is not a queue action is gone from the registry once it has answered.
        assertTrue(ApiHandlerRegistry.getInstance().getHandlers().isEmpty());
    }

    @Test
    public void failingQueueActionAnswersFailAndStaysQueuedUntilCleared() throws Exception {
        ApiHandler queued = handler(true, new IllegalStateException("no view"));
        queued.start();

        // The exception's message follows fail in errMsg; index 1 of answers is the JSON, and
        // index 0 is the callback id.
        assertEquals("getSize:fail no view", new JSONObject((String) answers.get(1)).getString("errMsg"));
        // The registry is a shared singleton, so clearing it here keeps later tests starting from
        // an empty registry.
        assertEquals(queued, ApiHandlerRegistry.getInstance().getHandlers().get(0));
        ApiHandlerRegistry.getInstance().clearHandlers();
        assertTrue(ApiHandlerRegistry.getInstance().getHandlers().isEmpty());
    }

    @Test
    public void builderMakesOkFailAndErrorResults() throws Exception {
        ApiCallResult.Builder ok = ApiCallResult.Builder.success("getX", new JSONObject().put("w", 3));
        assertTrue(ok.ok);
        // errMsg is added after the caller's own fields, as the name plus :ok.
        assertEquals("{\"w\":3,\"errMsg\":\"getX:ok\"}", ok.build().toString());

        ApiCallResult.Builder fail = ApiCallResult.Builder.fail("getX", "denied", 103);
        assertFalse(fail.ok);
        JSONObject failed = fail.build().getData();
        assertEquals("getX:fail denied", failed.getString("errMsg"));
        assertEquals(103, failed.getInt("errCode"));
        // a code of 0 stays out; an error without message is named by its class
        JSONObject error = ApiCallResult.Builder.fail("getX", null, 0).setError(new NullPointerException()).build().getData();
        assertEquals("getX:fail java.lang.NullPointerException", error.getString("errMsg"));
        assertFalse(error.has("errCode"));

        // Parcel round trip: write, rewind to position 0 and read back through CREATOR; errCode
        // 103 must survive it.
        Parcel parcel = Parcel.obtain();
        fail.build().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(103, ApiCallResult.CREATOR.createFromParcel(parcel).getData().getInt("errCode"));
        // Returns the parcel to the pool it came from.
        parcel.recycle();
    }
}
