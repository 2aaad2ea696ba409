/*
 * Shared collector that drops every value and returns c0.y_2.a at once.
 */
package app.notify.flow;

public final class NoOpCollector implements N1.i {
    public static final NoOpCollector instance = new NoOpCollector();

    public final Object emit(Object obj, g0.c_2 frame) {
        return c0.y_2.a;
    }
}
