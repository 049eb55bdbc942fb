/*
 * Prints a message line to standard output, with the class lock serializing concurrent callers.
 */
package app.ui;

public class ConsoleLog {
   public static synchronized void print(String message) {
      System.out.println(message);
   }
}
