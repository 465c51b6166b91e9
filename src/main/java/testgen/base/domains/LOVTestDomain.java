/*
 * Maps LOVTest objects onto the LOVTest table as two string columns. Name is the natural primary
 * key, up to 50 characters, and Value is required, up to 15 characters. setup names the table,
 * disables caching for this domain class and adds both column specs, while newPersistentObject
 * returns a fresh LOVTest. The Value column carries a list of three fixed strings and is bound to
 * the object's description property, so its column name and property name differ.
 */
package testgen.base.domains;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Properties;

import net.sf.jrf.column.GetterSetter;
import net.sf.jrf.column.columnoptions.NaturalPrimaryKeyColumnOption;
import net.sf.jrf.column.columnoptions.RequiredColumnOption;
import net.sf.jrf.column.columnspecs.StringColumnSpec;
import net.sf.jrf.domain.AbstractDomain;
import net.sf.jrf.domain.PersistentObject;
import net.sf.jrf.domain.PersistentObjectCache;

import testgen.base.LOVTest;

public  class LOVTestDomain extends AbstractDomain {

	public LOVTestDomain() {
		
	}
	
	public LOVTestDomain(Properties props) {
		super(props);
	}
	
	public PersistentObject newPersistentObject() {
		return new LOVTest();
	}
	
	protected void setup() {
		setTableName("LOVTest");
		PersistentObjectCache.setCacheAll(this.getClass(), false);
		PersistentObjectCache.setMaxCacheSize(this.getClass(), 0);
		StringColumnSpec nameColumn = new StringColumnSpec("Name", new NaturalPrimaryKeyColumnOption(), new NameGetterSetter(), null);
		nameColumn.setMaxValue(null);
		nameColumn.setMinValue(null);
		nameColumn.setListOfValues(null);
		nameColumn.setPropertyName("name");
		nameColumn.setMaxLength(50);
		
		addColumnSpec(nameColumn);
		
		
		// Value is wired to DescriptionGetterSetter, so reads and writes of this column go through
		// getDescription and setDescription.
		StringColumnSpec valueColumn = new StringColumnSpec("Value", new RequiredColumnOption(), new DescriptionGetterSetter(), null);
		valueColumn.setMaxValue(null);
		valueColumn.setMinValue(null);
		// A raw ArrayList holds "ABC", "DEF" and "GHI" in that order; it is built anew on each
		// setup call and handed to the column spec.
		ArrayList listOfValues = new ArrayList();
		listOfValues.add("ABC"); listOfValues.add("DEF"); listOfValues.add("GHI");
		valueColumn.setListOfValues(listOfValues);
		valueColumn.setPropertyName("description");
		valueColumn.setMaxLength(15);
		
		addColumnSpec(valueColumn);
		
	}
			
			private class NameGetterSetter implements GetterSetter, Serializable {
				public boolean setterIsFunctional() {return true;}
				public Object get(PersistentObject obj, Object deflt) {
					LOVTest x = (LOVTest) obj;
					Object result = x.getName();
					// An unset name returns the caller's default rather than null.
					return (result == null) ? deflt : result;
				}

				public void set(PersistentObject obj, Object value) {
					LOVTest x = (LOVTest) obj;
					x.setName((String)value);
				}
			}
			
			private class DescriptionGetterSetter implements GetterSetter, Serializable {
				public boolean setterIsFunctional() {return true;}
				public Object get(PersistentObject obj, Object deflt) {
					LOVTest x = (LOVTest) obj;
					Object result = x.getDescription();
					// A null description likewise yields deflt, for example get(obj, "ABC")
					// returns "ABC" when nothing has been set.
					return (result == null) ? deflt : result;
				}

				public void set(PersistentObject obj, Object value) {
					LOVTest x = (LOVTest) obj;
					// A non-String value throws ClassCastException here, and null passes through
					// unchanged.
					x.setDescription((String)value);
				}
			}
			
}
