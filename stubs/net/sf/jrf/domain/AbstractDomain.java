// Stand-in for the persistence framework's class net.sf.jrf.domain.AbstractDomain (see README).
package net.sf.jrf.domain;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Properties;

import net.sf.jrf.column.ColumnSpec;
import net.sf.jrf.column.columnspecs.CompoundPrimaryKeyColumnSpec;

/**
 * Base of the domains: each maps one table onto one class of persistent objects, and saves, finds
 * and deletes them over JDBC. A subclass names its table and its columns in setup(), which the
 * constructors call. The database is the one that the settings name: url, user and password,
 * from the given Properties or else from backend.properties on the class path.
 */
public abstract class AbstractDomain {

  private static final String SETTINGS = "/backend.properties";

  private final List<ColumnSpec> columnSpecs = new ArrayList<>();
  private final List<ColumnSpec> keySpecs = new ArrayList<>();
  private final List<ColumnSpec> otherSpecs = new ArrayList<>();
  private ColumnSpec lockSpec;
  private final Properties properties;
  private String tableName;
  private String sequenceName;

  public AbstractDomain() {
    this(loadSettings());
  }

  public AbstractDomain(Properties properties) {
    this.properties = properties;
    setup();
  }

  private static Properties loadSettings() {
    Properties settings = new Properties();
    try (InputStream in = AbstractDomain.class.getResourceAsStream(SETTINGS)) {
      if (in == null) {
        throw new IllegalStateException(SETTINGS + " is not on the class path");
      }
      settings.load(in);
    } catch (IOException e) {
      throw new IllegalStateException("Could not read " + SETTINGS, e);
    }
    return settings;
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

  /** Adds a column; the parts of a compound key together form the key. */
  protected void addColumnSpec(ColumnSpec columnSpec) {
    if (columnSpec instanceof CompoundPrimaryKeyColumnSpec) {
      List<ColumnSpec> parts = ((CompoundPrimaryKeyColumnSpec) columnSpec).getColumnSpecs();
      columnSpecs.addAll(parts);
      keySpecs.addAll(parts);
      return;
    }
    columnSpecs.add(columnSpec);
    (columnSpec.isPrimaryKey() ? keySpecs : otherSpecs).add(columnSpec);
    if (columnSpec.isOptimisticLock()) {
      lockSpec = columnSpec;
    }
  }

  /**
   * Inserts a new object, updates the row of a modified one and leaves a current one as it is;
   * afterwards the object is current. Each column's value is checked first: where one breaks a
   * rule, IllegalArgumentException names the column and nothing is written. A sequenced key is
   * given the next value of the domain's sequence on insert. An update leaves the write-once
   * columns as they are; with an optimistic lock it writes the version plus one, only where the
   * row still holds the object's version, and sets the new version into the object. Where no row
   * is updated, ConcurrentModificationException is thrown.
   */
  public void save(PersistentObject obj) {
    PersistentObject.PersistentState state = obj.getPersistentState();
    if (state == PersistentObject.PersistentState.CURRENT) {
      return;
    }
    boolean isNew = state == PersistentObject.PersistentState.NEW;
    List<Object> keys = checkedValues(obj, keySpecs);
    List<Object> others = checkedValues(obj, otherSpecs);
    List<ColumnSpec> written = new ArrayList<>();
    List<Object> values = new ArrayList<>();
    for (int i = 0; i < otherSpecs.size(); i++) {
      if (isNew || !otherSpecs.get(i).isWriteOnce()) {
        written.add(otherSpecs.get(i));
        values.add(others.get(i));
      }
    }
    try (Connection con = connect()) {
      if (isNew) {
        for (int i = 0; i < keySpecs.size(); i++) {
          if (keySpecs.get(i).isSequenced()) {
            keys.set(i, nextValue(con, keySpecs.get(i)));
            keySpecs.get(i).setValue(obj, keys.get(i));
          }
        }
        written.addAll(0, keySpecs);
        values.addAll(0, keys);
        execute(con, "INSERT INTO " + tableName + " (" + join(written, "", ", ") + ") VALUES ("
            + String.join(", ", Collections.nCopies(written.size(), "?")) + ")", written, values);
      } else {
        List<ColumnSpec> where = whereSpecs();
        List<Object> whereValues = new ArrayList<>(keys);
        int lock = written.indexOf(lockSpec);
        if (lock >= 0) {
          whereValues.add(values.get(lock));
          values.set(lock, nextVersion(values.get(lock)));
        }
        String sql = "UPDATE " + tableName + " SET " + join(written, " = ?", ", ") + " WHERE "
            + join(where, " = ?", " AND ");
        written.addAll(where);
        values.addAll(whereValues);
        requireRow(execute(con, sql, written, values));
        if (lock >= 0) {
          lockSpec.setValue(obj, values.get(lock));
        }
      }
    } catch (SQLException e) {
      throw new IllegalStateException("Could not save to " + tableName + ": " + e.getMessage(), e);
    }
    obj.markCurrentPersistentState();
  }

  /**
   * The object whose row has the given key, or null where there is none. For a compound key, the
   * key is an object of this domain that holds the key values.
   */
  public PersistentObject find(Object key) {
    List<Object> keys = key instanceof PersistentObject
        ? values((PersistentObject) key, keySpecs) : Collections.singletonList(key);
    String sql = "SELECT " + join(columnSpecs, "", ", ") + " FROM " + tableName + " WHERE "
        + join(keySpecs, " = ?", " AND ");
    try (Connection con = connect(); PreparedStatement ps = con.prepareStatement(sql)) {
      bind(ps, keySpecs, keys);
      try (ResultSet rs = ps.executeQuery()) {
        if (!rs.next()) {
          return null;
        }
        PersistentObject obj = newPersistentObject();
        for (int i = 0; i < columnSpecs.size(); i++) {
          columnSpecs.get(i).setValue(obj, columnSpecs.get(i).read(rs, i + 1));
        }
        obj.markCurrentPersistentState();
        return obj;
      }
    } catch (SQLException e) {
      throw new IllegalStateException("Could not read " + tableName + ": " + e.getMessage(), e);
    }
  }

  /**
   * Removes the object's row; with an optimistic lock, only where the row still holds the
   * object's version. Afterwards the object is new, so a later save inserts it again.
   */
  public void delete(PersistentObject obj) {
    List<ColumnSpec> where = whereSpecs();
    try (Connection con = connect()) {
      int rows = execute(con, "DELETE FROM " + tableName + " WHERE "
          + join(where, " = ?", " AND "), where, values(obj, where));
      if (lockSpec != null) {
        requireRow(rows);
      }
    } catch (SQLException e) {
      throw new IllegalStateException("Could not delete from " + tableName + ": "
          + e.getMessage(), e);
    }
    obj.markNewPersistentState();
  }

  private Connection connect() throws SQLException {
    return DriverManager.getConnection(properties.getProperty("url"),
        properties.getProperty("user"), properties.getProperty("password"));
  }

  /** The key columns, and the version where the domain has an optimistic lock. */
  private List<ColumnSpec> whereSpecs() {
    List<ColumnSpec> where = new ArrayList<>(keySpecs);
    if (lockSpec != null) {
      where.add(lockSpec);
    }
    return where;
  }

  /** The next value of the domain's sequence: the one it names, else the table's name + _seq. */
  private Object nextValue(Connection con, ColumnSpec spec) throws SQLException {
    String sequence = sequenceName != null ? sequenceName : tableName + "_seq";
    try (PreparedStatement ps = con.prepareStatement("SELECT NEXT VALUE FOR " + sequence);
         ResultSet rs = ps.executeQuery()) {
      rs.next();
      return spec.read(rs, 1);
    }
  }

  private static Object nextVersion(Object version) {
    if (version instanceof Short) {
      return (short) ((Short) version + 1);
    }
    if (version instanceof Integer) {
      return (Integer) version + 1;
    }
    return (Long) version + 1;
  }

  private void requireRow(int rows) {
    if (rows == 0) {
      throw new ConcurrentModificationException("The row in " + tableName
          + " was changed or removed since it was read");
    }
  }

  private static List<Object> values(PersistentObject obj, List<ColumnSpec> specs) {
    List<Object> values = new ArrayList<>();
    for (ColumnSpec spec : specs) {
      values.add(spec.getValue(obj));
    }
    return values;
  }

  private static List<Object> checkedValues(PersistentObject obj, List<ColumnSpec> specs) {
    List<Object> values = values(obj, specs);
    for (int i = 0; i < specs.size(); i++) {
      specs.get(i).check(values.get(i));
    }
    return values;
  }

  private static int execute(Connection con, String sql, List<ColumnSpec> specs,
                             List<Object> values) throws SQLException {
    try (PreparedStatement ps = con.prepareStatement(sql)) {
      bind(ps, specs, values);
      return ps.executeUpdate();
    }
  }

  private static void bind(PreparedStatement ps, List<ColumnSpec> specs, List<Object> values)
      throws SQLException {
    for (int i = 0; i < specs.size(); i++) {
      ps.setObject(i + 1, specs.get(i).toDb(values.get(i)));
    }
  }

  /** The specs' column names, each followed by suffix, joined with separator. */
  private static String join(List<ColumnSpec> specs, String suffix, String separator) {
    List<String> parts = new ArrayList<>();
    for (ColumnSpec spec : specs) {
      parts.add(spec.getColumnName() + suffix);
    }
    return String.join(separator, parts);
  }
}
