/*
 * Holds an int ID key, a name and a java.util.Date. setID calls markNewPersistentState, while
 * setName and setCreateDate call markModifiedPersistentState. It has the same shape as DbCheckBase
 * but without f_Field1.
 */
package testgen.base;

import java.util.Date;

import net.sf.jrf.domain.PersistentObject;

public  class DbCheckMissingCol extends PersistentObject {
// fields

   private int f_ID;
   private String f_Name;
   private Date f_CreateDate;


// methods

   

   public void setID(int inID) {
      markNewPersistentState();
      f_ID = inID;
   }

   public int getID() {
      return f_ID;
   }
   

   public void setName(String inName) {
       markModifiedPersistentState();
       f_Name = inName;
   }

   public String getName() {
       return f_Name;
   }
   

   public void setCreateDate(Date inCreateDate) {
       markModifiedPersistentState();
       f_CreateDate = inCreateDate;
   }

   public Date getCreateDate() {
       return f_CreateDate;
   }
   

   public String toString() {
      return 
         "\n" + super.toString() + "\n" +
         "Persistent State: " + getPersistentState() + "\n" +
         "f_ID = " + f_ID + "\n" +
         "f_Name = " + f_Name + "\n" +
         "f_CreateDate = " + f_CreateDate + "\n" + 
         "";
   }

   /**
    * Only f_ID forms the key, so ID 42 gives "42" whatever the name or date hold.
    */
   public String getEncodedKey() {
      return Integer.toString(f_ID);
   } // getEncodedKey() method
}
