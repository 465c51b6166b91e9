/*
 * Checks that a newly built persistent object starts in the NEW state, and how getEncodedKey turns
 * an object's key values into text, from a single key to compound keys.
 */
package testgen.base;

import static org.junit.Assert.assertEquals;

import java.sql.Date;

import net.sf.jrf.domain.PersistentObject.PersistentState;
import org.junit.Test;

public class PersistentObjectTest {

  @Test
  public void freshObjectIsNew() {
    assertEquals(PersistentState.NEW, new Master().getPersistentState());
  }

  @Test
  public void encodedKeyIsTheKeyText() {
    Master master = new Master();
    master.setName("Widget");
    assertEquals("Widget", master.getEncodedKey());

    DbCheckBase check = new DbCheckBase();
    check.setID(42);
    assertEquals("42", check.getEncodedKey());

    // The parts of a compound key are joined with "|" in key order, so ID 12 and second code 3
    // give "12|3"; dates appear in year-month-day form.
    CompoundSeqTest1 compound = new CompoundSeqTest1();
    compound.setID(12);
    compound.setSecondCode(3);
    assertEquals("12|3", compound.getEncodedKey());

    DateCompound dates = new DateCompound();
    dates.setID(5);
    dates.setDate1(Date.valueOf("2026-01-02"));
    dates.setDate2(Date.valueOf("2026-03-04"));
    assertEquals("5|2026-01-02|2026-03-04", dates.getEncodedKey());

    // A DOWTestKey whose key was never set still yields key text.
    assertEquals("-99", new DOWTestKey().getEncodedKey());
  }

  /**
   * A Places object whose string key was never set makes getEncodedKey throw instead of giving
   * text.
   */
  @Test(expected = NullPointerException.class)
  public void unsetStringKeyThrows() {
    new Places().getEncodedKey();
  }
}
