// Stand-in for the persistence framework's class
// net.sf.jrf.column.columnspecs.SQLDateColumnSpec (see README).
package net.sf.jrf.column.columnspecs;

import java.sql.ResultSet;
import java.sql.SQLException;

import net.sf.jrf.column.ColumnOption;
import net.sf.jrf.column.ColumnSpec;
import net.sf.jrf.column.GetterSetter;

/** A column of java.sql.Date values (a date without a time). */
public class SQLDateColumnSpec extends ColumnSpec {

  public SQLDateColumnSpec(String columnName, ColumnOption option, GetterSetter getterSetter,
      Object defaultValue) {
    super(columnName, option, getterSetter, defaultValue);
  }

  public Object read(ResultSet rs, int column) throws SQLException {
    return rs.getObject(column, java.sql.Date.class);
  }
}
