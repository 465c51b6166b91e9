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

/**
 * Maps the LOVTest table onto LOVTest objects; its Value column is limited to a fixed list of
 * values.
 */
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
		StringColumnSpec field0 = new StringColumnSpec("Name", new NaturalPrimaryKeyColumnOption(), new NameGetterSetter(), null);
		field0.setMaxValue(null);
		field0.setMinValue(null);
		field0.setListOfValues(null);
		field0.setPropertyName("name");
		field0.setMaxLength(50);
		
		addColumnSpec(field0);
		
		
		// The column name Value differs from the property name description, so both names must be
		// changed together.
		StringColumnSpec field1 = new StringColumnSpec("Value", new RequiredColumnOption(), new DescriptionGetterSetter(), null);
		field1.setMaxValue(null);
		field1.setMinValue(null);
		// Value may only be one of ABC, DEF or GHI; an added entry must also fit within the 15
		// character limit below.
		ArrayList clov = new ArrayList();
		clov.add("ABC"); clov.add("DEF"); clov.add("GHI");
		field1.setListOfValues(clov);
		field1.setPropertyName("description");
		field1.setMaxLength(15);
		
		addColumnSpec(field1);
		
	}
			
			private class NameGetterSetter implements GetterSetter, Serializable {
				public boolean setterIsFunctional() {return true;}
				public Object get(PersistentObject obj, Object deflt) {
					LOVTest x = (LOVTest) obj;
					Object result = x.getName();
					// A null name yields the caller's default instead of null.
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
					return (result == null) ? deflt : result;
				}

				public void set(PersistentObject obj, Object value) {
					LOVTest x = (LOVTest) obj;
					// The value is cast to String, so a value of any other type throws
					// ClassCastException.
					x.setDescription((String)value);
				}
			}
			
}
