/*
 * Holds a record with a two-part key (f_ID and f_SecondCode) and a name, on top of the persistence
 * state kept by PersistentObject. Both key setters call markNewPersistentState, while setName
 * calls markModifiedPersistentState. getEncodedKey joins the two key parts into one string.
 */
package testgen.base;

import net.sf.jrf.domain.PersistentObject;

public  class CompoundSeqTest1 extends PersistentObject {
// fields

   private int f_ID;
   private int f_SecondCode;
   private String f_Name;


// methods

   

   public void setID(int inID) {
      markNewPersistentState();
      f_ID = inID;
   }

   public int getID() {
      return f_ID;
   }
   

   public void setSecondCode(int inSecondCode) {
      markNewPersistentState();
      f_SecondCode = inSecondCode;
   }

   public int getSecondCode() {
      return f_SecondCode;
   }
   

   public void setName(String inName) {
       markModifiedPersistentState();
       f_Name = inName;
   }

   public String getName() {
       return f_Name;
   }
   

   public String toString() {
      return 
         "\n" + super.toString() + "\n" +
         "Persistent State: " + getPersistentState() + "\n" +
         "f_ID = " + f_ID + "\n" +
         "f_SecondCode = " + f_SecondCode + "\n" +
         "f_Name = " + f_Name + "\n" + 
         "";
   }

   /**
    * Joins both key ints with '|', so ID 12 and SecondCode 3 give "12|3". A record whose key
    * setters were never called gives "0|0".
    */
   public String getEncodedKey() {
      return Integer.toString(f_ID) + '|'
            + Integer.toString(f_SecondCode);
   } // getEncodedKey() method
}
