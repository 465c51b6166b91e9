// Stand-in for the persistence framework's class
// net.sf.jrf.column.columnspecs.DateColumnSpec (see README).
package net.sf.jrf.column.columnspecs;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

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

  public boolean isWriteOnce() {
    return writeOnce;
  }

  public Object toDb(Object value) {
    return value == null ? null : new Timestamp(((Date) value).getTime());
  }

  public Object read(ResultSet rs, int column) throws SQLException {
    Timestamp value = rs.getTimestamp(column);
    return value == null ? null : new Date(value.getTime());
  }
}
