/*
 * Maps Names objects onto the Names table through two string columns. Name is the natural primary
 * key, limited to 50 characters, and Description is required, limited to 75. setup names the
 * table, disables caching for this domain class and adds the two specs in order, and
 * newPersistentObject creates an empty Names. Each column is read and written through a private
 * GetterSetter that casts to Names and returns the supplied default when the property is null.
 */
package testgen.base.domains;

import java.io.Serializable;
import java.util.Properties;

import net.sf.jrf.column.GetterSetter;
import net.sf.jrf.column.columnoptions.NaturalPrimaryKeyColumnOption;
import net.sf.jrf.column.columnoptions.RequiredColumnOption;
import net.sf.jrf.column.columnspecs.StringColumnSpec;
import net.sf.jrf.domain.AbstractDomain;
import net.sf.jrf.domain.PersistentObject;
import net.sf.jrf.domain.PersistentObjectCache;

import testgen.base.Names;

public  class NamesDomain extends AbstractDomain {

	public NamesDomain() {
		
	}
	
	public NamesDomain(Properties props) {
		super(props);
	}
	
	public PersistentObject newPersistentObject() {
		return new Names();
	}
	
	protected void setup() {
		setTableName("Names");
		// Both cache settings use this.getClass(), so a subclass is configured under its own class
		// rather than NamesDomain.
		PersistentObjectCache.setCacheAll(this.getClass(), false);
		PersistentObjectCache.setMaxCacheSize(this.getClass(), 0);
		StringColumnSpec nameColumn = new StringColumnSpec("Name", new NaturalPrimaryKeyColumnOption(), new NameGetterSetter(), null);
		nameColumn.setMaxValue(null);
		nameColumn.setMinValue(null);
		nameColumn.setListOfValues(null);
		nameColumn.setPropertyName("name");
		// The key allows 50 characters, against 75 for Description.
		nameColumn.setMaxLength(50);
		
		addColumnSpec(nameColumn);
		
		
		StringColumnSpec descriptionColumn = new StringColumnSpec("Description", new RequiredColumnOption(), new DescriptionGetterSetter(), null);
		descriptionColumn.setMaxValue(null);
		descriptionColumn.setMinValue(null);
		descriptionColumn.setListOfValues(null);
		descriptionColumn.setPropertyName("description");
		descriptionColumn.setMaxLength(75);
		
		addColumnSpec(descriptionColumn);
		
	}
			
			private class NameGetterSetter implements GetterSetter, Serializable {
				public boolean setterIsFunctional() {return true;}
				public Object get(PersistentObject obj, Object deflt) {
					Names x = (Names) obj;
					Object result = x.getName();
					// When the name is null the caller's default is returned, for example get(obj,
					// "") gives "".
					return (result == null) ? deflt : result;
				}

				public void set(PersistentObject obj, Object value) {
					Names x = (Names) obj;
					// A non-String argument throws ClassCastException, and null simply clears the
					// field.
					x.setName((String)value);
				}
			}
			
			private class DescriptionGetterSetter implements GetterSetter, Serializable {
				public boolean setterIsFunctional() {return true;}
				public Object get(PersistentObject obj, Object deflt) {
					Names x = (Names) obj;
					Object result = x.getDescription();
					return (result == null) ? deflt : result;
				}

				public void set(PersistentObject obj, Object value) {
					Names x = (Names) obj;
					x.setDescription((String)value);
				}
			}
			
}
