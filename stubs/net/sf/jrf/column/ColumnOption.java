// Stand-in for the persistence framework's column options' base (see README): the option given to
// a column spec says whether the column is a key, required, nullable or an optimistic lock.
package net.sf.jrf.column;

public abstract class ColumnOption {
}
