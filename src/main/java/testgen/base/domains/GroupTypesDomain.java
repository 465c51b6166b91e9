/*
 * Maps GroupTypes objects onto the GroupTypes table as two columns. GroupName is a string marked
 * as the natural primary key, and ModifyDate is a required date created with
 * ColumnSpec.DEFAULT_TO_NOW. newPersistentObject supplies the empty GroupTypes instance, and setup
 * names the table, turns caching off for this domain class and adds the column specs in order.
 * Each column reaches the object only through its own private GetterSetter, which casts the
 * PersistentObject to GroupTypes and calls the matching getter or setter.
 */
package testgen.base.domains;

import java.io.Serializable;
import java.util.Date;
import java.util.Properties;

import net.sf.jrf.column.ColumnSpec;
import net.sf.jrf.column.GetterSetter;
import net.sf.jrf.column.columnoptions.NaturalPrimaryKeyColumnOption;
import net.sf.jrf.column.columnoptions.RequiredColumnOption;
import net.sf.jrf.column.columnspecs.DateColumnSpec;
import net.sf.jrf.column.columnspecs.StringColumnSpec;
import net.sf.jrf.domain.AbstractDomain;
import net.sf.jrf.domain.PersistentObject;
import net.sf.jrf.domain.PersistentObjectCache;

import testgen.base.GroupTypes;

public  class GroupTypesDomain extends AbstractDomain {

	public GroupTypesDomain() {
		
	}
	
	public GroupTypesDomain(Properties props) {
		super(props);
	}
	
	public PersistentObject newPersistentObject() {
		return new GroupTypes();
	}
	
	protected void setup() {
		setTableName("GroupTypes");
		// Both cache calls pass this.getClass(), which for a subclass is the subclass itself
		// rather than GroupTypesDomain.
		PersistentObjectCache.setCacheAll(this.getClass(), false);
		PersistentObjectCache.setMaxCacheSize(this.getClass(), 0);
		StringColumnSpec groupNameColumn = new StringColumnSpec("GroupName", new NaturalPrimaryKeyColumnOption(), new GroupNameGetterSetter(), null);
		groupNameColumn.setMaxValue(null);
		groupNameColumn.setMinValue(null);
		groupNameColumn.setListOfValues(null);
		groupNameColumn.setPropertyName("groupName");
		// Group names are limited to 75 characters, the same width PersonsDomain gives its
		// GroupName column.
		groupNameColumn.setMaxLength(75);
		
		addColumnSpec(groupNameColumn);
		
		// This is the only column in this domain built with ColumnSpec.DEFAULT_TO_NOW; GroupName
		// passes null in that position.
		DateColumnSpec modifyDateColumn = new DateColumnSpec("ModifyDate", new RequiredColumnOption(), new ModifyDateGetterSetter(), ColumnSpec.DEFAULT_TO_NOW);
		modifyDateColumn.setMaxValue(null);
		modifyDateColumn.setMinValue(null);
		modifyDateColumn.setListOfValues(null);
		modifyDateColumn.setPropertyName("modifyDate");
		
		addColumnSpec(modifyDateColumn);
		
	}
			
			/**
			 * The cast in each method throws ClassCastException if it is handed any
			 * PersistentObject other than GroupTypes.
			 */
			private class GroupNameGetterSetter implements GetterSetter, Serializable {
				public boolean setterIsFunctional() {return true;}
				public Object get(PersistentObject obj, Object deflt) {
					GroupTypes x = (GroupTypes) obj;
					Object result = x.getGroupName();
					// A null group name on the object yields the caller's default instead of null.
					return (result == null) ? deflt : result;
				}

				public void set(PersistentObject obj, Object value) {
					GroupTypes x = (GroupTypes) obj;
					// A null value passes the cast and clears the name, while a value of any other
					// type throws ClassCastException.
					x.setGroupName((String)value);
				}
			}
			
			private class ModifyDateGetterSetter implements GetterSetter, Serializable {
				public boolean setterIsFunctional() {return true;}
				public Object get(PersistentObject obj, Object deflt) {
					GroupTypes x = (GroupTypes) obj;
					Object result = x.getModifyDate();
					// Follows the same null-to-default rule as GroupName, so an object with no
					// modify date reports whatever default the caller passes.
					return (result == null) ? deflt : result;
				}

				public void set(PersistentObject obj, Object value) {
					GroupTypes x = (GroupTypes) obj;
					x.setModifyDate((Date)value);
				}
			}
			
}
