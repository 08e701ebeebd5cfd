/*
 * Defines the subscribers that run each rail of a parallel flow on a scheduler worker.
 * BaseRunOnSubscriber keeps the state both subclasses share: the upstream subscription, a
 * cancelled flag, a stored error and a done flag, with its AtomicInteger value used as a work
 * counter so only the caller that raises it from zero does the main work.
 */
package io.reactivex.internal.operators.parallel;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.schedulers.SchedulerMultiWorkerSupport;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.parallel.ParallelFlowable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

public final class ParallelRunOn<T> extends ParallelFlowable<T> {

    public final class MultiWorkerCallback implements SchedulerMultiWorkerSupport.WorkerCallback {}

    public static abstract class BaseRunOnSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription, Runnable {

        public int consumed;
        public Subscription upstream;

        public volatile boolean cancelled;

        public Throwable error;
        public volatile boolean done;

        @Override
        public final void cancel() {
            // The flag makes cancel take effect once; later calls skip cancelling upstream again.
            if (!cancelled) {
                cancelled = true;
                upstream.cancel();

                throw null;
            }
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }
            done = true;

            if (this.getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override
        public final void onError(Throwable error) {
            if (done) {
                // After termination a late error has nowhere to go downstream, so it is sent to
                // the global RxJavaPlugins handler.
                RxJavaPlugins.onError(error);
                return;
            }
            // The error is written before the volatile done flag, so a thread that sees done as
            // true also sees the error.
            this.error = error;
            done = true;

            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override
        public final void onNext(T item) {
            if (done) { return; }

            throw null;
        }

        @Override
        public final void request(long request) {
            // validate rejects amounts of zero or less by reporting them to RxJavaPlugins and
            // returning false, so no counter work follows.
            if (SubscriptionHelper.validate(request)) {
                BackpressureHelper.a(null, request);

                if (getAndIncrement() == 0) {
                    throw null;
                }
            }
        }

    }

    public static final class RunOnConditionalSubscriber<T> extends BaseRunOnSubscriber<T> {

        @Override
        public final void run() {
            throw null;
        }

        @Override
        public final void onSubscribe(Subscription s) {
            // Only the first non-null subscription is stored; validate refuses a second one.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                throw null;
            }
        }

    }

    public static final class RunOnSubscriber<T> extends BaseRunOnSubscriber<T> {

        @Override
        public final void run() {
            throw null;
        }

        @Override
        public final void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                throw null;
            }
        }

    }

}
