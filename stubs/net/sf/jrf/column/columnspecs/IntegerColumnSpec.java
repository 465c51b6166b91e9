// Stand-in for the persistence framework's class
// net.sf.jrf.column.columnspecs.IntegerColumnSpec (see README).
package net.sf.jrf.column.columnspecs;

import java.sql.ResultSet;
import java.sql.SQLException;

import net.sf.jrf.column.ColumnOption;
import net.sf.jrf.column.ColumnSpec;
import net.sf.jrf.column.GetterSetter;

/** A column of Integer values. */
public class IntegerColumnSpec extends ColumnSpec {

  public IntegerColumnSpec(String columnName, ColumnOption option, GetterSetter getterSetter,
      Object defaultValue) {
    super(columnName, option, getterSetter, defaultValue);
  }

  public Object read(ResultSet rs, int column) throws SQLException {
    return rs.getObject(column, Integer.class);
  }
}
