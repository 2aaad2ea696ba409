/*
 * Suspend block that reads a page count from the given State through ControllerKt.pageCount and
 * hands it, together with the PagerState, to the content callback.
 */
package app.gesture;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.State;

public final class PagerPageEffect extends i0.j implements q0.n_2 {
    public final q0.n_2 content;
    public final PagerState pagerState;
    public final State pageIndex;

    public PagerPageEffect(q0.n_2 content, PagerState pagerState, State pageIndex, g0.c_2 completion) {
        super(2, completion);
        this.content = content;
        this.pagerState = pagerState;
        this.pageIndex = pageIndex;
    }

    @Override
    public final g0.c_2 create(Object value, g0.c_2 completion) {
        return new PagerPageEffect(this.content, this.pagerState, this.pageIndex, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PagerPageEffect) create((K1.z_2) scope, (g0.c_2) completion)).invokeSuspend(c0.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h0.a_2 coroutineSingletons = h0.a_2.COROUTINE_SUSPENDED;
        i2.d_2.U(result);
        int pageCount = ControllerKt.pageCount(this.pageIndex);
        Integer num = new Integer(pageCount);
        PagerState pagerState = this.pagerState;
        this.content.invoke(num, pagerState);
        return c0.y_2.a;
    }
}
