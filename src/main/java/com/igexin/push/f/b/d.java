/*
 * Periodic task kept as one eagerly built instance in the nested holder a. g registers the task
 * through com.igexin.c.a.b.e.a() only on its first call, then schedules it after e_3 ms. Each run
 * of h schedules the next run before doing any work, so the next run is already set before the
 * work starts. The work runs only when e_2.u is false, e_2.n_2, e_2.p and e_2.s are true, and
 * com.igexin.push.g.c.a() returns true.
 */
package com.igexin.push.f.b;

import com.igexin.c.a.c.a_2;
import com.igexin.push.core.e_2;
import com.igexin.push.d.b_2;
import com.igexin.push.d.c_2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class d extends f {
    public static final int a_6 = 20160629;
    public static final long b_4 = 604800000L;
    private static final String c_3 = "PollingTimerTask";
    private long e_3 = com.igexin.push.config.d.y;
    private AtomicBoolean f = new AtomicBoolean(false);

    public d() {
        // 604800000 ms equals seven days, the same value that i uses.
        super(604800000L, (byte) 0);
        p = true;
    }

    private void a(long l) {
        a(l, TimeUnit.MILLISECONDS);
    }

    private static d q() {
        return a.a();
    }

    @Override
    public final int c() {
        return 20160629;
    }

    public final void g() {
        // register the task only once
        if (!f.getAndSet(true)) {
            com.igexin.c.a.b.e.a().a(this, false, true);
        }
        a(e_3);
    }

    @Override
    protected final void h() {
        // schedule the next run first
        a(e_3, TimeUnit.MILLISECONDS);
        if (!e_2.u && e_2.n_2 && e_2.p && e_2.s && com.igexin.push.g.c.a()) {
            a_2.a("PollingTimerTask|run = true", new Object[0]);
            c_2 c_ = c_2.b.a();
            if (c_.b_3) {
                b_2 e1 = c_.e;
                // c_.e is replaced only when it is non-null and not already a com.igexin.push.d.d.
                if (e1 != null && !(e1 instanceof com.igexin.push.d.d)) {
                    c_.e = new com.igexin.push.d.d();
                }
            }
            e_2.b(100L);
            e.g().a(e_2.O);
        }
    }

    public final void i() {
        a(604800000L, TimeUnit.MILLISECONDS);
    }

    public static final class a {
        private static final d a = new d();

        private a() {}

        public static d a() {
            return a;
        }
    }
}
