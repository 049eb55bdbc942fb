/*
 * Starts the program by passing a fixed product name, version string, loopback address and a
 * number to ProductActivation.activate.
 */
package app.ui;

public class AboutDialogLauncher
{
   public static void main(String arg[])
   {
      ProductActivation.activate("Acme Modeler Studio", "1.0", "127.0.0.1", 2020);
   }

}
