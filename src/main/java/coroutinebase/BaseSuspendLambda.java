/*
 * Arity and completion are fixed at construction. create returns a fresh instance bound to a given
 * argument and completion, and invokeSuspend then runs the body with the result it is resumed
 * with.
 */
package coroutinebase;

import coroutine.SuspendContinuation;

/**
 * A compiled suspend lambda: create binds a copy to a completion, invokeSuspend runs its body.
 */
public abstract class BaseSuspendLambda implements SuspendContinuation {
    public final int arity;
    public final SuspendContinuation completion;

    public BaseSuspendLambda(int arity, SuspendContinuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract SuspendContinuation create(Object value, SuspendContinuation completion);

    public abstract Object invokeSuspend(Object result);
}
