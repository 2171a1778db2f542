package com.avast.android.feed.cards.variables;

import android.content.Context;
import android.content.res.Resources;

/**
 * One named variable whose value of type T is loaded in the background by a subclass. Reads and
 * writes are synchronized so a loader thread and a reader see a consistent value.
 */
public abstract class AbstractVariableProvider<T> {

    private final Context context;

    private final String variableName;

    private T value;

    public AbstractVariableProvider(Context context, String variableName) {
        this.context = context;
        this.variableName = variableName;
    }

    /**
     * Subclasses call this once their load completes; passing null clears the value.
     */
    protected synchronized void setValue(T value) {
        this.value = value;
    }

    /**
     * Returns current value, which can be <code>null</code>.
     *
     * @return current value of variable, which could be <code>null</code>.
     */
    protected synchronized T getCurrentValue() {
        return value;
    }

    /**
     * Initiate an asynchronous load of the variable value.
     */
    public abstract void prepareVariableAsync();

    public Context getContext() {
        return context;
    }

    public String getVariableName() {
        return variableName;
    }

    public Resources getResources() {
        return context.getResources();
    }

}
