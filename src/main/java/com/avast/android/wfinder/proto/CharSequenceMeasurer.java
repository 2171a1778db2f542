package com.avast.android.wfinder.proto;

/**
 * Computes an int measure of a character sequence.
 */
public abstract class CharSequenceMeasurer {
    
    /**
     * Implementations decide the range of the result and how empty input is measured.
     */
    public abstract int measure(CharSequence input);

}
