/*
 * Stateless class whose static field holds one shared instance.
 */
package app.notify.common;

public final class Instances {
    public static final Instances instance = new Instances();

    public Instances() {
    }
}
