/*
 * Keys a record by a String name and also carries a description and an int f_ANumber. setName
 * calls markNewPersistentState, and setDescription and setANumber call
 * markModifiedPersistentState.
 */
package testgen.base;

import net.sf.jrf.domain.PersistentObject;

public  class Master2 extends PersistentObject {
// fields

   private String f_Name;
   private String f_Description;
   /**
    * A primitive int outside the key, so it starts at 0 and toString prints it as the last field.
    */
   private int f_ANumber;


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
   

   public void setANumber(int inANumber) {
       markModifiedPersistentState();
       f_ANumber = inANumber;
   }

   public int getANumber() {
       return f_ANumber;
   }
   

   public String toString() {
      return 
         "\n" + super.toString() + "\n" +
         "Persistent State: " + getPersistentState() + "\n" +
         "f_Name = " + f_Name + "\n" +
         "f_Description = " + f_Description + "\n" +
         "f_ANumber = " + f_ANumber + "\n" + 
         "";
   }

   /**
    * The key is the name only, so two objects named "A" with different f_ANumber values both give
    * the key "A". A null name throws NullPointerException.
    */
   public String getEncodedKey() {
      return f_Name.toString();
   } // getEncodedKey() method
}
