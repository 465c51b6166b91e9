/*
 * Keys a record by the string f_Code and carries an int f_DOW that starts at -99. setCode calls
 * markNewPersistentState and setDOW calls markModifiedPersistentState.
 */
package testgen.base;

import net.sf.jrf.domain.PersistentObject;

public  class DOWTestNull extends PersistentObject {
// fields

   private String f_Code;
   private int f_DOW = -99;


// methods

   

   public void setCode(String inCode) {
      markNewPersistentState();
      f_Code = inCode;
   }

   public String getCode() {
      return f_Code;
   }
   

   public void setDOW(int inDOW) {
       markModifiedPersistentState();
       f_DOW = inDOW;
   }

   public int getDOW() {
       return f_DOW;
   }
   

   public String toString() {
      return 
         "\n" + super.toString() + "\n" +
         "Persistent State: " + getPersistentState() + "\n" +
         "f_Code = " + f_Code + "\n" +
         "f_DOW = " + f_DOW + "\n" + 
         "";
   }

   /**
    * f_Code has no default, so calling this before setCode throws NullPointerException. A code of
    * "A1" gives the key "A1".
    */
   public String getEncodedKey() {
      return f_Code.toString();
   } // getEncodedKey() method
}
