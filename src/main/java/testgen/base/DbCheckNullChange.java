/*
 * Holds an int ID key, a boxed Double, a name and a java.util.Date. setID calls
 * markNewPersistentState and the other setters call markModifiedPersistentState. It matches
 * DbCheckBase except that f_Field1 is a Double rather than a double.
 */
package testgen.base;

import java.util.Date;

import net.sf.jrf.domain.PersistentObject;

public  class DbCheckNullChange extends PersistentObject {
// fields

   private int f_ID;
   /**
    * Because it is boxed, unlike a double it starts as null and accepts null through setField1.
    * toString then prints "f_Field1 = null".
    */
   private Double f_Field1;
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
   

   public void setField1(Double inField1) {
       markModifiedPersistentState();
       f_Field1 = inField1;
   }

   public Double getField1() {
       return f_Field1;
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
         "f_Field1 = " + f_Field1 + "\n" +
         "f_Name = " + f_Name + "\n" +
         "f_CreateDate = " + f_CreateDate + "\n" + 
         "";
   }

   /**
    * The key is the ID text alone, so ID 5 gives "5" whether or not f_Field1 is null.
    */
   public String getEncodedKey() {
      return Integer.toString(f_ID);
   } // getEncodedKey() method
}
