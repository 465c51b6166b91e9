/*
 * Checks keys that the domains' sequences supply and the optimistic lock. Saving a new object with
 * a sequenced key writes the sequence's next value into the object, so the test reads IDs back
 * from the saved objects. A compound key is looked up by passing an object that holds only its key
 * values. Two copies read from the same row show that after one copy updates, the other can
 * neither update nor delete.
 */
package testgen.base.domains;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Date;
import java.util.ConcurrentModificationException;

import org.junit.Test;
import testgen.base.CompoundSeqTest1;
import testgen.base.DateCompound;
import testgen.base.Persons;

public class KeysAndLockTest {

  /**
   * With a null name the object serves as a key probe, because find reads only the key values from
   * a PersistentObject argument.
   */
  private static CompoundSeqTest1 compound(int id, int secondCode, String name) {
    CompoundSeqTest1 obj = new CompoundSeqTest1();
    obj.setID(id);
    obj.setSecondCode(secondCode);
    obj.setName(name);
    return obj;
  }

  @Test
  public void sequencedCompoundKeysRiseAndFindTheirRows() {
    CompoundSeqTest1Domain domain = new CompoundSeqTest1Domain();
    // Both objects start with ID 0, which the sequence replaces on insert, so the second insert
    // gets a higher ID than the first.
    CompoundSeqTest1 first = compound(0, 9, "First");
    CompoundSeqTest1 second = compound(0, 9, "Second");
    domain.save(first);
    domain.save(second);
    assertTrue(second.getID() > first.getID());

    CompoundSeqTest1 found = (CompoundSeqTest1) domain.find(compound(first.getID(), 9, null));
    found.setName("First, renamed");
    domain.save(found);
    assertEquals("First, renamed",
        ((CompoundSeqTest1) domain.find(compound(first.getID(), 9, null))).getName());
    assertEquals("Second",
        ((CompoundSeqTest1) domain.find(compound(second.getID(), 9, null))).getName());
  }

  /**
   * The ID is never set; the insert takes it from the sequence and sets it into the row object.
   */
  @Test
  public void dateCompoundTakesItsIdFromItsSequence() {
    DateCompoundDomain domain = new DateCompoundDomain();
    DateCompound row = new DateCompound();
    row.setDate1(Date.valueOf("2026-01-02"));
    row.setDate2(Date.valueOf("2026-03-04"));
    domain.save(row);
    assertTrue(row.getID() > 0);

    DateCompound probe = new DateCompound();
    probe.setID(row.getID());
    probe.setDate1(Date.valueOf("2026-01-02"));
    probe.setDate2(Date.valueOf("2026-03-04"));
    // The probe is a separate object, so matching encoded keys shows that the row was found by its
    // key values alone.
    assertEquals(row.getEncodedKey(), domain.find(probe).getEncodedKey());
    domain.delete(probe);
    assertNull(domain.find(probe));
  }

  @Test
  public void optimisticLockRefusesAStaleCopy() {
    PersonsDomain domain = new PersonsDomain();
    Persons person = new Persons();
    person.setPersonName("Ada");
    person.setGroupName("Analysts");
    domain.save(person);

    Persons first = (Persons) domain.find("Ada");
    Persons second = (Persons) domain.find("Ada");
    first.setGroupName("Engineers");
    domain.save(first);
    // One update raised the version to 1, so the copies read before it held version 0.
    assertEquals(1, first.getVersion());

    second.setGroupName("Poets");
    try {
      // The second copy still holds version 0, which no longer matches the row, so its update
      // changes nothing and throws.
      domain.save(second);
      fail("a stale copy was saved");
    } catch (ConcurrentModificationException expected) {
      // the row was changed since the second copy was read
    }
    try {
      // With a lock column, delete also requires the stored version to match, so the stale copy
      // removes nothing.
      domain.delete(second);
      fail("a stale copy was deleted");
    } catch (ConcurrentModificationException expected) {
      // likewise for a delete
    }
    Persons stored = (Persons) domain.find("Ada");
    assertEquals("Engineers", stored.getGroupName());
    assertEquals(1, stored.getVersion());
  }
}
