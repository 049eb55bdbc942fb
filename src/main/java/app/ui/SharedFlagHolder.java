/*
 * A lazily created single instance holds one boolean, false until set, that any caller of
 * getInstance can read or change.
 */
package app.ui;

public class SharedFlagHolder {
   private static SharedFlagHolder instance = null;
   private boolean flag = false;

   public void setFlag(boolean flag) {
      this.flag = flag;
   }

   public static SharedFlagHolder getInstance() {
      if (instance == null) {
         instance = new SharedFlagHolder();
      }

      return instance;
   }

   public boolean getFlag() {
      return this.flag;
   }
}
