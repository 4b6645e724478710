package com.talnerix.model.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.talnerix.model.service.net.RequesterFactory;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.mtoken.TestSupport;
import com.talnerix.mtoken.pay.request.PayProxy;
import com.talnerix.stub.AccountServer;
import com.talnerix.xaction.protocol.MessageContentExtensions.MessageBody;
import com.talnerix.xcloud.st.proto.SecurityToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The request layer as the app joins it: PayProxy's game list (cmd 1360, sent with RequestManager's
 * cached send) against the server stand-in, one test per kind of answer.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestLayerTest {

    /** The answer: the MessageBody given to onSuccess, or the code given to onFailure. */
    private final AtomicReference<Object> answer = new AtomicReference<>();

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    @Before
    public void setUp() {
        TestSupport.server();
        AccountServer.reset();
        RequesterFactory.getRequester().isReady();
    }

    private ResponseCallback<MessageBody> answerTo(AtomicReference<Object> answer) {
        return new ResponseCallback<MessageBody>() {
            @Override
            public void onSuccess(MessageBody body) {
                answer.set(body);
            }

            @Override
            public void onFailure(Integer code, String message) {
                answer.set(code);
            }
        };
    }

    private Object productList() {
        answer.set(null);
        PayProxy.getInstance().getProductList(answerTo(answer));
        TestSupport.waitFor(() -> answer.get() != null);
        return answer.get();
    }

    private int code() {
        return ((MessageBody) productList()).getCode();
    }

    @Test
    public void successCarriesItsExtension() {
        MessageBody body = (MessageBody) productList();
        assertEquals(0, body.getCode());
        assertTrue(body.getExtension(SecurityToken.pzArray).getArrayCount() > 0);
    }

    @Test
    public void noNetworkGivesMinus100() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(-100, productList());
    }

    /** Sent again within 8 s the answer comes from the cache: the refusal waiting on the server stays unsent. */
    @Test
    public void sameRequestWithinLifetimeIsAnsweredFromCache() {
        assertEquals(0, code());
        AccountServer.failNext(1360, 26001);
        assertEquals(0, code());
        RequesterFactory.getRequester().isReady();
        assertEquals(26001, code());
    }

    /** A blocking send, waiting for its answer on the main looper, holds no other sender back. */
    @Test
    public void blockingSendLeavesOtherSendsFree() throws Exception {
        Thread once = new Thread(() -> RequesterFactory.getRequester().sendOnce(answerTo(answer), new HashMap<>(), 1360));
        once.start();
        while (once.getState() != Thread.State.WAITING) {
            Thread.sleep(10);
        }
        Thread other = new Thread(() -> RequesterFactory.getRequester().send(answerTo(new AtomicReference<>()), new HashMap<>(), 1360));
        other.start();
        other.join(5000);
        boolean held = other.isAlive();
        TestSupport.waitFor(() -> answer.get() != null);
        other.join();
        assertFalse(held);
    }
}
