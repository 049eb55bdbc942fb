package app.ui;

/**
 * Base model logging interface
 *
 */
public interface MessageLogger {

  /**
   * Prints a debug level message
   *
   * @param message the string message to log
   */
  void debug(String message);

  /**
   * Prints a informational level message
   *
   * @param message the string message to log
   */
  void info(String message);

  /**
   * Prints a trace level message
   *
   * @param message the string message to log
   */
  void trace(String message);

  /**
   * Prints a warning level message
   *
   * @param message the string message to log
   */
  void warn(String message);

  /**
   * Logs an entry made of three parts.
   */
  void logEntry(String head, String topColor, String data);
  

}
