/*
 * Describes how DOWTestNull objects map onto the DOWTestNull table: a string Code of up to 15
 * characters as natural primary key and a nullable day-of-week column. setup disables caching for
 * this domain class and registers both specs, each of which reaches the object through a private
 * GetterSetter; newPersistentObject supplies the empty instances.
 */
package testgen.base.domains;

import java.io.Serializable;
import java.util.Properties;

import net.sf.jrf.column.GetterSetter;
import net.sf.jrf.column.columnoptions.NaturalPrimaryKeyColumnOption;
import net.sf.jrf.column.columnoptions.NullableColumnOption;
import net.sf.jrf.column.columnspecs.DayOfWeekColumnSpec;
import net.sf.jrf.column.columnspecs.StringColumnSpec;
import net.sf.jrf.domain.AbstractDomain;
import net.sf.jrf.domain.PersistentObject;
import net.sf.jrf.domain.PersistentObjectCache;

import testgen.base.DOWTestNull;

public class DOWTestNullDomain
    extends AbstractDomain {

  public DOWTestNullDomain() {
    super();
  }

  public DOWTestNullDomain(Properties properties) {
    super(properties);
  }

  public PersistentObject newPersistentObject() {
    return (new DOWTestNull());
  }

  protected void setup() {
    setTableName("DOWTestNull");
    PersistentObjectCache.setCacheAll(this.getClass(), false);
    PersistentObjectCache.setMaxCacheSize(this.getClass(), 0);
    StringColumnSpec codeColumn = new StringColumnSpec("Code",
                                               new NaturalPrimaryKeyColumnOption(),
                                               new CodeGetterSetter(),
                                               null);
    codeColumn.setMaxValue(null);
    codeColumn.setMinValue(null);
    codeColumn.setListOfValues(null);
    codeColumn.setPropertyName("code");
    codeColumn.setMaxLength(15);
    addColumnSpec(codeColumn);
    // The column is declared nullable, yet the object holds the day as an int, so the DOW accessor
    // decides how null crosses over.
    DayOfWeekColumnSpec dowColumn = new DayOfWeekColumnSpec("DOW",
                                                     new NullableColumnOption(),
                                                     new DOWGetterSetter(),
                                                     null);
    dowColumn.setMaxValue(null);
    dowColumn.setMinValue(null);
    dowColumn.setListOfValues(null);
    dowColumn.setPropertyName("DOW");
    addColumnSpec(dowColumn);
  }

  private class CodeGetterSetter
      implements GetterSetter, Serializable {
    public boolean setterIsFunctional() {
      return true;
    }

    /**
     * Returns deflt in place of a null code.
     */
    public Object get(PersistentObject obj,
                      Object deflt) {
      DOWTestNull x = (DOWTestNull) obj;
      Object result = x.getCode();
      return (result == null) ?
          deflt :
          result;
    }

    /**
     * A value that is not a String throws ClassCastException.
     */
    public void set(PersistentObject obj,
                    Object value) {
      DOWTestNull x = (DOWTestNull) obj;
      x.setCode((String) value);
    }

  }

  /**
   * get never returns null or deflt, since it boxes the int field; set stores 0 for a null value,
   * so a null day read in comes back out as Integer 0, while Integer 3 comes back as 3.
   */
  private class DOWGetterSetter
      implements GetterSetter, Serializable {
    public boolean setterIsFunctional() {
      return true;
    }

    public Object get(PersistentObject obj,
                      Object deflt) {
      DOWTestNull x = (DOWTestNull) obj;
      return Integer.valueOf(x.getDOW());
    }

    public void set(PersistentObject obj,
                    Object value) {
      DOWTestNull x = (DOWTestNull) obj;
      Integer i = (Integer) value;
      if (i == null) {
        x.setDOW(0);
      } else {
        x.setDOW(i.intValue());
      }
    }

  }

}
