// Stand-in for the persistence framework's class
// net.sf.jrf.column.columnspecs.DoubleColumnSpec (see README).
package net.sf.jrf.column.columnspecs;

import java.math.BigDecimal;
import java.math.RoundingMode;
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

  /**
   * Beside the common rules: where a precision is set, the value rounded to the scale may have at
   * most precision - scale digits before the point.
   */
  public void check(Object value) {
    super.check(value);
    if (value != null && precision > 0) {
      BigDecimal rounded = round(value);
      if (rounded.precision() - rounded.scale() > precision - scale) {
        refuse(value, "has more than " + (precision - scale) + " digits before the point");
      }
    }
  }

  /** Where a precision is set, the value is written rounded to the scale. */
  public Object toDb(Object value) {
    return value == null || precision == 0 ? value : round(value);
  }

  private BigDecimal round(Object value) {
    return BigDecimal.valueOf((Double) value).setScale(scale, RoundingMode.HALF_UP);
  }

  public Object read(ResultSet rs, int column) throws SQLException {
    return rs.getObject(column, Double.class);
  }
}
