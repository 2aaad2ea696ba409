/*
 * Resume frame for FlowEmitter.emit. invokeSuspend stores the result in savedResult and calls emit
 * again with a null value, passing this object as the frame.
 */
package app.notify.flow;

public final class FlowEmitContinuation extends i0.c_2 {

    public FlowEmitter spilledEmitter;
    public Object spilledValue;
    public final FlowEmitter emitter;
    public Object savedResult;
    public int stateBits;

    public FlowEmitContinuation(FlowEmitter flowTransform, g0.c_2 continuation) {
        super(continuation);
        this.emitter = flowTransform;
    }

    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        // Marks the frame as resumed before re-entering emit.
        this.stateBits |= 0x80000000;
        return this.emitter.emit(null, this);
    }

}
