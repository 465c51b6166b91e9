/*
 * Describes how DbCheckBase objects map onto the DbCheckTest table, whose name differs from the
 * class name. setup disables caching for this domain class and registers four column specs in
 * order: an integer natural key ID, a required double Field1 with precision 10 and scale 2, a
 * nullable Name of up to 75 characters and a required write-once createDate. Each spec reaches the
 * object through a private GetterSetter, and newPersistentObject supplies the empty instances they
 * fill.
 */
package testgen.base.domains;

import java.io.Serializable;
import java.util.Date;
import java.util.Properties;

import net.sf.jrf.column.GetterSetter;
import net.sf.jrf.column.columnoptions.NaturalPrimaryKeyColumnOption;
import net.sf.jrf.column.columnoptions.NullableColumnOption;
import net.sf.jrf.column.columnoptions.RequiredColumnOption;
import net.sf.jrf.column.columnspecs.DateColumnSpec;
import net.sf.jrf.column.columnspecs.DoubleColumnSpec;
import net.sf.jrf.column.columnspecs.IntegerColumnSpec;
import net.sf.jrf.column.columnspecs.StringColumnSpec;
import net.sf.jrf.domain.AbstractDomain;
import net.sf.jrf.domain.PersistentObject;
import net.sf.jrf.domain.PersistentObjectCache;

import testgen.base.DbCheckBase;

public class DbCheckBaseDomain
    extends AbstractDomain {

  public DbCheckBaseDomain() {
    super();
  }

  public DbCheckBaseDomain(Properties properties) {
    super(properties);
  }

  public PersistentObject newPersistentObject() {
    return (new DbCheckBase());
  }

  protected void setup() {
    setTableName("DbCheckTest");
    PersistentObjectCache.setCacheAll(this.getClass(), false);
    PersistentObjectCache.setMaxCacheSize(this.getClass(), 0);
    IntegerColumnSpec idColumn = new IntegerColumnSpec("ID",
                                                 new NaturalPrimaryKeyColumnOption(),
                                                 new IDGetterSetter(),
                                                 null);
    idColumn.setMaxValue(null);
    idColumn.setMinValue(null);
    idColumn.setListOfValues(null);
    idColumn.setPropertyName("ID");
    addColumnSpec(idColumn);
    DoubleColumnSpec field1Column = new DoubleColumnSpec("Field1",
                                               new RequiredColumnOption(),
                                               new Field1GetterSetter(),
                                               null);
    field1Column.setMaxValue(null);
    field1Column.setMinValue(null);
    field1Column.setListOfValues(null);
    field1Column.setPropertyName("field1");
    // Read as SQL precision and scale, 10 and 2 allow up to eight digits before the point and two
    // after, as in 12345678.90.
    field1Column.setPrecision(10);
    field1Column.setScale(2);
    addColumnSpec(field1Column);
    // Name is the only nullable column in this table.
    StringColumnSpec nameColumn = new StringColumnSpec("Name",
                                               new NullableColumnOption(),
                                               new NameGetterSetter(),
                                               null);
    nameColumn.setMaxValue(null);
    nameColumn.setMinValue(null);
    nameColumn.setListOfValues(null);
    nameColumn.setPropertyName("name");
    nameColumn.setMaxLength(75);
    addColumnSpec(nameColumn);
    // createDate uses java.util.Date rather than java.sql.Date, and its spec is flagged write-once
    // besides being required.
    DateColumnSpec createDateColumn = new DateColumnSpec("createDate",
                                           new RequiredColumnOption(),
                                           new CreateDateGetterSetter(),
                                           null);
    createDateColumn.setMaxValue(null);
    createDateColumn.setMinValue(null);
    createDateColumn.setWriteOnce(true);
    createDateColumn.setListOfValues(null);
    createDateColumn.setPropertyName("createDate");
    addColumnSpec(createDateColumn);
  }

  /**
   * set maps null to ID 0 and unboxes any Integer; a value of another type throws
   * ClassCastException.
   */
  private class IDGetterSetter
      implements GetterSetter, Serializable {
    public boolean setterIsFunctional() {
      return true;
    }

    public Object get(PersistentObject obj,
                      Object deflt) {
      DbCheckBase x = (DbCheckBase) obj;
      return Integer.valueOf(x.getID());
    }

    public void set(PersistentObject obj,
                    Object value) {
      DbCheckBase x = (DbCheckBase) obj;
      Integer i = (Integer) value;
      if (i == null) {
        x.setID(0);
      } else {
        x.setID(i.intValue());
      }
    }

  }

  /**
   * get always returns a boxed double, never deflt; set stores 0.00 for a null value, so null
   * becomes 0.0 and Double 19.5 becomes 19.5.
   */
  private class Field1GetterSetter
      implements GetterSetter, Serializable {
    public boolean setterIsFunctional() {
      return true;
    }

    public Object get(PersistentObject obj,
                      Object deflt) {
      DbCheckBase x = (DbCheckBase) obj;
      return Double.valueOf(x.getField1());
    }

    public void set(PersistentObject obj,
                    Object value) {
      DbCheckBase x = (DbCheckBase) obj;
      Double i = (Double) value;
      if (i == null) {
        x.setField1(0.00);
      } else {
        x.setField1(i.doubleValue());
      }
    }

  }

  private class NameGetterSetter
      implements GetterSetter, Serializable {
    public boolean setterIsFunctional() {
      return true;
    }

    /**
     * Returns deflt for a null name, which this nullable column may hold.
     */
    public Object get(PersistentObject obj,
                      Object deflt) {
      DbCheckBase x = (DbCheckBase) obj;
      Object result = x.getName();
      return (result == null) ?
          deflt :
          result;
    }

    public void set(PersistentObject obj,
                    Object value) {
      DbCheckBase x = (DbCheckBase) obj;
      x.setName((String) value);
    }

  }

  private class CreateDateGetterSetter
      implements GetterSetter, Serializable {
    public boolean setterIsFunctional() {
      return true;
    }

    /**
     * Returns deflt when no create date is set; set casts the value to java.util.Date, which a
     * java.sql.Date also satisfies as a subclass.
     */
    public Object get(PersistentObject obj,
                      Object deflt) {
      DbCheckBase x = (DbCheckBase) obj;
      Object result = x.getCreateDate();
      return (result == null) ?
          deflt :
          result;
    }

    public void set(PersistentObject obj,
                    Object value) {
      DbCheckBase x = (DbCheckBase) obj;
      x.setCreateDate((Date) value);
    }

  }

}
