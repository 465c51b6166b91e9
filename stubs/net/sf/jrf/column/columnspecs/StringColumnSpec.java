// Stand-in for the persistence framework's class
// net.sf.jrf.column.columnspecs.StringColumnSpec (see README).
package net.sf.jrf.column.columnspecs;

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
}
