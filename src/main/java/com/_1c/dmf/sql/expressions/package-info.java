/**
 * Marks parameters across this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com._1c.dmf.sql.expressions;

import com.e1c.annotations.ParametersAreNonnullByDefault;
