/*
 * Keys a record by three parts: a long ID and two java.sql.Date values. All three setters call
 * markNewPersistentState, and all three fields feed getEncodedKey. toString prints both dates, and
 * prints either one as "null" when it is unset.
 */
package testgen.base;

import java.sql.Date;

import net.sf.jrf.domain.PersistentObject;

public  class DateCompound extends PersistentObject {
// fields

   private long f_ID;
   private Date f_Date1;
   private Date f_Date2;


// methods

   

   public void setID(long inID) {
      markNewPersistentState();
      f_ID = inID;
   }

   public long getID() {
      return f_ID;
   }
   

   public void setDate1(Date inDate1) {
      markNewPersistentState();
      f_Date1 = inDate1;
   }

   public Date getDate1() {
      return f_Date1;
   }
   

   public void setDate2(Date inDate2) {
      markNewPersistentState();
      f_Date2 = inDate2;
   }

   public Date getDate2() {
      return f_Date2;
   }
   

   public String toString() {
      return 
         "\n" + super.toString() + "\n" +
         "Persistent State: " + getPersistentState() + "\n" +
         "f_ID = " + f_ID + "\n" +
         "f_Date1 = " + f_Date1 + "\n" +
         "f_Date2 = " + f_Date2 + "\n" + 
         "";
   }

   /**
    * Joins the ID and the two dates with '|', each date in java.sql.Date's yyyy-mm-dd form. If
    * either date is still null this throws NullPointerException.
    */
   public String getEncodedKey() {
      return Long.toString(f_ID) + '|'
            + f_Date1.toString() + '|'
            + f_Date2.toString();
   } // getEncodedKey() method
}
