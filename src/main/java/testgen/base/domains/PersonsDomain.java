/*
 * Maps Persons objects onto the Persons table with three columns. PersonName is the natural
 * primary key, GroupName is required, and Version is a short marked with
 * OptimisticLockColumnOption. setup names the table, disables caching for this domain class and
 * adds the specs in that order, while newPersistentObject returns a fresh Persons. GroupName uses
 * the same column name and 75-character width as the key in GroupTypesDomain, though no link
 * between the two tables is declared here. String adapters substitute the caller's default for
 * null, while the version adapter works on a primitive short.
 */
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
		// Caching is disabled and the cap set to zero for this.getClass(), which for a subclass is
		// the subclass itself.
		PersistentObjectCache.setCacheAll(this.getClass(), false);
		PersistentObjectCache.setMaxCacheSize(this.getClass(), 0);
		StringColumnSpec personNameColumn = new StringColumnSpec("PersonName", new NaturalPrimaryKeyColumnOption(), new PersonNameGetterSetter(), null);
		personNameColumn.setMaxValue(null);
		personNameColumn.setMinValue(null);
		personNameColumn.setListOfValues(null);
		personNameColumn.setPropertyName("personName");
		personNameColumn.setMaxLength(75);
		
		addColumnSpec(personNameColumn);
		
		
		StringColumnSpec groupNameColumn = new StringColumnSpec("GroupName", new RequiredColumnOption(), new GroupNameGetterSetter(), null);
		groupNameColumn.setMaxValue(null);
		groupNameColumn.setMinValue(null);
		groupNameColumn.setListOfValues(null);
		groupNameColumn.setPropertyName("groupName");
		groupNameColumn.setMaxLength(75);
		
		addColumnSpec(groupNameColumn);
		
		
		// Version is the only column here built with OptimisticLockColumnOption, and the only one
		// with neither the required nor the primary-key option.
		ShortColumnSpec versionColumn = new ShortColumnSpec("Version", new OptimisticLockColumnOption(), new VersionGetterSetter(), null);
		versionColumn.setMaxValue(null);
		versionColumn.setMinValue(null);
		versionColumn.setListOfValues(null);
		versionColumn.setPropertyName("version");
		
		addColumnSpec(versionColumn);
		
	}
			
			private class PersonNameGetterSetter implements GetterSetter, Serializable {
				public boolean setterIsFunctional() {return true;}
				public Object get(PersistentObject obj, Object deflt) {
					Persons x = (Persons) obj;
					// An unset person name returns deflt rather than null.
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
					// A null group name likewise falls back to the caller's default.
					Object result = x.getGroupName();
					return (result == null) ? deflt : result;
				}

				public void set(PersistentObject obj, Object value) {
					Persons x = (Persons) obj;
					x.setGroupName((String)value);
				}
			}
			
			/**
			 * Bridges the primitive short property version, boxing it on read and unboxing it on
			 * write.
			 */
			private class VersionGetterSetter implements GetterSetter, Serializable {
				public boolean setterIsFunctional() {return true;}
				public Object get(PersistentObject obj, Object deflt) {
					Persons x = (Persons) obj;
					// deflt is ignored here, so a Persons whose version was never set reads back
					// as Short 0.
					return Short.valueOf(x.getVersion());
				}

				public void set(PersistentObject obj, Object value) {
					Persons x = (Persons) obj;
					Short version = (Short)value;
					// Null becomes (short)0 because the primitive field cannot hold null, so
					// set(obj, null) then get(obj, d) returns 0.
					if (version == null) {
						x.setVersion((short)0);
					} else {
						// The Short is unboxed here; a value of another type, such as Integer,
						// has already thrown ClassCastException at the cast above.
						x.setVersion(version);
					}
				}
			}
			
}
