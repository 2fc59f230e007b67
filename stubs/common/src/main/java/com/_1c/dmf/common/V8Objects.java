// Stand-in for the common module, which no registry serves.
package com._1c.dmf.common;

import java.util.Objects;

/**
 * Value helpers.
 */
public final class V8Objects {

    private V8Objects() {
    }

    /**
     * Null-safe value equality; arrays are compared by content.
     */
    public static boolean valueEquals(Object first, Object second) {
        return Objects.deepEquals(first, second);
    }
}
