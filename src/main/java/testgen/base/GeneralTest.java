/*
 * Holds a long ID key with a long group ID, a java.util.Date and a description. setID calls
 * markNewPersistentState, while the other three setters call markModifiedPersistentState.
 * getEncodedKey reads only the ID, and toString lists all four fields after the superclass text
 * and the persistent state.
 */
package testgen.base;

import java.util.Date;

import net.sf.jrf.domain.PersistentObject;

public  class GeneralTest extends PersistentObject {
// fields

   private long f_ID;
   /**
    * This field is not part of the key, so records that share a group ID still give distinct keys
    * as long as their IDs differ.
    */
   private long f_GroupID;
   private Date f_SomeDate;
   private String f_Description;


// methods

   

   public void setID(long inID) {
      markNewPersistentState();
      f_ID = inID;
   }

   public long getID() {
      return f_ID;
   }
   

   public void setGroupID(long inGroupID) {
       markModifiedPersistentState();
       f_GroupID = inGroupID;
   }

   public long getGroupID() {
       return f_GroupID;
   }
   

   public void setSomeDate(Date inSomeDate) {
       markModifiedPersistentState();
       f_SomeDate = inSomeDate;
   }

   public Date getSomeDate() {
       return f_SomeDate;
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
         "f_ID = " + f_ID + "\n" +
         "f_GroupID = " + f_GroupID + "\n" +
         "f_SomeDate = " + f_SomeDate + "\n" +
         "f_Description = " + f_Description + "\n" + 
         "";
   }

   /**
    * Long.toString keeps every digit, so ID 9876543210, which is beyond int range, gives
    * "9876543210".
    */
   public String getEncodedKey() {
      return Long.toString(f_ID);
   } // getEncodedKey() method
}
