// Stand-in for the persistence framework's class
// net.sf.jrf.column.columnspecs.DayOfWeekColumnSpec (see README).
package net.sf.jrf.column.columnspecs;

import net.sf.jrf.column.ColumnOption;
import net.sf.jrf.column.ColumnSpec;
import net.sf.jrf.column.GetterSetter;

/** A column of Integer days of the week, 1 (Sunday) to 7 (Saturday) as in java.util.Calendar. */
public class DayOfWeekColumnSpec extends ColumnSpec {

  public DayOfWeekColumnSpec(String columnName, ColumnOption option, GetterSetter getterSetter,
      Object defaultValue) {
    super(columnName, option, getterSetter, defaultValue);
  }
}
