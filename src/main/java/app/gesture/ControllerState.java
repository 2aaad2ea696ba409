/*
 * Immutable value that holds a controller's width, height and padding as Dp values stored in raw
 * floats, plus an integer alpha, with value-based equality and a readable toString.
 */
package app.gesture;

import androidx.compose.foundation.b;
import androidx.compose.ui.unit.Dp;
import androidx.fragment.app.a_2;

public final class ControllerState {
    public final int alpha;
    public final float height;
    public final float padding;
    public final float width;

    public ControllerState(float width, float height, float padding, int alpha) {
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.alpha = alpha;
    }

    /**
     * The three Dp fields are compared through Dp.equals_impl0, and alpha by plain integer
     * equality. All four must match for two states to be equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ControllerState)) {
            return false;
        }
        ControllerState controllerState = (ControllerState) other;
        return Dp.equals_impl0(this.width, controllerState.width) && Dp.equals_impl0(this.height, controllerState.height) && Dp.equals_impl0(this.padding, controllerState.padding) && this.alpha == controllerState.alpha;
    }

    /**
     * Draws on the same four fields that equals compares.
     */
    public final int hashCode() {
        return Integer.hashCode(this.alpha) + b.b(this.padding, b.b(this.height, Dp.hashCode_impl(this.width) * 31, 31), 31);
    }

    /**
     * Each Dp is rendered through Dp.toString_impl, so a width of 12 appears as 12.0.dp, and alpha
     * is appended as a plain integer before the closing parenthesis.
     */
    public final String toString() {
        String widthText = Dp.toString_impl(this.width);
        String heightText = Dp.toString_impl(this.height);
        String paddingText = Dp.toString_impl(this.padding);
        StringBuilder builder = a_2.h("ControllerState(width=", widthText, ", height=", heightText, ", padding=");
        builder.append(paddingText);
        builder.append(", alpha=");
        return b.p(this.alpha, ")", builder);
    }
}
