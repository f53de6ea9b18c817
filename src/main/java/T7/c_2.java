/*
 * Disposable handle whose dispose removes the task P from C.U via removeCallbacks.
 */
package T7;

import S7.N_2;

public final class c_2 implements N_2 {

    public final d_2 C;

    public final Runnable P;

    public c_2(d_2 host, Runnable task) {
        this.C = host;
        this.P = task;
    }

    @Override
    public final void dispose() {
        C.U.removeCallbacks(P);
    }
}
