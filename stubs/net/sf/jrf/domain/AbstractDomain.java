// Stand-in for the persistence framework's class net.sf.jrf.domain.AbstractDomain (see README).
package net.sf.jrf.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import net.sf.jrf.column.ColumnSpec;

/**
 * Base of the domains: each maps one table onto one class of persistent objects. A subclass names
 * its table and its columns in setup(), which the constructors call.
 */
public abstract class AbstractDomain {

  private final List<ColumnSpec> columnSpecs = new ArrayList<>();
  private final Properties properties;
  private String tableName;
  private String sequenceName;

  public AbstractDomain() {
    this(new Properties());
  }

  public AbstractDomain(Properties properties) {
    this.properties = properties;
    setup();
  }

  /** A new, empty object of the class this domain maps. */
  public abstract PersistentObject newPersistentObject();

  /** Names the table and adds the column specs. */
  protected abstract void setup();

  protected void setTableName(String tableName) {
    this.tableName = tableName;
  }

  /** The sequence that gives the sequenced key column its values. */
  protected void setSequenceName(String sequenceName) {
    this.sequenceName = sequenceName;
  }

  protected void addColumnSpec(ColumnSpec columnSpec) {
    columnSpecs.add(columnSpec);
  }
}
