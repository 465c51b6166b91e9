/*
 * Describes how CompoundSeqTest1 objects map onto the CompoundSeqTest1 table. setup registers a
 * compound key of a sequenced integer ID and a required integer SecondCode, then a required Name
 * column of up to 75 characters, and turns off caching for this domain class. Each column spec
 * reaches the object through one of the private GetterSetter classes, which box field values on
 * get and unbox or cast them on set; newPersistentObject supplies the empty instances they fill.
 */
package testgen.base.domains;

import java.io.Serializable;
import java.util.Properties;

import net.sf.jrf.column.GetterSetter;
import net.sf.jrf.column.columnoptions.RequiredColumnOption;
import net.sf.jrf.column.columnoptions.SequencedPrimaryKeyColumnOption;
import net.sf.jrf.column.columnspecs.CompoundPrimaryKeyColumnSpec;
import net.sf.jrf.column.columnspecs.IntegerColumnSpec;
import net.sf.jrf.column.columnspecs.StringColumnSpec;
import net.sf.jrf.domain.AbstractDomain;
import net.sf.jrf.domain.PersistentObject;
import net.sf.jrf.domain.PersistentObjectCache;

import testgen.base.CompoundSeqTest1;

public class CompoundSeqTest1Domain
    extends AbstractDomain {

  public CompoundSeqTest1Domain() {
    super();
  }

  public CompoundSeqTest1Domain(Properties properties) {
    super(properties);
  }

  public PersistentObject newPersistentObject() {
    return (new CompoundSeqTest1());
  }

  protected void setup() {
    setTableName("CompoundSeqTest1");
    // Caching is switched off for this domain class both by disabling cache-all and by setting the
    // maximum cache size to zero.
    PersistentObjectCache.setCacheAll(this.getClass(), false);
    PersistentObjectCache.setMaxCacheSize(this.getClass(), 0);
    // ID and SecondCode are added to the compound spec in that order, and only the compound spec
    // itself is registered with the domain.
    CompoundPrimaryKeyColumnSpec cpk = new CompoundPrimaryKeyColumnSpec();
    IntegerColumnSpec keyColumn = new IntegerColumnSpec("ID",
                                                 new SequencedPrimaryKeyColumnOption(),
                                                 new IDGetterSetter(),
                                                 null);
    keyColumn.setMaxValue(null);
    keyColumn.setMinValue(null);
    keyColumn.setListOfValues(null);
    keyColumn.setPropertyName("ID");
    cpk.addColumnSpec(keyColumn);
    keyColumn = new IntegerColumnSpec("SecondCode",
                               new RequiredColumnOption(),
                               new SecondCodeGetterSetter(),
                               null);
    keyColumn.setMaxValue(null);
    keyColumn.setMinValue(null);
    keyColumn.setListOfValues(null);
    keyColumn.setPropertyName("secondCode");
    cpk.addColumnSpec(keyColumn);
    addColumnSpec(cpk);
    StringColumnSpec nameColumn = new StringColumnSpec("Name",
                                               new RequiredColumnOption(),
                                               new NameGetterSetter(),
                                               null);
    nameColumn.setMaxValue(null);
    nameColumn.setMinValue(null);
    nameColumn.setListOfValues(null);
    nameColumn.setPropertyName("name");
    nameColumn.setMaxLength(75);
    addColumnSpec(nameColumn);
  }

  /**
   * set maps a null value to 0, so null becomes ID 0 and Integer 7 becomes ID 7; any value that is
   * not an Integer throws ClassCastException.
   */
  private class IDGetterSetter
      implements GetterSetter, Serializable {
    public boolean setterIsFunctional() {
      return true;
    }

    public Object get(PersistentObject obj,
                      Object deflt) {
      CompoundSeqTest1 x = (CompoundSeqTest1) obj;
      return Integer.valueOf(x.getID());
    }

    public void set(PersistentObject obj,
                    Object value) {
      CompoundSeqTest1 x = (CompoundSeqTest1) obj;
      Integer i = (Integer) value;
      if (i == null) {
        x.setID(0);
      } else {
        x.setID(i.intValue());
      }
    }

  }

  /**
   * Same null-to-0 rule as the ID accessor, applied to the second key column.
   */
  private class SecondCodeGetterSetter
      implements GetterSetter, Serializable {
    public boolean setterIsFunctional() {
      return true;
    }

    public Object get(PersistentObject obj,
                      Object deflt) {
      CompoundSeqTest1 x = (CompoundSeqTest1) obj;
      return Integer.valueOf(x.getSecondCode());
    }

    public void set(PersistentObject obj,
                    Object value) {
      CompoundSeqTest1 x = (CompoundSeqTest1) obj;
      Integer i = (Integer) value;
      if (i == null) {
        x.setSecondCode(0);
      } else {
        x.setSecondCode(i.intValue());
      }
    }

  }

  private class NameGetterSetter
      implements GetterSetter, Serializable {
    public boolean setterIsFunctional() {
      return true;
    }

    /**
     * Returns deflt in place of a null name, whereas the integer getters always return a boxed
     * value.
     */
    public Object get(PersistentObject obj,
                      Object deflt) {
      CompoundSeqTest1 x = (CompoundSeqTest1) obj;
      Object result = x.getName();
      return (result == null) ?
          deflt :
          result;
    }

    public void set(PersistentObject obj,
                    Object value) {
      CompoundSeqTest1 x = (CompoundSeqTest1) obj;
      x.setName((String) value);
    }

  }

}
