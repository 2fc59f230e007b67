/**
 * Declares parameters in the H2 types package non-null unless marked Nullable.
 */
@ParametersAreNonnullByDefault
package com._1c.dmf.sql.types.h2;

import com.e1c.annotations.ParametersAreNonnullByDefault;
