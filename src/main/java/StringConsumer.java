/**
 * Consumes string values.
 */
public interface StringConsumer {
  /**
   * Receives one string value on each call.
   */
  void accept(String value);
}
