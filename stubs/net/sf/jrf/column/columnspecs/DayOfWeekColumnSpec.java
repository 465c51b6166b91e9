// Stand-in for the persistence framework's class
// net.sf.jrf.column.columnspecs.DayOfWeekColumnSpec (see README).
package net.sf.jrf.column.columnspecs;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;

import net.sf.jrf.column.ColumnOption;
import net.sf.jrf.column.ColumnSpec;
import net.sf.jrf.column.GetterSetter;

/** A column of Integer days of the week, 1 (Sunday) to 7 (Saturday) as in java.util.Calendar. */
public class DayOfWeekColumnSpec extends ColumnSpec {

  public DayOfWeekColumnSpec(String columnName, ColumnOption option, GetterSetter getterSetter,
      Object defaultValue) {
    super(columnName, option, getterSetter, defaultValue);
  }

  public void check(Object value) {
    super.check(value);
    if (value != null
        && ((Integer) value < Calendar.SUNDAY || (Integer) value > Calendar.SATURDAY)) {
      refuse(value, "is not a day of the week (1 to 7)");
    }
  }

  public Object read(ResultSet rs, int column) throws SQLException {
    return rs.getObject(column, Integer.class);
  }
}
