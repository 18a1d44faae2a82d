/*
 * A holder for one Context, set once at construction and never reassigned.
 */
package org.pelvefen.dagger.libs;

import android.content.Context;

/**
 * The app's local storage, handed out by MemoryComponent. It keeps the application context it was
 * built with.
 */
public class InternalMemory {

    private final Context context;

    public InternalMemory(Context context) {
        this.context = context;
    }
}
