/*
 * A progress task whose start loop sleeps about a second and then calls notifyResumed until cancel
 * clears running. The flag is static, so one cancel stops the loop of every instance.
 */
package app.ui;

public class PeriodicTask2 extends ProgressTask4 {

   public static boolean running = true;

   public void cancel() {
      running = false;
   }

   public PeriodicTask2() {
      this.setMaximum(0);
      this.setPosition(1);
   }

   public void start() {
      while(running) {
         try {
            Thread.sleep(1000L);
         } catch (Exception e) {
            Log.logThrowableWarning(e);
         }
         this.notifyResumed();
      }

   }
}
