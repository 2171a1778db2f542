/*
 * Routes messages through a handler bound to the main looper, so handleMessage runs on the main
 * thread whatever thread sends them. Each message goes first to the listeners registered for its
 * code in callbacksByWhat, then to the listeners registered for all messages. Listeners are held
 * through WeakEqualityReference, so registration does not keep them alive. References whose target
 * has been collected are pruned as dispatch reaches them.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Dispatcher of messages.
 */
public class MessageDispatcher implements Handler.Callback, Component {
    /** Map of callbacks by message code. */
    private SparseArray<List<WeakEqualityReference<Handler.Callback>>> callbacksByWhat
            = new SparseArray<List<WeakEqualityReference<Handler.Callback>>>();
    /** List of callbacks listening to all messages. */
    private List<WeakEqualityReference<Handler.Callback>> callbacks
            = new ArrayList<WeakEqualityReference<Handler.Callback>>();
    Context context;
    private Handler handler;


    public MessageDispatcher(Context context) {
        this.context = context;
        handler = new Handler(Looper.getMainLooper(), this);
    }

    public final boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    /**
     * The message targets this dispatcher's handler, so sending it later reaches handleMessage.
     */
    public Message obtainMessage(int code) {
        return handler.obtainMessage(code);
    }

    /** Find or obtain a generic message, setting 'obj' field to specified object. */
    public Message obtainMessageWithObject(int code, Object obj) {
        return handler.obtainMessage(code, obj);
    }

    public synchronized void addCallback(Handler.Callback callback) {
        // Wrappers compare by their target, so a fresh wrapper matches an existing registration of
        // the same callback and a duplicate is skipped.
        WeakEqualityReference<Handler.Callback> ref = new WeakEqualityReference<Handler.Callback>(callback);
        if (callbacks.contains(ref) == false) {
            callbacks.add(ref);
        }
    }

    public synchronized void removeCallback(Handler.Callback callback) {
        WeakEqualityReference<Handler.Callback> ref = new WeakEqualityReference<Handler.Callback>(callback);
        if (callbacks.contains(ref)) {
            callbacks.remove(ref);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        synchronized (callbacksByWhat) {
            // This local list shadows the field; the list for all messages is dispatched after
            // this block.
            List<WeakEqualityReference<Handler.Callback>> callbacks = callbacksByWhat.get(msg.what);
            if (callbacks != null) {
                dispatchToCallbacks(callbacks, msg);
                // Drops a code's entry once pruning has emptied its list.
                if(callbacks.size() == 0) {
                    callbacksByWhat.remove(msg.what);
                }
            }

        }

        dispatchToCallbacks(callbacks, msg);
        // Returning true tells the Handler that the message is fully handled.
        return true;
    }

    private void dispatchToCallbacks(List<WeakEqualityReference<Handler.Callback>> callbacks, Message msg) {
        synchronized (callbacks) {
            // dead references are removed through the iterator while dispatching
            for (Iterator<WeakEqualityReference<Handler.Callback>> it = callbacks.iterator(); it.hasNext(); ) {
                WeakEqualityReference<Handler.Callback> ref = it.next();
                if(ref.get() != null) {
                    ref.get().handleMessage(msg);
                }
                else {
                    it.remove();
                }
            }
        }
    }
}
