// Stand-in for the common module, which no registry serves.
package com._1c.dmf.common.evaluation;

import java.io.Serializable;

/**
 * Serializable base of the nodes that a DSL builds.
 */
public abstract class Evaluable implements Serializable {

    protected Evaluable() {
    }
}
