package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvenix.network.callbacks.Strings;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** K: the store's purchase callbacks on the running app; only this test's own calls make a purchase succeed. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Test
    public void storagePlansSetTheLimitAndContinueAndErrorsAreReported() throws Exception {
        AppStart.prepare();
        Robolectric.buildActivity(GroupChartStub.class).setup();
        AppStart.settle();
        AppLauncher store = GroupChartStub.getApp();
        AtomicInteger continued = new AtomicInteger();
        // Every purchase that continues increments this counter.
        AppLauncher.pushCallback = continued::incrementAndGet;

        store.b("com.jalvenix.network.5mb");
        assertEquals(5, NetworkCache.sizeLimitMb);
        store.b("com.jalvenix.network.50mb");
        assertEquals(50, NetworkCache.sizeLimitMb);
        // another product continues without changing the limit; an empty sku is no purchase
        store.b("com.jalvenix.network.other");
        store.b("");
        assertEquals(50, NetworkCache.sizeLimitMb);
        // There were four calls and three continuations: 5mb, 50mb and other. The empty sku adds
        // none.
        assertEquals(3, continued.get());

        // a failed purchase is reported to the trace log and continues nothing
        int traces = backend.Backend.get().bodies("/insertTrace/").size();
        store.a("com.jalvenix.network.5mb", "declined");
        AppStart.settle();
        assertEquals(3, continued.get());
        // the network queue runs in order: once a later request is answered, the trace has been sent
        java.util.concurrent.CountDownLatch sent = new java.util.concurrent.CountDownLatch(1);
        com.codename1.m.f_2 marker = new com.codename1.m.f_2() {
            @Override
            protected void a(java.io.InputStream input) {
                sent.countDown();
            }
        };
        // This is the host that the backend stub answers.
        marker.l("https://app-backend.example/");
        com.codename1.m.s.f().b(marker);
        // The 20-second cap makes a stalled queue fail the test rather than hang it.
        assertTrue(sent.await(20, java.util.concurrent.TimeUnit.SECONDS));
        String trace = backend.Backend.get().bodies("/insertTrace/").get(traces);
        // The trace body is URL-encoded, so the expected text is encoded the same way.
        assertTrue(trace, trace.contains("\"type\":\"Error__\"")
                && trace.contains(java.net.URLEncoder.encode(Strings.getInstance().get("PurchaseError") + "declined", "UTF-8")));
    }
}
