/*
 * Holds an i and a C_2 together in the final public fields a and b.
 */
package L0;

import B0.C_2;

import r1.i;

public final class f {
    public final i a;
    public final C_2 b;

    public f(i a, C_2 b) {
        this.a = a;
        this.b = b;
    }
}
