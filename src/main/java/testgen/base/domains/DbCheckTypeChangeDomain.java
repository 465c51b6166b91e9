/*
 * Maps DbCheckTypeChange objects onto the DbCheckTest table, the same table that
 * DbCheckSizeChangeDomain uses. Here ID is a text column of up to 75 characters rather than an
 * integer, and Name allows 75 characters instead of 65. setup turns off caching for this domain
 * class and registers four column specs. Each spec carries an inner GetterSetter that moves one
 * property between an object and its column value.
 */
package testgen.base.domains;

import java.util.Date;
import java.util.Properties;

import net.sf.jrf.column.GetterSetter;
import net.sf.jrf.column.columnoptions.NaturalPrimaryKeyColumnOption;
import net.sf.jrf.column.columnoptions.NullableColumnOption;
import net.sf.jrf.column.columnoptions.RequiredColumnOption;
import net.sf.jrf.column.columnspecs.DateColumnSpec;
import net.sf.jrf.column.columnspecs.DoubleColumnSpec;
import net.sf.jrf.column.columnspecs.StringColumnSpec;
import net.sf.jrf.domain.AbstractDomain;
import net.sf.jrf.domain.PersistentObject;
import net.sf.jrf.domain.PersistentObjectCache;

import testgen.base.DbCheckTypeChange;

/**
 * Domain class for a DbCheckTypeChange-based persistent object.
 */
public class DbCheckTypeChangeDomain extends AbstractDomain {

    public DbCheckTypeChangeDomain() {
        super();
    }

    /**
     * Hands the properties to AbstractDomain; nothing in this class reads them.
     */
    public DbCheckTypeChangeDomain(Properties properties) {
        super(properties);
    }

    /**
     * Returns a new object on each call. The GetterSetters below cast to DbCheckTypeChange and
     * throw ClassCastException for any other type.
     */
    public PersistentObject newPersistentObject() {
        return new DbCheckTypeChange();
    }

    protected void setup() {
        setTableName("DbCheckTest");
        PersistentObjectCache.setCacheAll(this.getClass(), false);
        // The cache settings are keyed by this.getClass(), so they apply to this domain class
        // only.
        PersistentObjectCache.setMaxCacheSize(this.getClass(),0);

        // ID is a String here, so its GetterSetter keeps nulls instead of turning them into 0 the
        // way the integer version does.
        StringColumnSpec idColumnSpec = new StringColumnSpec(
            "ID",
            new NaturalPrimaryKeyColumnOption(),
            new IDGetterSetter(),
            null);
        idColumnSpec.setMaxValue(null);
        idColumnSpec.setMinValue(null);
        idColumnSpec.setListOfValues(null);
        idColumnSpec.setPropertyName("ID");
        // An ID may have at most 75 characters.
        idColumnSpec.setMaxLength(75);
        addColumnSpec(idColumnSpec);
        DoubleColumnSpec field1ColumnSpec = new DoubleColumnSpec(
            "Field1",
            new RequiredColumnOption(),
            new Field1GetterSetter(),
            null);
        field1ColumnSpec.setMaxValue(null);
        field1ColumnSpec.setMinValue(null);
        field1ColumnSpec.setListOfValues(null);
        field1ColumnSpec.setPropertyName("field1");
        // Precision 10 and scale 2 mean, in the usual SQL reading, up to 99999999.99, with two
        // digits after the decimal point.
        field1ColumnSpec.setPrecision(10);
        field1ColumnSpec.setScale(2);
        addColumnSpec(field1ColumnSpec);
        StringColumnSpec nameColumnSpec = new StringColumnSpec(
            "Name",
            new NullableColumnOption(),
            new NameGetterSetter(),
            null);
        nameColumnSpec.setMaxValue(null);
        nameColumnSpec.setMinValue(null);
        nameColumnSpec.setListOfValues(null);
        nameColumnSpec.setPropertyName("name");
        nameColumnSpec.setMaxLength(75);
        addColumnSpec(nameColumnSpec);
        DateColumnSpec createDateColumnSpec = new DateColumnSpec(
            "createDate",
            new RequiredColumnOption(),
            new CreateDateGetterSetter(),
            null);
        createDateColumnSpec.setMaxValue(null);
        createDateColumnSpec.setMinValue(null);
        // createDate is the only write-once column. The setter below copies values without
        // checking them.
        createDateColumnSpec.setWriteOnce(true);
        createDateColumnSpec.setListOfValues(null);
        createDateColumnSpec.setPropertyName("createDate");
        addColumnSpec(createDateColumnSpec);
    }

    private class IDGetterSetter
        implements GetterSetter, java.io.Serializable {
        public boolean setterIsFunctional() { return true; }
        public Object get(PersistentObject obj, Object dflt) {
            DbCheckTypeChange x = (DbCheckTypeChange) obj;
            Object result = x.getID();
            // A null ID is replaced by the caller's dflt. DbCheckSizeChangeDomain's int ID, by
            // contrast, never yields null.
            return (result == null ? dflt : result);
        }
        public void set(PersistentObject obj, Object value) {
            DbCheckTypeChange x = (DbCheckTypeChange) obj;
            // The value is stored as it arrives, null included. A non-String value throws
            // ClassCastException.
            x.setID((String)value);
        }
    }

    /**
     * Boxes the primitive double. get always returns a Double, so it never uses dflt.
     */
    private class Field1GetterSetter
        implements GetterSetter, java.io.Serializable {
        public boolean setterIsFunctional() { return true; }
        public Object get(PersistentObject obj, Object dflt) {
            DbCheckTypeChange x = (DbCheckTypeChange) obj;
            return Double.valueOf(x.getField1());
        }
        public void set(PersistentObject obj, Object value) {
            DbCheckTypeChange x = (DbCheckTypeChange) obj;
            Double typedValue = (Double)value;
            // A null value is stored as 0.0, so null and a real zero read back the same.
            if (typedValue == null) {
                x.setField1(0);
            }
            else {
                x.setField1(typedValue.doubleValue());
            }
        }
    }

    private class NameGetterSetter
        implements GetterSetter, java.io.Serializable {
        public boolean setterIsFunctional() { return true; }
        public Object get(PersistentObject obj, Object dflt) {
            DbCheckTypeChange x = (DbCheckTypeChange) obj;
            Object result = x.getName();
            // A null name comes back as dflt.
            return (result == null ? dflt : result);
        }
        public void set(PersistentObject obj, Object value) {
            DbCheckTypeChange x = (DbCheckTypeChange) obj;
            x.setName((String)value);
        }
    }

    private class CreateDateGetterSetter
        implements GetterSetter, java.io.Serializable {
        public boolean setterIsFunctional() { return true; }
        public Object get(PersistentObject obj, Object dflt) {
            DbCheckTypeChange x = (DbCheckTypeChange) obj;
            Object result = x.getCreateDate();
            // A null createDate comes back as dflt. set stores a null date as it is.
            return (result == null ? dflt : result);
        }
        public void set(PersistentObject obj, Object value) {
            DbCheckTypeChange x = (DbCheckTypeChange) obj;
            x.setCreateDate((Date)value);
        }
    }
}
