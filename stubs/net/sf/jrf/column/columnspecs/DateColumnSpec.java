// Stand-in for the persistence framework's class
// net.sf.jrf.column.columnspecs.DateColumnSpec (see README).
package net.sf.jrf.column.columnspecs;

import net.sf.jrf.column.ColumnOption;
import net.sf.jrf.column.ColumnSpec;
import net.sf.jrf.column.GetterSetter;

/** A column of java.util.Date values (a date and time). */
public class DateColumnSpec extends ColumnSpec {

  private boolean writeOnce;

  public DateColumnSpec(String columnName, ColumnOption option, GetterSetter getterSetter,
      Object defaultValue) {
    super(columnName, option, getterSetter, defaultValue);
  }

  /** A write-once column is written on insert and left out of updates. */
  public void setWriteOnce(boolean writeOnce) {
    this.writeOnce = writeOnce;
  }
}
