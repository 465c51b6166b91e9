// Stand-in for the persistence framework's class
// net.sf.jrf.column.columnoptions.NaturalPrimaryKeyColumnOption (see README).
package net.sf.jrf.column.columnoptions;

import net.sf.jrf.column.ColumnOption;

/** Marks the column as the natural primary key: the caller gives its value. */
public class NaturalPrimaryKeyColumnOption extends ColumnOption {
}
