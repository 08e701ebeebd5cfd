/*
 * Wraps one rollouts state and its subscriber so that handing the state over can be run later as a
 * Runnable.
 */
package firebase.rollouts;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateRunnable implements Runnable {

    public final RolloutsStateSubscriber subscriber;
    public final RolloutsState state;

    public final int mode;

    public RolloutsStateRunnable(RolloutsStateSubscriber subscriber, RolloutsState state, int mode) {
        this.mode = mode;
        this.subscriber = subscriber;
        this.state = state;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so mode does not change what run does.
        switch(mode) {
            case 0 -> subscriber.onRolloutsStateChanged(state);
            default -> subscriber.onRolloutsStateChanged(state);
        }
    }
}
