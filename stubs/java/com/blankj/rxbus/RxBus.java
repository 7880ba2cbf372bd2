// Stand-in for Blankj RxBus: delivers a posted event, on the main thread, to every callback whose type it is.
package com.blankj.rxbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    private final List<Callback<?>> callbacks = new ArrayList<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public synchronized <T> void subscribe(Object subscriber, Callback<T> callback) {
        callbacks.add(callback);
    }

    @SuppressWarnings("unchecked")
    public synchronized void post(Object event) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        for (Callback<?> callback : callbacks) {
            if (callback.eventType().isInstance(event)) {
                mainHandler.post(() -> ((Callback<Object>) callback).onEvent(event));
            }
        }
    }

    public abstract static class Callback<T> {

        public abstract void onEvent(T t);

        // The event type is the type argument of the callback's class, e.g. new Callback<EventBean>() {...}.
        private Class<?> eventType() {
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        }
    }
}
