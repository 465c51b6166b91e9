/*
 * Holds an int ID key, a double, an int, a name and a java.util.Date. setID calls
 * markNewPersistentState and all four other setters call markModifiedPersistentState. Compared
 * with DbCheckBase it adds the int f_Field2, and toString prints that field between f_Field1 and
 * f_Name.
 */
package testgen.base;

import java.util.Date;

import net.sf.jrf.domain.PersistentObject;

public  class DbCheckNewCol extends PersistentObject {
// fields

   private int f_ID;
   private double f_Field1;
   /**
    * A primitive int, so it reads 0 until setField2 is called and it can never hold null.
    */
   private int f_Field2;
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
   

   public void setField1(double inField1) {
       markModifiedPersistentState();
       f_Field1 = inField1;
   }

   public double getField1() {
       return f_Field1;
   }
   

   public void setField2(int inField2) {
       markModifiedPersistentState();
       f_Field2 = inField2;
   }

   public int getField2() {
       return f_Field2;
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
         "f_Field2 = " + f_Field2 + "\n" +
         "f_Name = " + f_Name + "\n" +
         "f_CreateDate = " + f_CreateDate + "\n" + 
         "";
   }

   /**
    * The key ignores f_Field2 and every other non-ID field; ID 7 gives "7".
    */
   public String getEncodedKey() {
      return Integer.toString(f_ID);
   } // getEncodedKey() method
}
