// Stand-in for the persistence framework's class
// net.sf.jrf.column.columnspecs.ShortColumnSpec (see README).
package net.sf.jrf.column.columnspecs;

import java.sql.ResultSet;
import java.sql.SQLException;

import net.sf.jrf.column.ColumnOption;
import net.sf.jrf.column.ColumnSpec;
import net.sf.jrf.column.GetterSetter;

/** A column of Short values. */
public class ShortColumnSpec extends ColumnSpec {

  public ShortColumnSpec(String columnName, ColumnOption option, GetterSetter getterSetter,
      Object defaultValue) {
    super(columnName, option, getterSetter, defaultValue);
  }

  public Object read(ResultSet rs, int column) throws SQLException {
    return rs.getObject(column, Short.class);
  }
}
