/*
 * Three-argument suspend lambda that merges a ServiceUIStatus and a CommonStatus into a
 * ParamsState made of the size, the controller type and the show-two-dialog flag.
 */
package app.gesture;

import com.evdanix.app.notify.data.model.CommonStatus;
import com.evdanix.app.notify.data.model.ServiceUIStatus;

public final class ControllerStateCombiner extends i0.j implements q0.o_2 {
    public CommonStatus commonStatus;
    public ServiceUIStatus serviceStatus;

    public ControllerStateCombiner(int arity, g0.c_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object serviceArg, Object commonArg, Object completionArg) {
        ServiceUIStatus serviceUIStatus = (ServiceUIStatus) serviceArg;
        CommonStatus commonStatus = (CommonStatus) commonArg;
        ControllerStateCombiner controllerStateCombiner = new ControllerStateCombiner(3, (g0.c_2) completionArg);
        controllerStateCombiner.serviceStatus = serviceUIStatus;
        controllerStateCombiner.commonStatus = commonStatus;
        return controllerStateCombiner.invokeSuspend(c0.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h0.a_2 coroutineSingletons = h0.a_2.COROUTINE_SUSPENDED;
        i2.d_2.U(result);
        ServiceUIStatus serviceUIStatus = this.serviceStatus;
        return new ParamsState(serviceUIStatus.getSize_YbymL2g(), serviceUIStatus.getControllerType(), this.commonStatus.getShowTwoDialog());
    }
}
