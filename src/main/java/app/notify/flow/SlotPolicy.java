/*
 * Abstract policy over Subscriber objects, made of a matching test and a factory for continuation
 * arrays.
 */
package app.notify.flow;

public abstract class SlotPolicy {
    public abstract g0.c_2[] createSubscribers(Subscriber subject);

    public abstract boolean matches(Subscriber subject);
}
