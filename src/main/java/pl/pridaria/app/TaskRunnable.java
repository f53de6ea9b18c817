/*
 * Dispatches run() on the final int kind to one of nine branches, each casting payload to the type
 * that branch needs, so a kind paired with the wrong payload fails with ClassCastException when
 * run. Both fields are set once in the constructor; any locking is done on objects reached through
 * payload, such as V on a q_2 or a on an L_2. Every branch returns when its work is done, so none
 * falls through to another.
 */
package pl.pridaria.app;

import G0.j_2;

import G8.b;

import android.graphics.Typeface;
import android.hardware.camera2.CameraDevice;
import android.os.Trace;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.C1_2;

import e3.g_2;

import java.nio.MappedByteBuffer;
import java.util.LinkedHashSet;

import r3.q_2;

import v0.L_2;
import v0.a0_2;
import v0.s_2;
import v0.t;
import v0.v;

import w0.p_2;

import w1.u_2;

/** Runs one of several deferred tasks; {@code kind} selects the task and {@code payload} is its target. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public TaskRunnable(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    // Hands the queued items to the queue's handler under its lock, then clears the queue.
    private final void drainQueue() {
        L_2 queue = (L_2) this.payload;
        synchronized (queue.a) {
            // An empty b skips h entirely; clearing in finally empties b even when h throws, and
            // the exception still propagates once the lock is released.
            if (!queue.b.isEmpty()) {
                try {
                    queue.h(queue.b);
                } finally {
                    queue.b.clear();
                }
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.payload;
        boolean stateMatches = false;
        switch (i) {
            case 0:
                PridariaActivity.runDelayed((b) obj);
                return;
            case 1:
                q_2 loader = (q_2) obj;
                synchronized (loader.V) {
                    // Nothing is done when Z is null at the start; the check is made under V, the
                    // same lock later held while calling Z.
                    if (loader.Z == null) {
                        return;
                    }
                }
                try {
                    g_2 font = loader.c();
                    int status = font.e;
                    if (status == 2) {
                        synchronized (loader.V) {
                        }
                    }
                    // Any status other than 0 ends in the catch block below, which passes the
                    // exception to Z.s instead of calling Z.t.
                    if (status != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
                    }
                    B5.a_2 repo;
                    try {
                        // Each Trace.beginSection is matched by an endSection in a finally block,
                        // so the sections stay balanced whether or not building fails.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        loader.U.getClass();
                        Trace.beginSection(C1_2.B("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = Z2.f_2.a.o(loader.C, new g_2[]{font}, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = d_2.A(loader.C, font.a);
                        // A null buffer or null typeface throws and is handled by the same catch
                        // path as a bad status.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = new B5.a_2(typeface, W5.a_2.u(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // Z is read again under V because the work above ran outside the lock; if Z is
                    // now null the result is dropped, but b() is still called.
                    synchronized (loader.V) {
                        j_2 callback = loader.Z;
                        if (callback != null) {
                            callback.t(repo);
                        }
                    }
                    loader.b();
                } catch (Throwable th) {
                    synchronized (loader.V) {
                        j_2 callback = loader.Z;
                        if (callback != null) {
                            callback.s(th);
                        }
                    }
                    loader.b();
                }
                return;
            case 2:
                v camera = (v) obj;
                camera.m0 = false;
                camera.l0 = false;
                camera.u("OpenCameraConfigAndClose is done, state: ".concat(s_2.f(camera.z0)), null);
                // Example: a state code of 6 with c0 equal to 0 calls K(false); 6 with nonzero c0
                // logs v.w(c0) and calls Z.b(); 1 or 4 goes on to v(); any other code only logs.
                int state = s_2.e(camera.z0);
                if (state != 1 && state != 4) {
                    if (state != 6) {
                        camera.u("OpenCameraConfigAndClose finished while in state: ".concat(s_2.f(camera.z0)), null);
                        return;
                    } else if (camera.c0 != 0) {
                        camera.u("OpenCameraConfigAndClose in error: ".concat(v.w(camera.c0)), null);
                        camera.Z.b();
                        return;
                    } else {
                        camera.K(false);
                        return;
                    }
                }
                j_2.l(camera.e0.isEmpty(), null);
                camera.v();
                return;
            case 3:
                ((CameraDevice) obj).close();
                return;
            case 4:
                t cameraTask = (t) obj;
                // When P is set nothing happens; otherwise stateMatches is true only for z0 of 7
                // or 6, and U.c() decides between J(true) and K(true).
                if (!cameraTask.P) {
                    if (cameraTask.U.f.z0 == 7 || cameraTask.U.f.z0 == 6) {
                        stateMatches = true;
                    }
                    j_2.l(stateMatches, null);
                    if (cameraTask.U.c()) {
                        cameraTask.U.f.J(true);
                        return;
                    } else {
                        cameraTask.U.f.K(true);
                        return;
                    }
                }
                return;
            case 5:
                drainQueue();
                return;
            case 6:
                // LinkedHashSet iteration visits listeners in insertion order; getClass() throws
                // NullPointerException on a null element before c is called.
                for (a0_2 listener : (LinkedHashSet<a0_2>) obj) {
                    listener.getClass();
                    listener.c(listener);
                }
                return;
            case 7:
                ((p_2) obj).b.onCameraAccessPrioritiesChanged();
                return;
            // Every kind outside 0 to 7, including negative ones, lands here and treats payload as
            // a u_2.
            default:
                u_2 target = (u_2) obj;
                u_2.a(target);
                return;
        }
    }
}
