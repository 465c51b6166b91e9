/*
 * Checks save, find, update and delete through several domains against the database named in the
 * shipped settings. count opens its own connection to that database, and assertRefused uses it to
 * show that a refused save writes no row. Reflection through call and named lets one loop drive
 * name-and-description classes that share no interface. Other tests cover a removed row, a long
 * key with a date, a day-of-week column used as a key and as a plain column, and a domain built
 * from other Properties.
 */
package testgen.base.domains;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.Properties;

import net.sf.jrf.domain.AbstractDomain;
import net.sf.jrf.domain.PersistentObject;
import net.sf.jrf.domain.PersistentObject.PersistentState;
import org.junit.Test;
import testgen.base.DOWTestKey;
import testgen.base.DOWTestNull;
import testgen.base.GeneralTest;
import testgen.base.Master;

public class DomainPersistenceTest {

  /** The shipped settings, which a domain built with no Properties uses. */
  static Properties settings() throws Exception {
    Properties settings = new Properties();
    try (InputStream in = DomainPersistenceTest.class.getResourceAsStream("/backend.properties")) {
      settings.load(in);
    }
    return settings;
  }

  /**
   * Always uses the shipped settings, so it counts rows only in that database and never in one
   * that a domain built from other Properties writes to.
   */
  static int count(String table) throws Exception {
    Properties settings = settings();
    try (Connection con = DriverManager.getConnection(settings.getProperty("url"),
        settings.getProperty("user"), settings.getProperty("password"));
         ResultSet rs = con.createStatement().executeQuery("SELECT COUNT(*) FROM " + table)) {
      rs.next();
      return rs.getInt(1);
    }
  }

  /** Asserts that saving obj is refused, naming the column, and writes nothing to table. */
  static void assertRefused(AbstractDomain domain, PersistentObject obj, String column,
                            String table) throws Exception {
    // Counting before and after the save shows that the rule was checked before any SQL ran.
    int rows = count(table);
    try {
      domain.save(obj);
      fail("saved although " + column + " breaks its rule");
    } catch (IllegalArgumentException e) {
      assertTrue(e.getMessage().contains(column));
    }
    assertEquals(rows, count(table));
  }

  /**
   * Invokes any public method with the given name and argument count, so overloads with the same
   * count are not told apart; it throws NoSuchMethodException when none matches.
   */
  private static Object call(Object obj, String method, Object... args) throws Exception {
    for (java.lang.reflect.Method m : obj.getClass().getMethods()) {
      if (m.getName().equals(method) && m.getParameterCount() == args.length) {
        return m.invoke(obj, args);
      }
    }
    throw new NoSuchMethodException(method);
  }

  /**
   * Builds an empty object of the domain's class and sets its name and description through
   * reflection.
   */
  private static PersistentObject named(AbstractDomain domain, String name, String description)
      throws Exception {
    PersistentObject obj = domain.newPersistentObject();
    call(obj, "setName", name);
    call(obj, "setDescription", description);
    return obj;
  }

  @Test
  public void nameDescriptionDomainsSaveFindUpdateAndDelete() throws Exception {
    AbstractDomain[] domains = {new MasterDomain(), new Master3Domain(), new DetailDomain(),
        new Detail2Domain(), new Detail3Domain(), new NamesDomain(), new PlacesDomain()};
    for (AbstractDomain domain : domains) {
      // The table is taken to share its name with the object's simple class name.
      String table = domain.newPersistentObject().getClass().getSimpleName();
      domain.save(named(domain, "Kept", "First"));
      PersistentObject found = domain.find("Kept");
      assertEquals("First", call(found, "getDescription"));
      // An object that find returns is CURRENT, so saving it unchanged would write nothing.
      assertEquals(PersistentState.CURRENT, found.getPersistentState());
      int rows = count(table);

      call(found, "setDescription", "Second");
      domain.save(found);
      assertEquals(PersistentState.CURRENT, found.getPersistentState());
      assertEquals("Second", call(domain.find("Kept"), "getDescription"));
      // An unchanged row count shows that the second save updated the row instead of inserting a
      // new one.
      assertEquals(rows, count(table));

      assertRefused(domain, named(domain, "NoDescription", null), "Description", table);
      // A 51-character name is refused for each of these domains.
      assertRefused(domain, named(domain, "x".repeat(51), "Long name"), "Name", table);

      domain.delete(found);
      assertNull(domain.find("Kept"));
    }
  }

  @Test
  public void aDeletedObjectSavesAgainAndARemovedRowIsNotUpdated() throws Exception {
    MasterDomain domain = new MasterDomain();
    domain.save(named(domain, "Removed", "First"));
    Master deleted = (Master) domain.find("Removed");
    Master other = (Master) domain.find("Removed");
    domain.delete(deleted);
    other.setDescription("Second");
    try {
      // The UPDATE matches no row, so save throws ConcurrentModificationException.
      domain.save(other);
      fail("an update of a removed row was taken as saved");
    } catch (ConcurrentModificationException expected) {
      // the row was removed since this copy was read
    }
    // delete marked this object NEW, so this save inserts its row again with the first
    // description.
    domain.save(deleted);
    assertEquals("First", ((Master) domain.find("Removed")).getDescription());
  }

  /**
   * Key 10000000000 is larger than any int, so it must round-trip as a long; the date carries
   * milliseconds that must also come back unchanged.
   */
  @Test
  public void generalTestRoundTripsALongKeyAndADate() throws Exception {
    GeneralTestDomain domain = new GeneralTestDomain();
    GeneralTest test = new GeneralTest();
    test.setID(10000000000L);
    test.setGroupID(7);
    Date someDate = new Date(1700000000123L);
    test.setSomeDate(someDate);
    test.setDescription("A general test");
    domain.save(test);

    GeneralTest found = (GeneralTest) domain.find(10000000000L);
    assertEquals(7, found.getGroupID());
    assertEquals(someDate, found.getSomeDate());
    assertEquals("A general test", found.getDescription());

    test.setID(10000000001L);
    // A 26-character description is refused.
    test.setDescription("x".repeat(26));
    assertRefused(domain, test, "Description", "GeneralTest");
  }

  @Test
  public void dayOfWeekRoundTripsAsKeyAndColumn() throws Exception {
    DOWTestKeyDomain keyDomain = new DOWTestKeyDomain();
    DOWTestKey key = new DOWTestKey();
    key.setDOW(3);
    key.setDescription("Tuesday");
    keyDomain.save(key);
    assertEquals("Tuesday", ((DOWTestKey) keyDomain.find(3)).getDescription());
    DOWTestKey unset = new DOWTestKey();
    unset.setDescription("No day set");
    assertRefused(keyDomain, unset, "DOW", "DOWTestKey");

    DOWTestNullDomain nullDomain = new DOWTestNullDomain();
    DOWTestNull column = new DOWTestNull();
    column.setCode("Week end");
    column.setDOW(7);
    nullDomain.save(column);
    assertEquals(7, ((DOWTestNull) nullDomain.find("Week end")).getDOW());
    column.setCode("No day");
    column.setDOW(8);
    assertRefused(nullDomain, column, "DOW", "DOWTestNull");
  }

  @Test
  public void domainFromPropertiesWritesToItsOwnDatabase() throws Exception {
    Properties other = settings();
    other.setProperty("url", other.getProperty("url").replace("mem:backend", "mem:other"));
    Master master = new Master();
    master.setName("Elsewhere");
    master.setDescription("In the other database");
    new MasterDomain(other).save(master);

    assertNotNull(new MasterDomain(other).find("Elsewhere"));
    assertNull(new MasterDomain().find("Elsewhere"));
  }
}
