/*
 * Resume frame for ForwardEmitter.emit. invokeSuspend keeps the result in savedResult and calls
 * emit again with a null value and this frame.
 */
package app.notify.flow;

public final class ForwardEmitContinuation extends i0.c_2 {

    public final ForwardEmitter emitter;
    public Object savedResult;
    public int stateBits;

    public ForwardEmitContinuation(ForwardEmitter forwardEmit, g0.c_2 frame) {
        super(frame);
        this.emitter = forwardEmit;
    }

    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        // Marks the frame as resumed before re-entering emit.
        this.stateBits |= 0x80000000;
        return this.emitter.emit(null, this);
    }

}
