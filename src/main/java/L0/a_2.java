/*
 * Wraps a single Annotation as a P_2, exposing it through field a.
 */
package L0;

import G0.P_2;

import java.lang.annotation.Annotation;

public final class a_2 implements P_2 {
    public final Annotation a;

    public a_2(Annotation annotation) {
        a = annotation;
    }
}
