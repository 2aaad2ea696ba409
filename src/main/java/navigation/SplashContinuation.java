/*
 * Holds the resume state of the suspending Splash.decideStartPage call and re-enters that method
 * with itself and the delivered result.
 */
package navigation;

import com.evdanix.app.notify.ui.Splash;

import coroutines.Continuation2;

public final class SplashContinuation extends Continuation2 {
    public boolean spilledFlag;
    public Object result;
    public int label;
    public final Splash splash;

    public SplashContinuation(Splash splash, Continuation2 completion) {
        super(completion);
        this.splash = splash;
    }

    @Override // coroutines.Continuation2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so a label of 1 becomes 0x80000001 before
        // re-entry.
        this.label |= 1 << 31;
        return Splash.decideStartPage(this.splash, this);
    }
}
