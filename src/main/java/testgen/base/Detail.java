/*
 * Pairs a String name, used as the key, with a description. setName calls markNewPersistentState
 * and setDescription calls markModifiedPersistentState. toString prints both fields after the
 * superclass text and the persistent state.
 */
package testgen.base;

import net.sf.jrf.domain.PersistentObject;

public  class Detail extends PersistentObject {
// fields

   private String f_Name;
   private String f_Description;


// methods

   

   public void setName(String inName) {
      markNewPersistentState();
      f_Name = inName;
   }

   public String getName() {
      return f_Name;
   }
   

   public void setDescription(String inDescription) {
       markModifiedPersistentState();
       f_Description = inDescription;
   }

   public String getDescription() {
       return f_Description;
   }
   

   public String toString() {
      return 
         "\n" + super.toString() + "\n" +
         "Persistent State: " + getPersistentState() + "\n" +
         "f_Name = " + f_Name + "\n" +
         "f_Description = " + f_Description + "\n" + 
         "";
   }

   /**
    * The name alone is the key, so "N1" gives "N1". A name that was never set throws
    * NullPointerException here.
    */
   public String getEncodedKey() {
      return f_Name.toString();
   } // getEncodedKey() method
}
