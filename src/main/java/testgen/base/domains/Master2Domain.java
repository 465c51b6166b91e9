package testgen.base.domains;

import java.io.Serializable;
import java.util.Properties;

import net.sf.jrf.column.GetterSetter;
import net.sf.jrf.column.columnoptions.NaturalPrimaryKeyColumnOption;
import net.sf.jrf.column.columnoptions.RequiredColumnOption;
import net.sf.jrf.column.columnspecs.IntegerColumnSpec;
import net.sf.jrf.column.columnspecs.StringColumnSpec;
import net.sf.jrf.domain.AbstractDomain;
import net.sf.jrf.domain.PersistentObject;
import net.sf.jrf.domain.PersistentObjectCache;

import testgen.base.Master2;

/**
 * Maps the Master2 table onto Master2 objects: a name key, a required description and a bounded
 * integer.
 */
public  class Master2Domain extends AbstractDomain {

	public Master2Domain() {
		
	}
	
	public Master2Domain(Properties props) {
		super(props);
	}
	
	public PersistentObject newPersistentObject() {
		return new Master2();
	}
	
	protected void setup() {
		setTableName("Master2");
		// Caching is off for this domain, so reads always go to the table.
		PersistentObjectCache.setCacheAll(this.getClass(), false);
		PersistentObjectCache.setMaxCacheSize(this.getClass(), 0);
		StringColumnSpec field0 = new StringColumnSpec("Name", new NaturalPrimaryKeyColumnOption(), new NameGetterSetter(), null);
		field0.setMaxValue(null);
		field0.setMinValue(null);
		field0.setListOfValues(null);
		field0.setPropertyName("name");
		field0.setMaxLength(50);
		
		addColumnSpec(field0);
		
		
		StringColumnSpec field1 = new StringColumnSpec("Description", new RequiredColumnOption(), new DescriptionGetterSetter(), null);
		field1.setMaxValue(null);
		field1.setMinValue(null);
		field1.setListOfValues(null);
		field1.setPropertyName("description");
		field1.setMaxLength(75);
		
		addColumnSpec(field1);
		
		
		IntegerColumnSpec field2 = new IntegerColumnSpec("ANumber", new RequiredColumnOption(), new ANumberGetterSetter(), null);
		// ANumber must lie between 5 and 25, so a stored 0 is outside that range.
		field2.setMaxValue(Integer.valueOf(25));
		field2.setMinValue(Integer.valueOf(5));
		field2.setListOfValues(null);
		field2.setPropertyName("aNumber");
		
		addColumnSpec(field2);
		
	}
			
			private class NameGetterSetter implements GetterSetter, Serializable {
				public boolean setterIsFunctional() {return true;}
				public Object get(PersistentObject obj, Object deflt) {
					Master2 x = (Master2) obj;
					Object result = x.getName();
					// A null name yields the caller's default instead of null.
					return (result == null) ? deflt : result;
				}

				public void set(PersistentObject obj, Object value) {
					Master2 x = (Master2) obj;
					x.setName((String)value);
				}
			}
			
			private class DescriptionGetterSetter implements GetterSetter, Serializable {
				public boolean setterIsFunctional() {return true;}
				public Object get(PersistentObject obj, Object deflt) {
					Master2 x = (Master2) obj;
					Object result = x.getDescription();
					return (result == null) ? deflt : result;
				}

				public void set(PersistentObject obj, Object value) {
					Master2 x = (Master2) obj;
					x.setDescription((String)value);
				}
			}
			
			private class ANumberGetterSetter implements GetterSetter, Serializable {
				public boolean setterIsFunctional() {return true;}
				public Object get(PersistentObject obj, Object deflt) {
					Master2 x = (Master2) obj;
					// The getter holds a primitive int, so it never returns null and never uses
					// the caller's default; an unset value comes back as 0.
					return Integer.valueOf(x.getANumber());
				}

				public void set(PersistentObject obj, Object value) {
					Master2 x = (Master2) obj;
					Integer ANumber = (Integer)value;
					// A null value is stored as 0, because the setter on the object takes a
					// primitive int. This 0 lies below the minimum of 5.
					if (ANumber == null) {
						x.setANumber(0);
					} else {
						// The Integer is unboxed here; any other type passed in has already thrown
						// ClassCastException at the cast above.
						x.setANumber(ANumber);
					}
				}
			}
			
}
