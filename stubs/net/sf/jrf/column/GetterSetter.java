// Stand-in for the persistence framework's interface net.sf.jrf.column.GetterSetter (see README).
package net.sf.jrf.column;

import net.sf.jrf.domain.PersistentObject;

/** Reads and writes one column's value on a persistent object. */
public interface GetterSetter {

  boolean setterIsFunctional();

  /** The object's value, or dflt where the object holds none. */
  Object get(PersistentObject obj, Object dflt);

  void set(PersistentObject obj, Object value);
}
