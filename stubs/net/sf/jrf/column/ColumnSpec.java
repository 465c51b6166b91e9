// Stand-in for the persistence framework's class net.sf.jrf.column.ColumnSpec (see README).
package net.sf.jrf.column;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import net.sf.jrf.column.columnoptions.NaturalPrimaryKeyColumnOption;
import net.sf.jrf.column.columnoptions.NullableColumnOption;
import net.sf.jrf.column.columnoptions.OptimisticLockColumnOption;
import net.sf.jrf.column.columnoptions.SequencedPrimaryKeyColumnOption;
import net.sf.jrf.domain.PersistentObject;

/**
 * Base of the column specs: one column of a domain's table, with the option that says what kind
 * of column it is, the getter-setter that moves its value in and out of an object, the default
 * that stands in where the object holds no value, and the rules its values must follow.
 */
public abstract class ColumnSpec {

  /** As a spec's default: where the object holds no value, the current date and time. */
  public static final Object DEFAULT_TO_NOW = new Object();

  protected final String columnName;
  protected final ColumnOption option;
  protected final GetterSetter getterSetter;
  protected final Object defaultValue;
  protected Object maxValue;
  protected Object minValue;
  protected List<?> listOfValues;
  protected String propertyName;

  public ColumnSpec(String columnName, ColumnOption option, GetterSetter getterSetter,
                    Object defaultValue) {
    this.columnName = columnName;
    this.option = option;
    this.getterSetter = getterSetter;
    this.defaultValue = defaultValue;
  }

  /** The largest value allowed; null for none. */
  public void setMaxValue(Object maxValue) {
    this.maxValue = maxValue;
  }

  /** The smallest value allowed; null for none. */
  public void setMinValue(Object minValue) {
    this.minValue = minValue;
  }

  /** The only values allowed; null for any. */
  public void setListOfValues(List<?> listOfValues) {
    this.listOfValues = listOfValues;
  }

  public void setPropertyName(String propertyName) {
    this.propertyName = propertyName;
  }

  public String getColumnName() {
    return columnName;
  }

  public boolean isPrimaryKey() {
    return option instanceof NaturalPrimaryKeyColumnOption || isSequenced();
  }

  /** A key whose value the domain's sequence gives on insert. */
  public boolean isSequenced() {
    return option instanceof SequencedPrimaryKeyColumnOption;
  }

  /** The row's version: checked and raised on each update. */
  public boolean isOptimisticLock() {
    return option instanceof OptimisticLockColumnOption;
  }

  /**
   * The object's value for this column, or the spec's default where it holds none. Where the
   * default is DEFAULT_TO_NOW, the current date and time is also set into the object.
   */
  public Object getValue(PersistentObject obj) {
    if (defaultValue != DEFAULT_TO_NOW) {
      return getterSetter.get(obj, defaultValue);
    }
    Object value = getterSetter.get(obj, null);
    if (value == null) {
      value = new Date();
      getterSetter.set(obj, value);
    }
    return value;
  }

  public void setValue(PersistentObject obj, Object value) {
    getterSetter.set(obj, value);
  }

  /** A write-once column is written on insert and left out of updates. */
  public boolean isWriteOnce() {
    return false;
  }

  /**
   * Throws IllegalArgumentException, naming the column, where the value breaks a rule of this
   * column: only a nullable column takes null, and a value must lie within the minimum and the
   * maximum and be one of the list of values, where these are set.
   */
  @SuppressWarnings("unchecked")
  public void check(Object value) {
    if (value == null) {
      if (!(option instanceof NullableColumnOption)) {
        refuse(null, "may not be null");
      }
      return;
    }
    if (minValue != null && ((Comparable<Object>) value).compareTo(minValue) < 0) {
      refuse(value, "is below the minimum " + minValue);
    }
    if (maxValue != null && ((Comparable<Object>) value).compareTo(maxValue) > 0) {
      refuse(value, "is above the maximum " + maxValue);
    }
    if (listOfValues != null && !listOfValues.contains(value)) {
      refuse(value, "is not one of " + listOfValues);
    }
  }

  protected void refuse(Object value, String rule) {
    throw new IllegalArgumentException("Column " + columnName + ": the value " + value + " "
        + rule);
  }

  /** The value as it is written to the table. */
  public Object toDb(Object value) {
    return value;
  }

  /** The value of this column in the result set's given column, null for NULL. */
  public abstract Object read(ResultSet rs, int column) throws SQLException;
}
