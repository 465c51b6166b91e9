/*
 * Maps DbCheckSizeChange objects onto the DbCheckTest table through the jrf AbstractDomain base
 * class. newPersistentObject supplies empty instances. setup names the table, turns off caching
 * for this domain class and then registers four column specs. Each spec carries an inner
 * GetterSetter that copies one property between an object and its column value, changing primitive
 * properties to and from their wrapper types along the way.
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
import net.sf.jrf.column.columnspecs.IntegerColumnSpec;
import net.sf.jrf.column.columnspecs.StringColumnSpec;
import net.sf.jrf.domain.AbstractDomain;
import net.sf.jrf.domain.PersistentObject;
import net.sf.jrf.domain.PersistentObjectCache;

import testgen.base.DbCheckSizeChange;

/**
 * Domain class for a DbCheckSizeChange-based persistent object.
 */
public class DbCheckSizeChangeDomain extends AbstractDomain {

    public DbCheckSizeChangeDomain() {
        super();
    }

    /**
     * Hands the properties straight to AbstractDomain; this class never reads them itself.
     */
    public DbCheckSizeChangeDomain(Properties properties) {
        super(properties);
    }

    /**
     * Returns a new, empty object on each call. Every GetterSetter below casts its argument to
     * DbCheckSizeChange, so passing them any other PersistentObject throws ClassCastException.
     */
    public PersistentObject newPersistentObject() {
        return new DbCheckSizeChange();
    }

    protected void setup() {
        setTableName("DbCheckTest");
        // Both cache calls are keyed by this.getClass(), so a subclass of this domain would be
        // configured under its own class rather than under DbCheckSizeChangeDomain.
        PersistentObjectCache.setCacheAll(this.getClass(), false);
        PersistentObjectCache.setMaxCacheSize(this.getClass(),0);

        IntegerColumnSpec idColumnSpec = new IntegerColumnSpec(
            "ID",
            new NaturalPrimaryKeyColumnOption(),
            new IDGetterSetter(),
            null);
        // Null is passed for the maximum, the minimum and the list of values, so this spec sets
        // none of those limits for ID.
        idColumnSpec.setMaxValue(null);
        idColumnSpec.setMinValue(null);
        idColumnSpec.setListOfValues(null);
        // The property name keeps the upper-case "ID" used by getID/setID, while the other
        // properties here start in lower case.
        idColumnSpec.setPropertyName("ID");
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
        // Precision 10 and scale 2 give, in the usual SQL reading, ten digits in all with two
        // after the decimal point, for example 12345678.90.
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
        // Name is capped at 65 characters here, but DbCheckTypeChangeDomain maps the same
        // DbCheckTest table with a cap of 75.
        nameColumnSpec.setMaxLength(65);
        addColumnSpec(nameColumnSpec);
        DateColumnSpec createDateColumnSpec = new DateColumnSpec(
            "createDate",
            new RequiredColumnOption(),
            new CreateDateGetterSetter(),
            null);
        createDateColumnSpec.setMaxValue(null);
        createDateColumnSpec.setMinValue(null);
        // Only createDate is marked write-once. Its GetterSetter does no checking of its own and
        // sets whatever value it is given.
        createDateColumnSpec.setWriteOnce(true);
        createDateColumnSpec.setListOfValues(null);
        createDateColumnSpec.setPropertyName("createDate");
        addColumnSpec(createDateColumnSpec);
    }

    /**
     * Converts between the primitive int ID and an Integer column value. Integer.valueOf never
     * yields null, so get ignores dflt, and an unset ID reads back as 0.
     */
    private class IDGetterSetter
        implements GetterSetter, java.io.Serializable {
        public boolean setterIsFunctional() { return true; }
        public Object get(PersistentObject obj, Object dflt) {
            DbCheckSizeChange x = (DbCheckSizeChange) obj;
            return Integer.valueOf(x.getID());
        }
        public void set(PersistentObject obj, Object value) {
            DbCheckSizeChange x = (DbCheckSizeChange) obj;
            Integer typedValue = (Integer)value;
            // A null column value is stored as 0, so a null and a real 0 cannot be told apart
            // afterwards. Any value that is not an Integer, such as a Long, fails at the cast
            // above with ClassCastException.
            if (typedValue == null) {
                x.setID(0);
            }
            else {
                x.setID(typedValue.intValue());
            }
        }
    }

    /**
     * Works like IDGetterSetter but for the primitive double Field1: get always returns a Double,
     * so dflt is never used.
     */
    private class Field1GetterSetter
        implements GetterSetter, java.io.Serializable {
        public boolean setterIsFunctional() { return true; }
        public Object get(PersistentObject obj, Object dflt) {
            DbCheckSizeChange x = (DbCheckSizeChange) obj;
            return Double.valueOf(x.getField1());
        }
        public void set(PersistentObject obj, Object value) {
            DbCheckSizeChange x = (DbCheckSizeChange) obj;
            Double typedValue = (Double)value;
            // A null value becomes 0.0. A value of any type other than Double fails at the cast.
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
            DbCheckSizeChange x = (DbCheckSizeChange) obj;
            Object result = x.getName();
            // The caller's dflt takes the place of a null name. For example, a dflt of "" makes an
            // unset name read as "".
            return (result == null ? dflt : result);
        }
        public void set(PersistentObject obj, Object value) {
            DbCheckSizeChange x = (DbCheckSizeChange) obj;
            // The value is stored as it arrives, null included. A value that is not a String
            // throws ClassCastException.
            x.setName((String)value);
        }
    }

    private class CreateDateGetterSetter
        implements GetterSetter, java.io.Serializable {
        public boolean setterIsFunctional() { return true; }
        public Object get(PersistentObject obj, Object dflt) {
            DbCheckSizeChange x = (DbCheckSizeChange) obj;
            Object result = x.getCreateDate();
            // A null createDate is replaced by dflt, the same way as in the name getter above.
            return (result == null ? dflt : result);
        }
        public void set(PersistentObject obj, Object value) {
            DbCheckSizeChange x = (DbCheckSizeChange) obj;
            x.setCreateDate((Date)value);
        }
    }
}
