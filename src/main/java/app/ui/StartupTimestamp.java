/*
 * Computes a timestamp once, when the class loads, and offers it as milliseconds or as a Date.
 */
package app.ui;

import java.io.File;
import java.util.Date;

public class StartupTimestamp {
   /**
    * Fixed after class initialization and never earlier than the load time.
    */
   private static final long lastModified;

   public static synchronized long getLastModified() {
      return lastModified;
   }

   public static synchronized Date getLastModifiedDate() {
      // Each call returns a new Date, so changes a caller makes to it leave the stored value
      // alone.
      return new Date(lastModified);
   }

   // The latest of the current time and the newest file time in the home and temp folders.
   static {
      long latest = System.currentTimeMillis();

      try {
         // listFiles gives null for a missing or unreadable folder. The resulting exception is
         // caught, and that folder then adds nothing.
         File[] files = (new File(System.getProperty("user.home"))).listFiles();

         for(int i = files.length - 1; i >= 0; --i) {
            // A file dated in the future pushes the result past the current time.
            latest = Math.max(latest, files[i].lastModified());
         }
      } catch (Exception e) {
         Log.logStackTraceDebug(e);
      } catch (Error e) {
         // Errors are caught too, so class initialization still completes and lastModified is
         // always assigned.
         Log.logStackTraceDebug(e);
      }

      try {
         File[] files = (new File(System.getProperty("java.io.tmpdir"))).listFiles();

         for(int i = files.length - 1; i >= 0; --i) {
            latest = Math.max(latest, files[i].lastModified());
         }
      } catch (Exception e) {
         Log.logStackTraceDebug(e);
      } catch (Error e) {
         Log.logStackTraceDebug(e);
      }

      lastModified = latest;
   }
}
