/*
 * Represents a persistent person record with a person name used as its encoded key, a group name
 * and a short version number; each setter updates the inherited persistent state before storing
 * its value.
 */
package testgen.base;

import net.sf.jrf.domain.PersistentObject;

public class Persons
    extends PersistentObject {

  private String f_PersonName;
  private String f_GroupName;
  private short f_Version;

  public Persons() {
  }

  /**
   * Only this key setter calls markNewPersistentState; the group and version setters call
   * markModifiedPersistentState instead.
   */
  public void setPersonName(String personName) {
    markNewPersistentState();
    f_PersonName = personName;
  }

  public String getPersonName() {
    return f_PersonName;
  }

  public void setGroupName(String groupName) {
    markModifiedPersistentState();
    f_GroupName = groupName;
  }

  public String getGroupName() {
    return f_GroupName;
  }

  public void setVersion(short version) {
    markModifiedPersistentState();
    f_Version = version;
  }

  public short getVersion() {
    return f_Version;
  }

  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("\n").append(super.toString()).append("\n");
    b.append("Persistent State: ").append(getPersistentState()).append("\n");
    b.append("f_PersonName = ").append(f_PersonName).append("\n");
    b.append("f_GroupName = ").append(f_GroupName).append("\n");
    b.append("f_Version = ").append(f_Version).append("\n");
    b.append("");
    return b.toString();
  }

  /**
   * Throws NullPointerException if no person name has been set.
   */
  public String getEncodedKey() {
    return f_PersonName.toString();
  }

}
