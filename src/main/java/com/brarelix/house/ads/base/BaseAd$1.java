/*
 * Lifecycle observer whose destroy method is marked to be called when the lifecycle it observes
 * reaches ON_DESTROY.
 */
package com.brarelix.house.ads.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class BaseAd$1 implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroy() {
        throw null;
    }
}
