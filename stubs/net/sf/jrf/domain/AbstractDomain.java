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
import java.util.List;
import java.util.Properties;

import net.sf.jrf.column.ColumnSpec;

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

  protected void addColumnSpec(ColumnSpec columnSpec) {
    columnSpecs.add(columnSpec);
    (columnSpec.isPrimaryKey() ? keySpecs : otherSpecs).add(columnSpec);
  }

  /**
   * Inserts a new object, updates the row of a modified one and leaves a current one as it is;
   * afterwards the object is current. Each column's value is checked first: where one breaks a
   * rule, IllegalArgumentException names the column and nothing is written. An update leaves the
   * write-once columns as they are.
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
        written.addAll(0, keySpecs);
        values.addAll(0, keys);
        execute(con, "INSERT INTO " + tableName + " (" + join(written, "", ", ") + ") VALUES ("
            + String.join(", ", Collections.nCopies(written.size(), "?")) + ")", written, values);
      } else {
        String set = join(written, " = ?", ", ");
        written.addAll(keySpecs);
        values.addAll(keys);
        execute(con, "UPDATE " + tableName + " SET " + set + " WHERE "
            + join(keySpecs, " = ?", " AND "), written, values);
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

  /** Removes the object's row. */
  public void delete(PersistentObject obj) {
    try (Connection con = connect()) {
      execute(con, "DELETE FROM " + tableName + " WHERE " + join(keySpecs, " = ?", " AND "),
          keySpecs, values(obj, keySpecs));
    } catch (SQLException e) {
      throw new IllegalStateException("Could not delete from " + tableName + ": "
          + e.getMessage(), e);
    }
  }

  private Connection connect() throws SQLException {
    return DriverManager.getConnection(properties.getProperty("url"),
        properties.getProperty("user"), properties.getProperty("password"));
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
