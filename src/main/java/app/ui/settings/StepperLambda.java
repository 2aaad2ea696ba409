/*
 * Builds one step of a bounded stepper: it reports the neighbouring value through the callback
 * only if that value stays within the range's inclusive ends.
 */
package app.ui.settings;

public final class StepperLambda implements q0.a_2 {
    public final int value;
    public final w0.a_2 range;
    public final q0.k onChange;
    public final int mode;

    public StepperLambda(int value, w0.a_2 range, q0.k callback, int mode) {
        this.mode = mode;
        this.value = value;
        this.range = range;
        this.onChange = callback;
    }

    // Mode 0 steps down, any other mode steps up; values outside the range are ignored.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                int decrement = this.value - 1;
                // For example, value 1 with a range.a of 1 gives 0, which fails the check, so the
                // callback is not called; a value of 3 would report 2.
                if (decrement >= range.a) {
                    Integer newValue = decrement;
                    this.onChange.invoke(newValue);
                }
                return c0.y_2.a;
            default:
                int increment = this.value + 1;
                if (increment <= range.b) {
                    Integer newValue2 = increment;
                    this.onChange.invoke(newValue2);
                }
                return c0.y_2.a;
        }
    }
}
