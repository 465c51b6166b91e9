package testgen.base.domains;

import java.io.Serializable;
import java.util.Properties;

import net.sf.jrf.column.GetterSetter;
import net.sf.jrf.column.columnoptions.NaturalPrimaryKeyColumnOption;
import net.sf.jrf.column.columnoptions.OptimisticLockColumnOption;
import net.sf.jrf.column.columnoptions.RequiredColumnOption;
import net.sf.jrf.column.columnspecs.ShortColumnSpec;
import net.sf.jrf.column.columnspecs.StringColumnSpec;
import net.sf.jrf.domain.AbstractDomain;
import net.sf.jrf.domain.PersistentObject;
import net.sf.jrf.domain.PersistentObjectCache;

import testgen.base.Persons;

/**
 * Maps the Persons table onto Persons objects: a person name key, a required group name, and a
 * version column for optimistic locking.
 */
public  class PersonsDomain extends AbstractDomain {

	public PersonsDomain() {
		
	}
	
	public PersonsDomain(Properties props) {
		super(props);
	}
	
	public PersistentObject newPersistentObject() {
		return new Persons();
	}
	
	protected void setup() {
		setTableName("Persons");
		// Caching is off, so every read of a row returns its current version.
		PersistentObjectCache.setCacheAll(this.getClass(), false);
		PersistentObjectCache.setMaxCacheSize(this.getClass(), 0);
		StringColumnSpec field0 = new StringColumnSpec("PersonName", new NaturalPrimaryKeyColumnOption(), new PersonNameGetterSetter(), null);
		field0.setMaxValue(null);
		field0.setMinValue(null);
		field0.setListOfValues(null);
		field0.setPropertyName("personName");
		field0.setMaxLength(75);
		
		addColumnSpec(field0);
		
		
		// GroupName has the same 75 character limit as the GroupName key in the GroupTypes table.
		StringColumnSpec field1 = new StringColumnSpec("GroupName", new RequiredColumnOption(), new GroupNameGetterSetter(), null);
		field1.setMaxValue(null);
		field1.setMinValue(null);
		field1.setListOfValues(null);
		field1.setPropertyName("groupName");
		field1.setMaxLength(75);
		
		addColumnSpec(field1);
		
		
		// Version carries the optimistic lock option, so it is the value used for that lock and
		// must be read with the row before the row is updated.
		ShortColumnSpec field2 = new ShortColumnSpec("Version", new OptimisticLockColumnOption(), new VersionGetterSetter(), null);
		field2.setMaxValue(null);
		field2.setMinValue(null);
		field2.setListOfValues(null);
		field2.setPropertyName("version");
		
		addColumnSpec(field2);
		
	}
			
			private class PersonNameGetterSetter implements GetterSetter, Serializable {
				public boolean setterIsFunctional() {return true;}
				public Object get(PersistentObject obj, Object deflt) {
					Persons x = (Persons) obj;
					Object result = x.getPersonName();
					return (result == null) ? deflt : result;
				}

				public void set(PersistentObject obj, Object value) {
					Persons x = (Persons) obj;
					x.setPersonName((String)value);
				}
			}
			
			private class GroupNameGetterSetter implements GetterSetter, Serializable {
				public boolean setterIsFunctional() {return true;}
				public Object get(PersistentObject obj, Object deflt) {
					Persons x = (Persons) obj;
					Object result = x.getGroupName();
					return (result == null) ? deflt : result;
				}

				public void set(PersistentObject obj, Object value) {
					Persons x = (Persons) obj;
					x.setGroupName((String)value);
				}
			}
			
			private class VersionGetterSetter implements GetterSetter, Serializable {
				public boolean setterIsFunctional() {return true;}
				public Object get(PersistentObject obj, Object deflt) {
					Persons x = (Persons) obj;
					// The getter holds a primitive short, so it never returns null and never uses
					// the caller's default; an unset version comes back as 0.
					return Short.valueOf(x.getVersion());
				}

				public void set(PersistentObject obj, Object value) {
					Persons x = (Persons) obj;
					Short Version = (Short)value;
					// A null value is stored as 0, because the setter on the object takes a
					// primitive short.
					if (Version == null) {
						x.setVersion((short)0);
					} else {
						// The Short is unboxed here; a value of another type, such as Integer,
						// has already thrown ClassCastException at the cast above.
						x.setVersion(Version);
					}
				}
			}
			
}
