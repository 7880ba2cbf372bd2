// Stand-in for Blankj RxBus: delivers a posted event, on the main thread, to every callback whose type it is;
// unregister(subscriber) drops that subscriber's callbacks.
package com.blankj.rxbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    private final Map<Callback<?>, Object> callbacks = new LinkedHashMap<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public synchronized <T> void subscribe(Object subscriber, Callback<T> callback) {
        callbacks.put(callback, subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        callbacks.values().removeIf(s -> s == subscriber);
    }

    @SuppressWarnings("unchecked")
    public synchronized void post(Object event) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        for (Callback<?> callback : new ArrayList<>(callbacks.keySet())) {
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
