/*
 * Plain mutable holder for three int values, with getters and setters and no checks. Fields that
 * were never set read as 0.
 */
package app.ui;

public class ThreeIntHolder {
   private int first;
   private int second;
   private int third;

   public int getSecond() {
      return this.second;
   }

   public void setFirst(int first) {
      this.first = first;
   }

   public int getFirst() {
      return this.first;
   }

   public int getThird() {
      return this.third;
   }

   public void setThird(int in) {
      this.third = in;
   }

   public void setSecond(int second) {
      this.second = second;
   }
}
