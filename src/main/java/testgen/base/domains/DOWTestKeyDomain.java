/*
 * Describes how DOWTestKey objects map onto the DOWTestKey table, keyed by a day-of-week column
 * with a required Description of up to 75 characters. setup disables caching for this domain class
 * and registers both column specs, each reading and writing the object through a private
 * GetterSetter; newPersistentObject supplies the empty instances that those accessors fill.
 */
package testgen.base.domains;

import java.io.Serializable;
import java.util.Properties;

import net.sf.jrf.column.GetterSetter;
import net.sf.jrf.column.columnoptions.NaturalPrimaryKeyColumnOption;
import net.sf.jrf.column.columnoptions.RequiredColumnOption;
import net.sf.jrf.column.columnspecs.DayOfWeekColumnSpec;
import net.sf.jrf.column.columnspecs.StringColumnSpec;
import net.sf.jrf.domain.AbstractDomain;
import net.sf.jrf.domain.PersistentObject;
import net.sf.jrf.domain.PersistentObjectCache;

import testgen.base.DOWTestKey;

public class DOWTestKeyDomain
    extends AbstractDomain {

  public DOWTestKeyDomain() {
    super();
  }

  public DOWTestKeyDomain(Properties properties) {
    super(properties);
  }

  public PersistentObject newPersistentObject() {
    return (new DOWTestKey());
  }

  protected void setup() {
    setTableName("DOWTestKey");
    PersistentObjectCache.setCacheAll(this.getClass(), false);
    PersistentObjectCache.setMaxCacheSize(this.getClass(), 0);
    // The day of week is the natural primary key and is kept on the object as an int, boxed to
    // Integer by its accessor.
    DayOfWeekColumnSpec dowColumn = new DayOfWeekColumnSpec("DOW",
                                                     new NaturalPrimaryKeyColumnOption(),
                                                     new DOWGetterSetter(),
                                                     null);
    dowColumn.setMaxValue(null);
    dowColumn.setMinValue(null);
    dowColumn.setListOfValues(null);
    dowColumn.setPropertyName("DOW");
    addColumnSpec(dowColumn);
    StringColumnSpec descriptionColumn = new StringColumnSpec("Description",
                                               new RequiredColumnOption(),
                                               new DescriptionGetterSetter(),
                                               null);
    descriptionColumn.setMaxValue(null);
    descriptionColumn.setMinValue(null);
    descriptionColumn.setListOfValues(null);
    descriptionColumn.setPropertyName("description");
    descriptionColumn.setMaxLength(75);
    addColumnSpec(descriptionColumn);
  }

  /**
   * get always returns a boxed int and never deflt; set turns a null value into day 0 and casts
   * anything else to Integer, so another type throws ClassCastException.
   */
  private class DOWGetterSetter
      implements GetterSetter, Serializable {
    public boolean setterIsFunctional() {
      return true;
    }

    public Object get(PersistentObject obj,
                      Object deflt) {
      DOWTestKey x = (DOWTestKey) obj;
      return Integer.valueOf(x.getDOW());
    }

    public void set(PersistentObject obj,
                    Object value) {
      DOWTestKey x = (DOWTestKey) obj;
      Integer i = (Integer) value;
      if (i == null) {
        x.setDOW(0);
      } else {
        x.setDOW(i.intValue());
      }
    }

  }

  private class DescriptionGetterSetter
      implements GetterSetter, Serializable {
    public boolean setterIsFunctional() {
      return true;
    }

    /**
     * Returns deflt when the description is null; set passes the value through a String cast, so a
     * null stays null.
     */
    public Object get(PersistentObject obj,
                      Object deflt) {
      DOWTestKey x = (DOWTestKey) obj;
      Object result = x.getDescription();
      return (result == null) ?
          deflt :
          result;
    }

    public void set(PersistentObject obj,
                    Object value) {
      DOWTestKey x = (DOWTestKey) obj;
      x.setDescription((String) value);
    }

  }

}
