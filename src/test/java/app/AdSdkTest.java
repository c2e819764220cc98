/*
 * Tests the ad wrappers with recording collaborators. Dynamic proxies log every call made on a
 * g50, and a local Binder subclass decodes the parcels sent by the loader proxies into the same
 * log. Each test compares the whole log with an expected list of lists, which checks both the
 * arguments and the call order. bt.e3.a is static state: one test sets it, and it is reset after
 * every test.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.view.View;
import android.webkit.WebView;

import app.elralin.AdapterHolder;
import app.elralin.DelegatingAdWrapper;
import app.loader.DynamiteLoaderProxy;
import app.loader.DynamiteLoaderV2Proxy;
import com.google.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import d3.bt;
import d3.fn1;
import d3.g50;
import d3.i50;
import d3.in1;
import d3.j50;
import d3.pn1;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {

    /**
     * Each entry is one call, with a tag or kind marker first and then its arguments. Whole lists
     * are compared with equals.
     */
    private final List<List<Object>> log = new ArrayList<>();
    /**
     * Both the recorders and the loaders return s, so assertSame proves a result came back through
     * the wrapper unchanged.
     */
    private final ObjectWrapper<String> s = new ObjectWrapper<>("s");

    @After
    public void resetFlag() {
        // Reset so that a test which sets the flag does not leak it into later tests in the same
        // process.
        bt.e3.a = false;
    }

    private static List<Object> c(Object... o) {
        return Arrays.asList(o);
    }

    /**
     * Every method name is logged with the tag in front, for example "pT" for T called on the "p"
     * recorder.
     */
    private g50 recorder(String tag) {
        return (g50) Proxy.newProxyInstance(g50.class.getClassLoader(), new Class<?>[] {g50.class}, (p, m, a) -> {
            List<Object> call = new ArrayList<>(c(tag + m.getName()));
            call.addAll(c(a));
            log.add(call);
            Class<?> r = m.getReturnType();
            // Boolean methods return true only on the "p" recorder. String methods return the tag,
            // void methods return null, and anything else returns s.
            return r == boolean.class ? tag.equals("p") : r == String.class ? tag : r == void.class ? null : s;
        });
    }

    @Test
    public void wrapperForwardsEachCallAsTheFlagReads() {
        Context cx = RuntimeEnvironment.getApplication();
        WebView w = new WebView(cx);
        View v = new View(cx);
        j50 j = new j50();
        i50 i = new i50();
        DelegatingAdWrapper d = new DelegatingAdWrapper(recorder("p"), recorder("f"));
        // With the flag true every call is expected under the "p" tag, and with it false under
        // "f", so each run reaches only one delegate. Y's result therefore equals the flag.
        for (String t : new String[] {"p", "f"}) {
            bt.e3.a = t.equals("p");
            log.clear();
            d.T(s);
            d.P(s);
            assertSame(s, d.X("u", w, "text/html", "utf-8", "d", "h", j, i, "e"));
            assertSame(s, d.a0("u", w, "text/html", "utf-8", "d", j, i, "e"));
            assertEquals(bt.e3.a, d.Y(cx));
            d.W(s, v);
            assertSame(s, d.V("u", w, "text/html", "utf-8", "d", "h"));
            assertSame(s, d.Z("u", w, "text/html", "utf-8", "d"));
            assertEquals(t, d.b0(cx));
            d.U(s, v);
            // The expected log shows the third and fourth string arguments arriving as "" and
            // "javascript", not as the "text/html" and "utf-8" that were passed in.
            assertEquals(c(c(t + "T", s), c(t + "P", s),
                    c(t + "X", "u", w, "", "javascript", "d", "h", j, i, "e"),
                    c(t + "a0", "u", w, "", "javascript", "d", j, i, "e"),
                    c(t + "Y", cx), c(t + "W", s, v),
                    c(t + "V", "u", w, "", "javascript", "d", "h"),
                    c(t + "Z", "u", w, "", "javascript", "d"),
                    c(t + "b0", cx), c(t + "U", s, v)), log);
        }
    }

    @Test
    public void createRefusesEmptyNameOrVersionAndHolderKeepsItsParts() {
        // Each pair has one empty or null part, and every one of them must be refused.
        for (String[] nv : new String[][] {{"", "1"}, {null, "1"}, {"n", ""}, {"n", null}}) {
            assertThrows(IllegalArgumentException.class, () -> DelegatingAdWrapper.create(nv[0], nv[1]));
        }
        DelegatingAdWrapper d = DelegatingAdWrapper.create("n", "1");
        assertEquals(c("n", "1", null, null), c(d.name, d.version, d.primary, d.fallback));

        pn1 p = new pn1();
        p.b = new pn1.Entry();
        p.b.b = new in1();
        fn1 f = new fn1();
        AdapterHolder h = new AdapterHolder(p, f, null);
        // A null class name falls back to the AdMob adapter class name. getConfig returns p.b.b,
        // not p itself.
        assertEquals(c(p, f, "com.google.ads.mediation.admob.AdMobAdapter"), c(h.config, h.adapter, h.adapterClassName));
        assertSame(p.b.b, h.getConfig());
        assertEquals("x", new AdapterHolder(p, f, "x").adapterClassName);
        CustomEventAdapter a = new CustomEventAdapter();
        CustomEventAdapter b = new CustomEventAdapter();
        b2.d_2 e = new b2.d_2();
        // In this overload the first argument becomes the adapter, the second the config and the
        // third the class name.
        h = new AdapterHolder(a, b, e);
        assertEquals(c(a, b, e), c(h.adapter, h.config, h.adapterClassName));
    }

    private class Loader extends Binder {
        final String token;

        Loader(String token) {
            this.token = token;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface rejects any parcel whose interface token differs from the one this
            // Loader was built with.
            data.enforceInterface(token);
            boolean v2 = token.endsWith("V2");
            List<Object> call = new ArrayList<>(c(v2, code, data.readStrongBinder(), data.readString(), data.readInt()));
            // V2 calls and code 8 carry a second binder at the end, and code 7 carries a long.
            // Booleans arrive as ints, so true is logged as 1.
            if (v2 || code == 8) {
                call.add(data.readStrongBinder());
            } else if (code == 7) {
                call.add(data.readLong());
            }
            log.add(call);
            // The proxies read an exception header before the result binder, so the reply must
            // hold both, in this order.
            reply.writeNoException();
            reply.writeStrongBinder(s);
            return true;
        }
    }

    @Test
    public void loaderProxiesSendArgumentsInOrderAndReadTheReplyBinder() throws Exception {
        ObjectWrapper<String> x = new ObjectWrapper<>("x");
        ObjectWrapper<String> r = new ObjectWrapper<>("r");
        DynamiteLoaderProxy p = new DynamiteLoaderProxy(new Loader("com.google.android.gms.dynamite.IDynamiteLoader"));
        DynamiteLoaderV2Proxy q = new DynamiteLoaderV2Proxy(new Loader("com.google.android.gms.dynamite.IDynamiteLoaderV2"));
        // In-process parcels hand back the same binder objects, so each result can be compared
        // with s by identity and each logged argument with x and r.
        for (IObjectWrapper got : Arrays.asList(p.loadModuleTimed(x, "m", true, 9L), p.loadModuleTimed(x, "m", false, 3L),
                p.loadModule(x, "m", 5), p.loadModuleByVersion(x, "m", 6), p.loadModuleWithRemote(x, "m", 7, r),
                q.loadModuleV2(x, "n", 8, r), q.loadModuleByVersionV2(x, "n", 9, r))) {
            assertSame(s, got.asBinder());
        }
        // The expected transaction codes are 7 for timed, 2 for plain, 4 for by-version and 8 for
        // with-remote. On V2, plain is 2 and by-version is 3.
        assertEquals(c(c(false, 7, x, "m", 1, 9L), c(false, 7, x, "m", 0, 3L), c(false, 2, x, "m", 5),
                c(false, 4, x, "m", 6), c(false, 8, x, "m", 7, r),
                c(true, 2, x, "n", 8, r), c(true, 3, x, "n", 9, r)), log);
    }
}
