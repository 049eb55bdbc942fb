/*
 * Callback that receives one string value per call.
 */
package app.ui;

public interface StringConsumer {
   void accept(String value);
}
