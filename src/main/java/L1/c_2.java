/*
 * Pairs an e_2 with a y0_2 so that dispose removes b from the callbacks held by a.a.
 */
package L1;

import K1.K_2;
import K1.y0_2;

/**
 * 释放时从 Handler 中移除对应回调
 */
public final class c_2 implements K_2 {
    public final e_2 a;
    public final y0_2 b;

    public c_2(e_2 a, y0_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void dispose() {
        a.a.removeCallbacks(b);
    }
}
