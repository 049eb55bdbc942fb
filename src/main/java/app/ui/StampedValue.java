/*
 * Declares a value paired with a long timestamp, with reset and a validity check.
 */
package app.ui;

public interface StampedValue {
  void setValue(Object value);

  void setTimestamp(long value);

  void reset();

  boolean isValid();

  Object getValue();

  long getTimestamp();
}
