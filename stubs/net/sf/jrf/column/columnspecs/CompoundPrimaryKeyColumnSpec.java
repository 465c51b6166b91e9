// Stand-in for the persistence framework's class
// net.sf.jrf.column.columnspecs.CompoundPrimaryKeyColumnSpec (see README).
package net.sf.jrf.column.columnspecs;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import net.sf.jrf.column.ColumnSpec;

/** A primary key made of several columns: its parts together form the key. */
public class CompoundPrimaryKeyColumnSpec extends ColumnSpec {

  private final List<ColumnSpec> columnSpecs = new ArrayList<>();

  public CompoundPrimaryKeyColumnSpec() {
    super(null, null, null, null);
  }

  /** Adds a part of the key. */
  public void addColumnSpec(ColumnSpec columnSpec) {
    columnSpecs.add(columnSpec);
  }

  public List<ColumnSpec> getColumnSpecs() {
    return columnSpecs;
  }

  /** The parts are read one by one. */
  public Object read(ResultSet rs, int column) {
    throw new UnsupportedOperationException("a compound key is read through its parts");
  }
}
