/*
 * Checks the column rules that domains enforce when saving: a numeric range, a list of values, a
 * date that defaults to the current time, a rounded decimal, a date left out of updates and a
 * length limit. Every refusal goes through assertRefused, which also confirms that the table's row
 * count did not change. The last test writes a row through one domain and reads it back through
 * two others over the same table.
 */
package testgen.base.domains;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testgen.base.domains.DomainPersistenceTest.assertRefused;

import java.util.Date;

import org.junit.Test;
import testgen.base.DbCheckBase;
import testgen.base.DbCheckSizeChange;
import testgen.base.DbCheckTypeChange;
import testgen.base.GroupTypes;
import testgen.base.LOVTest;
import testgen.base.Master2;

public class ColumnRulesTest {

  /**
   * Leaves setANumber uncalled when number is null, so the unset case can be tested.
   */
  private static Master2 master2(String name, Integer number) {
    Master2 master = new Master2();
    master.setName(name);
    master.setDescription("Ranged");
    if (number != null) {
      master.setANumber(number);
    }
    return master;
  }

  /**
   * 5 and 25 are both accepted, so both ends of the range are allowed; 4 and 26 lie just outside
   * it, and an unset number is refused as well.
   */
  @Test
  public void rangeHoldsAtBothEnds() throws Exception {
    Master2Domain domain = new Master2Domain();
    domain.save(master2("Five", 5));
    domain.save(master2("TwentyFive", 25));
    assertEquals(25, ((Master2) domain.find("TwentyFive")).getANumber());
    assertRefused(domain, master2("Four", 4), "ANumber", "Master2");
    assertRefused(domain, master2("TwentySix", 26), "ANumber", "Master2");
    assertRefused(domain, master2("Unset", null), "ANumber", "Master2");
  }

  @Test
  public void listOfValuesHolds() throws Exception {
    LOVTestDomain domain = new LOVTestDomain();
    LOVTest test = new LOVTest();
    test.setName("Listed");
    test.setDescription("DEF");
    domain.save(test);
    assertEquals("DEF", ((LOVTest) domain.find("Listed")).getDescription());
    // The new name is not yet in the table, so a refusal can only come from the description's list
    // of values.
    test.setName("Unlisted");
    test.setDescription("XYZ");
    assertRefused(domain, test, "Value", "LOVTest");
  }

  /**
   * The saved date must fall between clock readings taken before and after the save, and it must
   * equal the object's own date, which shows the default was also set into the object; a date that
   * is given is kept as it is.
   */
  @Test
  public void modifyDateDefaultsToNow() {
    GroupTypesDomain domain = new GroupTypesDomain();
    long before = System.currentTimeMillis();
    GroupTypes now = new GroupTypes();
    now.setGroupName("Defaulted");
    domain.save(now);
    Date saved = ((GroupTypes) domain.find("Defaulted")).getModifyDate();
    assertTrue(saved.getTime() >= before && saved.getTime() <= System.currentTimeMillis());
    assertEquals(saved, now.getModifyDate());

    GroupTypes given = new GroupTypes();
    given.setGroupName("Given");
    given.setModifyDate(new Date(1000000000000L));
    domain.save(given);
    assertEquals(new Date(1000000000000L),
        ((GroupTypes) domain.find("Given")).getModifyDate());
  }

  @Test
  public void dbCheckTestRulesHoldThroughEachDomain() throws Exception {
    DbCheckBaseDomain base = new DbCheckBaseDomain();
    DbCheckBase row = new DbCheckBase();
    row.setID(42);
    row.setField1(12345678.899);
    row.setName("x".repeat(70));
    row.setCreateDate(new Date(1000000000000L));
    base.save(row);
    // 12345678.899 reads back as 12345678.90, so the written value was rounded by the column's
    // scale.
    DbCheckBase found = (DbCheckBase) base.find(42);
    assertEquals(12345678.90, found.getField1(), 0);

    found.setName("Renamed");
    found.setCreateDate(new Date(2000000000000L));
    base.save(found);
    found = (DbCheckBase) base.find(42);
    assertEquals("Renamed", found.getName());
    // The second create date was not written, so this column is left out of updates.
    assertEquals(new Date(1000000000000L), found.getCreateDate());

    row.setID(43);
    row.setField1(123456789.0);
    // 123456789.0 has one more digit before the point than the accepted 12345678.899, and it is
    // refused.
    assertRefused(base, row, "Field1", "DbCheckTest");

    DbCheckSizeChange sized = new DbCheckSizeChange();
    sized.setID(44);
    sized.setField1(1);
    sized.setName("x".repeat(70));
    sized.setCreateDate(new Date());
    // This domain maps the same table but refuses the 70-character name that the base domain
    // accepted.
    assertRefused(new DbCheckSizeChangeDomain(), sized, "Name", "DbCheckTest");

    // Finds row 42 through a domain whose key is text, and sees the name given by the earlier
    // update.
    DbCheckTypeChange typed = (DbCheckTypeChange) new DbCheckTypeChangeDomain().find("42");
    assertEquals("42", typed.getID());
    assertEquals("Renamed", typed.getName());
  }
}
