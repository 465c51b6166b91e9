// Stand-in for the persistence framework's class
// net.sf.jrf.column.columnspecs.StringColumnSpec (see README).
package net.sf.jrf.column.columnspecs;

import java.sql.ResultSet;
import java.sql.SQLException;

import net.sf.jrf.column.ColumnOption;
import net.sf.jrf.column.ColumnSpec;
import net.sf.jrf.column.GetterSetter;

/** A column of String values. */
public class StringColumnSpec extends ColumnSpec {

  private int maxLength;

  public StringColumnSpec(String columnName, ColumnOption option, GetterSetter getterSetter,
      Object defaultValue) {
    super(columnName, option, getterSetter, defaultValue);
  }

  /** The most characters a value may have. */
  public void setMaxLength(int maxLength) {
    this.maxLength = maxLength;
  }

  public void check(Object value) {
    super.check(value);
    if (value != null && maxLength > 0 && ((String) value).length() > maxLength) {
      refuse(value, "is longer than " + maxLength + " characters");
    }
  }

  public Object read(ResultSet rs, int column) throws SQLException {
    return rs.getObject(column, String.class);
  }
}
