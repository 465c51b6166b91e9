/*
 * Maps Master2 objects onto the Master2 table with three columns. Name is the natural primary key,
 * up to 50 characters, Description is a required string up to 75 characters, and ANumber is a
 * required integer with a minimum of 5 and a maximum of 25. setup names the table, disables
 * caching for this domain class and adds the specs in that order, while newPersistentObject
 * returns a fresh Master2. The string adapters turn null into the caller's default, but the
 * integer adapter works on a primitive int and so never returns null.
 */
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
		// Caching is switched off and the cache cap set to zero for this.getClass(), which for a
		// subclass is the subclass rather than Master2Domain.
		PersistentObjectCache.setCacheAll(this.getClass(), false);
		PersistentObjectCache.setMaxCacheSize(this.getClass(), 0);
		StringColumnSpec nameColumn = new StringColumnSpec("Name", new NaturalPrimaryKeyColumnOption(), new NameGetterSetter(), null);
		nameColumn.setMaxValue(null);
		nameColumn.setMinValue(null);
		nameColumn.setListOfValues(null);
		nameColumn.setPropertyName("name");
		nameColumn.setMaxLength(50);
		
		addColumnSpec(nameColumn);
		
		
		StringColumnSpec descriptionColumn = new StringColumnSpec("Description", new RequiredColumnOption(), new DescriptionGetterSetter(), null);
		descriptionColumn.setMaxValue(null);
		descriptionColumn.setMinValue(null);
		descriptionColumn.setListOfValues(null);
		descriptionColumn.setPropertyName("description");
		descriptionColumn.setMaxLength(75);
		
		addColumnSpec(descriptionColumn);
		
		
		IntegerColumnSpec aNumberColumn = new IntegerColumnSpec("ANumber", new RequiredColumnOption(), new ANumberGetterSetter(), null);
		// Bounds are given as Integer objects, 5 below and 25 above, whereas both string columns
		// leave their bounds null.
		aNumberColumn.setMaxValue(Integer.valueOf(25));
		aNumberColumn.setMinValue(Integer.valueOf(5));
		aNumberColumn.setListOfValues(null);
		aNumberColumn.setPropertyName("aNumber");
		
		addColumnSpec(aNumberColumn);
		
	}
			
			private class NameGetterSetter implements GetterSetter, Serializable {
				public boolean setterIsFunctional() {return true;}
				public Object get(PersistentObject obj, Object deflt) {
					Master2 x = (Master2) obj;
					Object result = x.getName();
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
			
			/**
			 * Bridges the primitive int property aNumber, boxing it on read and unboxing it on
			 * write.
			 */
			private class ANumberGetterSetter implements GetterSetter, Serializable {
				public boolean setterIsFunctional() {return true;}
				public Object get(PersistentObject obj, Object deflt) {
					Master2 x = (Master2) obj;
					// The default argument is never used, so an object whose number was never set
					// reads back as Integer 0, not deflt.
					return Integer.valueOf(x.getANumber());
				}

				public void set(PersistentObject obj, Object value) {
					Master2 x = (Master2) obj;
					Integer aNumber = (Integer)value;
					// A null column value is stored as 0 because the primitive field cannot hold
					// null, so set(obj, null) followed by get(obj, d) returns 0.
					if (aNumber == null) {
						x.setANumber(0);
					} else {
						// The Integer is unboxed here; any other type passed in has already thrown
						// ClassCastException at the cast above.
						x.setANumber(aNumber);
					}
				}
			}
			
}
