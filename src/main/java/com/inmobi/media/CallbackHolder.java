/*
 * Bundles a MessageHandler with a Listener that receives a Result and a completion call, both set
 * through the constructor.
 */
package com.inmobi.media;

public final class CallbackHolder {
    static final String TAG = "gz";

    public interface Listener {
        void onComplete();

        void onResult(Result result);
    }

    MessageHandler handler;

    Listener listener;

    public CallbackHolder(MessageHandler handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
