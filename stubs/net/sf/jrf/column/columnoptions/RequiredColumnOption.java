// Stand-in for the persistence framework's class
// net.sf.jrf.column.columnoptions.RequiredColumnOption (see README).
package net.sf.jrf.column.columnoptions;

import net.sf.jrf.column.ColumnOption;

/** Marks the column as required: it may not be null. */
public class RequiredColumnOption extends ColumnOption {
}
