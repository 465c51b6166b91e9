/*
 * Describes how DateCompound objects map onto the DateCompound table, whose whole row is a
 * compound key of a sequenced long ID and two required SQL dates. setup names the sequence,
 * disables caching for this domain class, adds the three specs to one compound spec and registers
 * only that. The private GetterSetter classes connect each spec to the object's fields, and
 * newPersistentObject supplies the empty instances they fill.
 */
package testgen.base.domains;

import java.io.Serializable;
import java.sql.Date;
import java.util.Properties;

import net.sf.jrf.column.GetterSetter;
import net.sf.jrf.column.columnoptions.RequiredColumnOption;
import net.sf.jrf.column.columnoptions.SequencedPrimaryKeyColumnOption;
import net.sf.jrf.column.columnspecs.CompoundPrimaryKeyColumnSpec;
import net.sf.jrf.column.columnspecs.LongColumnSpec;
import net.sf.jrf.column.columnspecs.SQLDateColumnSpec;
import net.sf.jrf.domain.AbstractDomain;
import net.sf.jrf.domain.PersistentObject;
import net.sf.jrf.domain.PersistentObjectCache;

import testgen.base.DateCompound;

public class DateCompoundDomain
    extends AbstractDomain {

  public DateCompoundDomain() {
    super();
  }

  public DateCompoundDomain(Properties properties) {
    super(properties);
  }

  public PersistentObject newPersistentObject() {
    return (new DateCompound());
  }

  protected void setup() {
    setTableName("DateCompound");
    PersistentObjectCache.setCacheAll(this.getClass(), false);
    PersistentObjectCache.setMaxCacheSize(this.getClass(), 0);
    // The sequence name is set on the domain before the sequenced ID column spec is created.
    setSequenceName("datecompseq");
    // Key parts are added in the order ID, Date1, Date2, and the table has no column outside this
    // compound key.
    CompoundPrimaryKeyColumnSpec cpk = new CompoundPrimaryKeyColumnSpec();
    LongColumnSpec idColumn = new LongColumnSpec("ID",
                                           new SequencedPrimaryKeyColumnOption(),
                                           new IDGetterSetter(),
                                           null);
    idColumn.setMaxValue(null);
    idColumn.setMinValue(null);
    idColumn.setListOfValues(null);
    idColumn.setPropertyName("ID");
    cpk.addColumnSpec(idColumn);
    SQLDateColumnSpec dateColumn = new SQLDateColumnSpec("Date1",
                                                 new RequiredColumnOption(),
                                                 new Date1GetterSetter(),
                                                 null);
    dateColumn.setMaxValue(null);
    dateColumn.setMinValue(null);
    dateColumn.setListOfValues(null);
    dateColumn.setPropertyName("date1");
    cpk.addColumnSpec(dateColumn);
    dateColumn = new SQLDateColumnSpec("Date2",
                               new RequiredColumnOption(),
                               new Date2GetterSetter(),
                               null);
    dateColumn.setMaxValue(null);
    dateColumn.setMinValue(null);
    dateColumn.setListOfValues(null);
    dateColumn.setPropertyName("date2");
    cpk.addColumnSpec(dateColumn);
    addColumnSpec(cpk);
  }

  /**
   * Works with long rather than int: get boxes the field with Long.valueOf and set maps null to
   * 0L, so Long 42 gives ID 42; an Integer value throws ClassCastException because the cast is to
   * Long.
   */
  private class IDGetterSetter
      implements GetterSetter, Serializable {
    public boolean setterIsFunctional() {
      return true;
    }

    public Object get(PersistentObject obj,
                      Object deflt) {
      DateCompound x = (DateCompound) obj;
      return Long.valueOf(x.getID());
    }

    public void set(PersistentObject obj,
                    Object value) {
      DateCompound x = (DateCompound) obj;
      Long i = (Long) value;
      if (i == null) {
        x.setID(0L);
      } else {
        x.setID(i.longValue());
      }
    }

  }

  /**
   * get returns deflt for a null date; set casts to java.sql.Date, so a plain java.util.Date that
   * is not a java.sql.Date throws ClassCastException.
   */
  private class Date1GetterSetter
      implements GetterSetter, Serializable {
    public boolean setterIsFunctional() {
      return true;
    }

    public Object get(PersistentObject obj,
                      Object deflt) {
      DateCompound x = (DateCompound) obj;
      Object result = x.getDate1();
      return (result == null) ?
          deflt :
          result;
    }

    public void set(PersistentObject obj,
                    Object value) {
      DateCompound x = (DateCompound) obj;
      x.setDate1((Date) value);
    }

  }

  /**
   * Same rules as the Date1 accessor, applied to the second date.
   */
  private class Date2GetterSetter
      implements GetterSetter, Serializable {
    public boolean setterIsFunctional() {
      return true;
    }

    public Object get(PersistentObject obj,
                      Object deflt) {
      DateCompound x = (DateCompound) obj;
      Object result = x.getDate2();
      return (result == null) ?
          deflt :
          result;
    }

    public void set(PersistentObject obj,
                    Object value) {
      DateCompound x = (DateCompound) obj;
      x.setDate2((Date) value);
    }

  }

}
