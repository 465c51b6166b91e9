// Stand-in for the persistence framework's class
// net.sf.jrf.column.columnspecs.DoubleColumnSpec (see README).
package net.sf.jrf.column.columnspecs;

import java.sql.ResultSet;
import java.sql.SQLException;

import net.sf.jrf.column.ColumnOption;
import net.sf.jrf.column.ColumnSpec;
import net.sf.jrf.column.GetterSetter;

/** A column of Double values, stored as a decimal of the given precision and scale. */
public class DoubleColumnSpec extends ColumnSpec {

  private int precision;
  private int scale;

  public DoubleColumnSpec(String columnName, ColumnOption option, GetterSetter getterSetter,
      Object defaultValue) {
    super(columnName, option, getterSetter, defaultValue);
  }

  /** The most digits a value may have, before and after the point together. */
  public void setPrecision(int precision) {
    this.precision = precision;
  }

  /** The digits kept after the point. */
  public void setScale(int scale) {
    this.scale = scale;
  }

  public Object read(ResultSet rs, int column) throws SQLException {
    return rs.getObject(column, Double.class);
  }
}
