/*
 * Subscribing sends an error straight to the subscriber through an empty subscription, after
 * screening out fatal throwables. ScanSeedSubscriber uses its AtomicInteger value as a work
 * counter so that drain and cancel run their main step on only one thread at a time, and a
 * volatile done flag makes each terminal signal take effect once.
 */
package io.reactivex.internal.operators.flowable;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableScanSeed<T, R> extends AbstractFlowableWithUpstream<T, R> {

    @Override
    public final void subscribeActual(Subscriber<? super R> subscriber) {
        try {
            throw null;
        } catch (Throwable err) {
            // throwIfFatal rethrows errors the JVM cannot recover from; only the rest reach the
            // subscriber.
            Exceptions.throwIfFatal(err);
            EmptySubscription.error(err, subscriber);
        }
    }

    protected FlowableScanSeed() {
        super(null);
    }

    public static final class ScanSeedSubscriber<T, R> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {

        public Subscription upstream;

        public volatile boolean done;

        public final void drain() {
            // Only the caller that moves the counter from zero continues; later callers just leave
            // a higher count behind.
            if (this.getAndIncrement() != 0) {
                return;
            }

            throw null;
        }

        @Override
        public final void cancel() {
            upstream.cancel();

            if (this.getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override
        public final void onSubscribe(Subscription upstream) {
            if (SubscriptionHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;

                throw null;
            }
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }

            done = true;
            drain();
        }

        @Override
        public final void onError(Throwable error) {
            // A second terminal signal cannot go downstream, so the error goes to the global
            // RxJavaPlugins handler instead of being lost.
            if (done) {
                RxJavaPlugins.onError(error);
                return;
            }

            done = true;
            drain();
        }

        @Override
        public final void onNext(T t) {
            if (done) {
                return;
            }

            try {
                throw null;
            } catch (Throwable err) {
                Exceptions.throwIfFatal(err);
                // Upstream is cancelled before onError so no further items arrive once the failure
                // is reported.
                upstream.cancel();

                onError(err);
            }
        }

        @Override
        public final void request(long l) {
            if (SubscriptionHelper.validate(l)) {
                BackpressureHelper.a(null, l);
                throw null;
            }
        }

    }

}
