/*
 * Offset-taking lambda that ignores the offset's value. It forwards context, the pager's current
 * page, the page count derived from pageIndexState and a flag to callback, then returns y_2.a.
 */
package app.gesture;

import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;

import c0.y_2;

import q0.k;
import q0.p_2;

/**
 * 收到偏移事件时，以当前页码和页数调用回调
 */
public final class PagerActionLambda implements k {
    public final PagerState pagerState;
    public final androidx.compose.runtime.State<java.lang.Integer> pageIndexState;
    public final p_2 callback;
    public final Context context;
    /**
     * Any nonzero mode becomes the flag true; for example mode 0 passes false and mode 2 passes
     * true.
     */
    public final int mode;

    public PagerActionLambda(
            p_2 callback,
            Context context,
            PagerState pagerState,
            State<Integer> pageIndexState,
            int mode) {
        this.mode = mode;
        this.callback = callback;
        this.context = context;
        this.pagerState = pagerState;
        this.pageIndexState = pageIndexState;
    }

    @Override
    public Object invoke(Object offsetObj) {
        Offset offset = (Offset) offsetObj;
        // Both page values are read at call time, so each invocation reports the pager as it is at
        // that moment.
        Integer currentPage = pagerState.getCurrentPage();
        Integer pageCount = ControllerKt.pageCount(pageIndexState);
        Boolean alternate = mode != 0;

        callback.invoke(context, currentPage, pageCount, alternate);
        return y_2.a;
    }
}
