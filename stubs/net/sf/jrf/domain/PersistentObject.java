// Stand-in for the persistence framework's class net.sf.jrf.domain.PersistentObject (see README).
package net.sf.jrf.domain;

/**
 * Base of every persistent object: keeps whether the object is new (no row yet), current (as in
 * its row) or modified (its row needs an update).
 */
public abstract class PersistentObject {

  /** The states an object passes through. */
  public enum PersistentState { NEW, CURRENT, MODIFIED }

  private PersistentState persistentState = PersistentState.NEW;

  public PersistentState getPersistentState() {
    return persistentState;
  }

  public void markNewPersistentState() {
    persistentState = PersistentState.NEW;
  }

  /** A current object becomes modified; a new one stays new. */
  public void markModifiedPersistentState() {
    if (persistentState == PersistentState.CURRENT) {
      persistentState = PersistentState.MODIFIED;
    }
  }

  /** Called by the domain once the object matches its row, after a read or a write. */
  void markCurrentPersistentState() {
    persistentState = PersistentState.CURRENT;
  }

  public abstract String getEncodedKey();
}
