/*
 * Represents a persistent record holding a name and a description, where each setter updates the
 * inherited persistent state before storing its value and the name serves as the encoded key.
 */
package testgen.base;

import net.sf.jrf.domain.PersistentObject;

public class Names
    extends PersistentObject {

  private String f_Name;
  private String f_Description;

  public Names() {
  }

  /**
   * Unlike setDescription, this setter calls markNewPersistentState rather than
   * markModifiedPersistentState.
   */
  public void setName(String name) {
    markNewPersistentState();
    f_Name = name;
  }

  public String getName() {
    return f_Name;
  }

  public void setDescription(String description) {
    markModifiedPersistentState();
    f_Description = description;
  }

  public String getDescription() {
    return f_Description;
  }

  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("\n").append(super.toString()).append("\n");
    b.append("Persistent State: ").append(getPersistentState()).append("\n");
    b.append("f_Name = ").append(f_Name).append("\n");
    b.append("f_Description = ").append(f_Description).append("\n");
    b.append("");
    return b.toString();
  }

  /**
   * Calling toString on a null name throws NullPointerException, so the name must be set before
   * the key is asked for.
   */
  public String getEncodedKey() {
    return f_Name.toString();
  }

}
