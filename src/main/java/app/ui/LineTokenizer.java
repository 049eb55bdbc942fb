/*
 * Keeps one TaggedValue per line holding the scanner state at that line's end, and turns a single
 * line into a linked list of Tlv tokens. tokenizeLine seeds the subclass's scanToken with the
 * previous line's stored state, saves the state it returns, and records in changed whether that
 * state moved. Token nodes are reused between calls: currentToken is reset to null and addToken
 * overwrites existing nodes before allocating new ones, ending each line with an id-127 marker.
 * insertLines and removeLines keep the state array aligned with line numbers as lines are added or
 * removed.
 */
package app.ui;

import javax.swing.text.Segment;

public abstract class LineTokenizer {

  /**
   * The node written last for the current line. It is null right after tokenizeLine starts, which
   * makes addToken restart at firstToken.
   */
  protected Tlv currentToken;

  /**
   * End states indexed by line number. The array can be longer than lineCount, because
   * ensureLineCapacity grows it by doubling.
   */
  protected TaggedValue[] lineStates;

  protected int lineCount;

  /**
   * Once set true, it stays true while the same line is rescanned. It is recomputed from the old
   * and new end states whenever a different line is tokenized.
   */
  protected boolean changed;

  protected Tlv firstToken;

  /**
   * The line given to the previous tokenizeLine call; -1 before any call.
   */
  protected int lastLine = -1;

  protected void addToken(int length, byte id) {
    // Ids 100 through 126 are refused with InternalError. Id 127 is the end-of-line marker that
    // tokenizeLine appends.
    if ((id >= 100 && id <= 126)) {
      throw new InternalError("Invalid id: " + id);
    }

    // Only the 127 marker may have zero length, so even an empty line gets a one-node list.
    if (length == 0 && id != 127) {
      // Don't add zero-length tokens.
      return;
    }

    // The first call allocates firstToken. Later calls overwrite nodes in order and append new
    // ones only when the list runs out, so a returned list stays valid only until the next call.
    // Older nodes may still follow the 127 marker, so readers must stop at the marker.
    if (firstToken == null) {
      firstToken = new Tlv(length, id);
      currentToken = firstToken;
    }
    else if (currentToken == null) {
      currentToken = firstToken;
      firstToken.length = length;
      firstToken.id = id;
    }
    else if (currentToken.next == null) {
      currentToken.next = new Tlv(length, id);
      currentToken = currentToken.next;
    }
    else {
      currentToken = currentToken.next;
      currentToken.length = length;
      currentToken.id = id;
    }
  }

  /**
   * Shifts later states down over the removed range. Example: removing 2 lines at 3 copies the
   * states from index 5 onward to index 3, and the tail slots keep their old references.
   */
  public void removeLines(int start, int count) {
    if (count <= 0) {
      return;
    }
    int end = start + count;
    lineCount -= count;
    System.arraycopy(lineStates, end,
                     lineStates, start, lineStates.length - end);
  }

  public int getLineCount() {
    return lineCount;
  }

  /**
   * Example: with length 4 and index 4, a new array of length 10 is allocated and the 4 states are
   * copied into it.
   */
  protected void ensureLineCapacity(int index) {
    if (lineStates == null) {
      lineStates = new TaggedValue[index + 1];
    }
    else {
      if (lineStates.length <= index) {
        TaggedValue[] states = lineStates;
        lineStates = new TaggedValue[(index + 1) * 2];
        System.arraycopy(states, 0, lineStates, 0, states.length);
      }
    }
  }

  protected LineTokenizer() {
  }

  protected abstract byte scanToken(byte state, Segment segment, int id);
  public Tlv tokenizeLine(Segment segment, int line) {

    // The line must already exist through insertLines, since its TaggedValue is read and updated
    // below.
    if (line >= lineCount) {
      throw new IllegalArgumentException("Tokenizing invalid line: " +
                                         line);
    }

    currentToken = null;

    TaggedValue value = lineStates[line];
    TaggedValue prev;
    if (line == 0) {
      prev = null;
    }
    else {
      prev = lineStates[line - 1];
    }
    byte pid = value.tag;
    byte id = scanToken((prev == null) ? (byte) 0 : prev.tag,
                        segment, line);
    value.tag = id;
    if (lastLine != line || !changed) {
      changed = (pid != id);
    }
    lastLine = line;
    addToken(0, (byte)127);

    return firstToken;
  }

  /**
   * Raises lineCount, makes room, and shifts the states from start up by count, then fills the gap
   * with fresh TaggedValue objects. Example: inserting 2 lines at 1 in a 3-line document moves
   * states 1..2 to 3..4 and creates new states at 1 and 2.
   */
  public void insertLines(int start, int count) {
    if (count <= 0) {
      return;
    }
    lineCount += count;
    ensureLineCapacity(lineCount);
    int end = start + count;
    System.arraycopy(lineStates, start,
                     lineStates, end, lineStates.length - end);
    for (int i = start + count - 1; i >= start; i--) {
      lineStates[i] = new TaggedValue(this);
    }
  }

  public boolean supportsCache() {
    return true;
  }

  public boolean isChanged() {
    return changed;
  }
}
