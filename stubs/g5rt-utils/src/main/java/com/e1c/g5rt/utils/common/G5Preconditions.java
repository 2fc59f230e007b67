// Stand-in for the runtime utilities module, which no registry serves.
package com.e1c.g5rt.utils.common;

/**
 * Argument checks.
 */
public final class G5Preconditions {

    private G5Preconditions() {
    }

    /**
     * Throws IllegalArgumentException when the argument is null.
     */
    public static void checkArgumentNotNull(Object argument) {
        if (argument == null) {
            throw new IllegalArgumentException("argument must not be null");
        }
    }
}
