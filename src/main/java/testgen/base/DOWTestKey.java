/*
 * Pairs an int key f_DOW with a description. setDOW calls markNewPersistentState and
 * setDescription calls markModifiedPersistentState, and getEncodedKey turns the key into text.
 */
package testgen.base;

import net.sf.jrf.domain.PersistentObject;

public  class DOWTestKey extends PersistentObject {
// fields

   private int f_DOW = -99;
   private String f_Description;


// methods

   

   public void setDOW(int inDOW) {
      markNewPersistentState();
      f_DOW = inDOW;
   }

   public int getDOW() {
      return f_DOW;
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
         "f_DOW = " + f_DOW + "\n" +
         "f_Description = " + f_Description + "\n" + 
         "";
   }

   /**
    * Returns the decimal form of f_DOW. Before setDOW is called the field still holds -99, so the
    * key is "-99".
    */
   public String getEncodedKey() {
      return Integer.toString(f_DOW);
   } // getEncodedKey() method
}
