// Stand-in for the persistence framework's class
// net.sf.jrf.column.columnoptions.NullableColumnOption (see README).
package net.sf.jrf.column.columnoptions;

import net.sf.jrf.column.ColumnOption;

/** Marks the column as nullable. */
public class NullableColumnOption extends ColumnOption {
}
