/*
 * Maps GeneralTest objects onto the GeneralTest table. The columns are a long ID as the natural
 * key, a required long GroupID, a required date SomeDate and a required Description of up to 25
 * characters. setup turns off caching for this domain class and registers the four specs. Each
 * spec has an inner GetterSetter that moves one property between an object and its column value,
 * boxing the primitive long fields and turning null into 0.
 */
package testgen.base.domains;

import java.util.Date;
import java.util.Properties;

import net.sf.jrf.column.GetterSetter;
import net.sf.jrf.column.columnoptions.NaturalPrimaryKeyColumnOption;
import net.sf.jrf.column.columnoptions.RequiredColumnOption;
import net.sf.jrf.column.columnspecs.DateColumnSpec;
import net.sf.jrf.column.columnspecs.LongColumnSpec;
import net.sf.jrf.column.columnspecs.StringColumnSpec;
import net.sf.jrf.domain.AbstractDomain;
import net.sf.jrf.domain.PersistentObject;
import net.sf.jrf.domain.PersistentObjectCache;

import testgen.base.GeneralTest;

/**
 * Domain class for a GeneralTest-based persistent object.
 */
public class GeneralTestDomain extends AbstractDomain {

    public GeneralTestDomain() {
        super();
    }

    public GeneralTestDomain(Properties properties) {
        super(properties);
    }

    /**
     * Returns a new GeneralTest on each call. Every GetterSetter below casts to GeneralTest and
     * throws ClassCastException for any other type.
     */
    public PersistentObject newPersistentObject() {
        return new GeneralTest();
    }

    protected void setup() {
        setTableName("GeneralTest");
        PersistentObjectCache.setCacheAll(this.getClass(), false);
        // Both cache calls are keyed by this.getClass(), so a subclass would be configured
        // separately.
        PersistentObjectCache.setMaxCacheSize(this.getClass(),0);

        // ID is a long with no range limits set, because null is passed for the minimum, the
        // maximum and the list of values below.
        LongColumnSpec idColumnSpec = new LongColumnSpec(
            "ID",
            new NaturalPrimaryKeyColumnOption(),
            new IDGetterSetter(),
            null);
        idColumnSpec.setMaxValue(null);
        idColumnSpec.setMinValue(null);
        idColumnSpec.setListOfValues(null);
        idColumnSpec.setPropertyName("ID");
        addColumnSpec(idColumnSpec);
        LongColumnSpec groupIDColumnSpec = new LongColumnSpec(
            "GroupID",
            new RequiredColumnOption(),
            new GroupIDGetterSetter(),
            null);
        groupIDColumnSpec.setMaxValue(null);
        groupIDColumnSpec.setMinValue(null);
        groupIDColumnSpec.setListOfValues(null);
        groupIDColumnSpec.setPropertyName("groupID");
        addColumnSpec(groupIDColumnSpec);
        DateColumnSpec someDateColumnSpec = new DateColumnSpec(
            "SomeDate",
            new RequiredColumnOption(),
            new SomeDateGetterSetter(),
            null);
        someDateColumnSpec.setMaxValue(null);
        someDateColumnSpec.setMinValue(null);
        someDateColumnSpec.setListOfValues(null);
        someDateColumnSpec.setPropertyName("someDate");
        addColumnSpec(someDateColumnSpec);
        StringColumnSpec descriptionColumnSpec = new StringColumnSpec(
            "Description",
            new RequiredColumnOption(),
            new DescriptionGetterSetter(),
            null);
        descriptionColumnSpec.setMaxValue(null);
        descriptionColumnSpec.setMinValue(null);
        descriptionColumnSpec.setListOfValues(null);
        descriptionColumnSpec.setPropertyName("description");
        // A description may have at most 25 characters, the smallest text cap in these domains.
        descriptionColumnSpec.setMaxLength(25);
        addColumnSpec(descriptionColumnSpec);
    }

    /**
     * Converts between the primitive long ID and a Long column value. Long.valueOf never yields
     * null, so get ignores dflt and an unset ID reads as 0.
     */
    private class IDGetterSetter
        implements GetterSetter, java.io.Serializable {
        public boolean setterIsFunctional() { return true; }
        public Object get(PersistentObject obj, Object dflt) {
            GeneralTest x = (GeneralTest) obj;
            return Long.valueOf(x.getID());
        }
        public void set(PersistentObject obj, Object value) {
            GeneralTest x = (GeneralTest) obj;
            Long typedValue = (Long)value;
            // A null column value becomes 0, so null and a real 0 cannot be told apart. An Integer
            // value fails at the cast above because only Long is accepted.
            if (typedValue == null) {
                x.setID(0);
            }
            else {
                x.setID(typedValue.longValue());
            }
        }
    }

    /**
     * Works like IDGetterSetter but for GroupID: get always returns a Long, and dflt goes unused.
     */
    private class GroupIDGetterSetter
        implements GetterSetter, java.io.Serializable {
        public boolean setterIsFunctional() { return true; }
        public Object get(PersistentObject obj, Object dflt) {
            GeneralTest x = (GeneralTest) obj;
            return Long.valueOf(x.getGroupID());
        }
        public void set(PersistentObject obj, Object value) {
            GeneralTest x = (GeneralTest) obj;
            Long typedValue = (Long)value;
            // A null GroupID is stored as 0. A value of any type other than Long throws
            // ClassCastException at the cast.
            if (typedValue == null) {
                x.setGroupID(0);
            }
            else {
                x.setGroupID(typedValue.longValue());
            }
        }
    }

    private class SomeDateGetterSetter
        implements GetterSetter, java.io.Serializable {
        public boolean setterIsFunctional() { return true; }
        public Object get(PersistentObject obj, Object dflt) {
            GeneralTest x = (GeneralTest) obj;
            Object result = x.getSomeDate();
            // A null SomeDate returns the caller's dflt in its place.
            return (result == null ? dflt : result);
        }
        public void set(PersistentObject obj, Object value) {
            GeneralTest x = (GeneralTest) obj;
            // Stores the date as it arrives, null included. A value that is not a Date throws
            // ClassCastException.
            x.setSomeDate((Date)value);
        }
    }

    private class DescriptionGetterSetter
        implements GetterSetter, java.io.Serializable {
        public boolean setterIsFunctional() { return true; }
        public Object get(PersistentObject obj, Object dflt) {
            GeneralTest x = (GeneralTest) obj;
            Object result = x.getDescription();
            // A null description returns dflt. For example, a dflt of "" reads back as "".
            return (result == null ? dflt : result);
        }
        public void set(PersistentObject obj, Object value) {
            GeneralTest x = (GeneralTest) obj;
            // Copies the value without checking it against the 25-character cap on the column
            // spec.
            x.setDescription((String)value);
        }
    }
}
