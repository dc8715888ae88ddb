// Stand-in for LoadSir (not served): the callbacks are configured once and each registered view
// gets a LoadService.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder.commit here replaces the default instance, so a LoadSir fetched before it keeps the old
 * callbacks, whereas LoadSir's commit puts the builder's settings into the existing default.
 */
public class LoadSir {
    private static volatile LoadSir loadSir;
    private final List<Callback> callbacks;
    private final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        callbacks = builder.callbacks;
        defaultCallback = builder.defaultCallback;
    }

    public static LoadSir getDefault() {
        if (loadSir == null) {
            loadSir = new Builder().build();
        }
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        return new LoadService(target, onReloadListener, callbacks, defaultCallback);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        public void commit() {
            loadSir = build();
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
