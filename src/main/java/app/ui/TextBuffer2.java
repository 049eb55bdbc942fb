/*
 * Declares text operations: set, read and clear the text, select a range, query ranges and
 * matches, and register a listener.
 */
package app.ui;

public interface TextBuffer2 {
    public void select(int start, int end);

    public void setText(String text);

    public void clear();

    public String getText();

    public int[] findMatches(String value, int start, int end);

    public void setListener(SocketClient listener);

    public int[] getRange(int start, int end);
}
