/*
 * Wraps a no-argument listener callback as a Kotlin Function0 returning Unit, so it fits where
 * such a lambda is expected.
 */
package com.torrinex.mykindergartenemployee.generated.callback;

public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final Listener mListener;
    public Function0(Listener listener) {
        mListener = listener;
    }
    @Override
    public kotlin.Unit invoke() {
        mListener._internalCallbackInvoke();
        return kotlin.Unit.INSTANCE;
    }
    public interface Listener {
        void _internalCallbackInvoke();
    }
}
