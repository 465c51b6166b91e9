// Stand-in for the persistence framework's class
// net.sf.jrf.column.columnoptions.OptimisticLockColumnOption (see README).
package net.sf.jrf.column.columnoptions;

import net.sf.jrf.column.ColumnOption;

/** Marks the column as the row's version, checked and raised on each update. */
public class OptimisticLockColumnOption extends ColumnOption {
}
