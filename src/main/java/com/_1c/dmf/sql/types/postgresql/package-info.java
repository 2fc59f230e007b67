/**
 * Treats every parameter in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com._1c.dmf.sql.types.postgresql;

import com.e1c.annotations.ParametersAreNonnullByDefault;
