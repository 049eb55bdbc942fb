/*
 * Accumulates appended text lazily; before any append or after clear, hasContent is false and
 * getContent returns null rather than an empty string.
 */
package app.ui;

public abstract class TextBuffer {
  private StringBuffer buffer = null;

  public void append(String text) {
    if (buffer == null) {
      buffer = new StringBuffer();
    }
    buffer.append(text);
  }

  public void clear() {
    buffer = null;
  }

  public boolean hasContent() {
    return buffer != null;
  }

  public String getContent() {
    return buffer != null ? buffer.toString() : null;
  }
}
