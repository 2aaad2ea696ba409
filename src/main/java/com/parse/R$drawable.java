/*
 * Empty class with only a public no-argument constructor and no fields.
 */
package com.parse;

public final class R$drawable {

    public R$drawable() {
    }
}
