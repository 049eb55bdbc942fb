/*
 * A DiagramAction3 that can also be started and stopped.
 */
package app.ui;

public interface ServiceControl extends DiagramAction3 {
   void start();

   void stop();
}
