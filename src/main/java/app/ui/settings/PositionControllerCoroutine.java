/*
 * Runs as a suspend block that takes a scope argument and has no suspension points. It always
 * marks position.dynamicStatusRepo as at-position. When enabled is true, it also calls
 * DelayedTaskScheduler.cancelAll and then sets the controller type to Small. invoke builds a fresh
 * copy through create before running, so the instance can be launched again.
 */
package app.ui.settings;

import com.evdanix.app.notify.data.model.ControllerType;
import com.evdanix.app.notify.ui.settings.Position;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import notify.DelayedTaskScheduler;

public final class PositionControllerCoroutine extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public final Position position;

    public PositionControllerCoroutine(Position position, boolean z, Continuation continuation) {
        // Arity 2 matches Function2, which takes a scope and the continuation.
        super(2, continuation);
        this.position = position;
        this.enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope object is not stored; only position and enabled carry over.
        return new PositionControllerCoroutine(this.position, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PositionControllerCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Set before the enabled check, so it happens on every run.
        this.position.dynamicStatusRepo.setAtPosition(true);
        if (this.enabled) {
            DelayedTaskScheduler.cancelAll();
            this.position.dynamicStatusRepo.setControllerType(ControllerType.Small);
        }
        return Unit.INSTANCE;
    }
}
