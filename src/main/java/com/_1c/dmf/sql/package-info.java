/**
 * Parameters are non-null unless marked Nullable.
 */
@ParametersAreNonnullByDefault
package com._1c.dmf.sql;

import com.e1c.annotations.ParametersAreNonnullByDefault;
