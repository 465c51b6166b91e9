/*
 * Maps Detail objects onto the Detail table. The natural key is a Name column of up to 50
 * characters, and Description is a required column of up to 75. setup turns off caching for this
 * domain class before registering the two specs. Each spec has an inner GetterSetter that copies
 * one String property, giving back the caller's default when that property is null.
 */
package testgen.base.domains;

import java.util.Properties;

import net.sf.jrf.column.GetterSetter;
import net.sf.jrf.column.columnoptions.NaturalPrimaryKeyColumnOption;
import net.sf.jrf.column.columnoptions.RequiredColumnOption;
import net.sf.jrf.column.columnspecs.StringColumnSpec;
import net.sf.jrf.domain.AbstractDomain;
import net.sf.jrf.domain.PersistentObject;
import net.sf.jrf.domain.PersistentObjectCache;

import testgen.base.Detail;

/**
 * Domain class for a Detail-based persistent object.
 */
public class DetailDomain extends AbstractDomain {

    public DetailDomain() {
        super();
    }

    public DetailDomain(Properties properties) {
        super(properties);
    }

    /**
     * Returns a new Detail on each call. The GetterSetters cast to Detail, so any other type
     * throws ClassCastException.
     */
    public PersistentObject newPersistentObject() {
        return new Detail();
    }

    protected void setup() {
        setTableName("Detail");
        PersistentObjectCache.setCacheAll(this.getClass(), false);
        // The cache settings are keyed by this.getClass(), so they touch only this domain class.
        PersistentObjectCache.setMaxCacheSize(this.getClass(),0);

        // Name itself serves as the primary key; there is no separate numeric ID column.
        StringColumnSpec nameColumnSpec = new StringColumnSpec(
            "Name",
            new NaturalPrimaryKeyColumnOption(),
            new NameGetterSetter(),
            null);
        nameColumnSpec.setMaxValue(null);
        nameColumnSpec.setMinValue(null);
        nameColumnSpec.setListOfValues(null);
        nameColumnSpec.setPropertyName("name");
        nameColumnSpec.setMaxLength(50);
        addColumnSpec(nameColumnSpec);
        StringColumnSpec descriptionColumnSpec = new StringColumnSpec(
            "Description",
            new RequiredColumnOption(),
            new DescriptionGetterSetter(),
            null);
        descriptionColumnSpec.setMaxValue(null);
        descriptionColumnSpec.setMinValue(null);
        descriptionColumnSpec.setListOfValues(null);
        descriptionColumnSpec.setPropertyName("description");
        descriptionColumnSpec.setMaxLength(75);
        addColumnSpec(descriptionColumnSpec);
    }

    private class NameGetterSetter
        implements GetterSetter, java.io.Serializable {
        public boolean setterIsFunctional() { return true; }
        public Object get(PersistentObject obj, Object dflt) {
            Detail x = (Detail) obj;
            Object result = x.getName();
            // A null name returns dflt. For example, a dflt of "" gives "".
            return (result == null ? dflt : result);
        }
        public void set(PersistentObject obj, Object value) {
            Detail x = (Detail) obj;
            // Stores the value as it arrives, null included. A value that is not a String throws
            // ClassCastException.
            x.setName((String)value);
        }
    }

    private class DescriptionGetterSetter
        implements GetterSetter, java.io.Serializable {
        public boolean setterIsFunctional() { return true; }
        public Object get(PersistentObject obj, Object dflt) {
            Detail x = (Detail) obj;
            Object result = x.getDescription();
            // A null description returns the caller's dflt in its place.
            return (result == null ? dflt : result);
        }
        public void set(PersistentObject obj, Object value) {
            Detail x = (Detail) obj;
            // Copies the value without checking its length against the 75-character cap.
            x.setDescription((String)value);
        }
    }
}
