// Stand-in for the persistence framework's class
// net.sf.jrf.column.columnoptions.SequencedPrimaryKeyColumnOption (see README).
package net.sf.jrf.column.columnoptions;

import net.sf.jrf.column.ColumnOption;

/** Marks the column as a primary key whose value the domain's sequence gives. */
public class SequencedPrimaryKeyColumnOption extends ColumnOption {
}
