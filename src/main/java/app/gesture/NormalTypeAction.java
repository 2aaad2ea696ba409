/*
 * Callback that always hands ControllerType.Normal to the wrapped one-argument function and
 * returns Unit.
 */
package app.gesture;

import com.evdanix.app.notify.data.model.ControllerType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NormalTypeAction implements Function0 {
    public final int $arity;
    public final Function1 function;

    public NormalTypeAction(Function1 function, int i) {
        this.$arity = i;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        ControllerType controllerType;
        // Both branches are identical, so any selector value, negative ones included, gives the
        // same call.
        switch (this.$arity) {
            case 0:
                controllerType = ControllerType.Normal;
                this.function.invoke(controllerType);
                return Unit.INSTANCE;
            default:
                controllerType = ControllerType.Normal;
                this.function.invoke(controllerType);
                return Unit.INSTANCE;
        }
    }
}
