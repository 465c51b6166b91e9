/*
 * Keys a record by its string group name and also keeps a java.util.Date in f_ModifyDate.
 * setGroupName calls markNewPersistentState and setModifyDate calls markModifiedPersistentState.
 */
package testgen.base;

import java.util.Date;

import net.sf.jrf.domain.PersistentObject;

public  class GroupTypes extends PersistentObject {
// fields

   private String f_GroupName;
   private Date f_ModifyDate;


// methods

   

   public void setGroupName(String inGroupName) {
      markNewPersistentState();
      f_GroupName = inGroupName;
   }

   public String getGroupName() {
      return f_GroupName;
   }
   

   public void setModifyDate(Date inModifyDate) {
       markModifiedPersistentState();
       f_ModifyDate = inModifyDate;
   }

   public Date getModifyDate() {
       return f_ModifyDate;
   }
   

   public String toString() {
      return 
         "\n" + super.toString() + "\n" +
         "Persistent State: " + getPersistentState() + "\n" +
         "f_GroupName = " + f_GroupName + "\n" +
         "f_ModifyDate = " + f_ModifyDate + "\n" + 
         "";
   }

   /**
    * The group name is the whole key. Until setGroupName runs it is null, and this throws
    * NullPointerException.
    */
   public String getEncodedKey() {
      return f_GroupName.toString();
   } // getEncodedKey() method
}
