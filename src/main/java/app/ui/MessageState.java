/*
 * Holds a message text and a flag. isValid returns the flag as set by setDirty, and reset returns
 * the text to null and the flag to false.
 */
package app.ui;

public class MessageState implements ValueSource2 {
  private boolean dirty;
  private String message;

  public boolean isValid() {
    return dirty;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setDirty(boolean dirty){
    this.dirty = dirty;
  }

  public String getText(){
    return message;
  }

  public void reset(){
    message = null;
    dirty = false;
  }
}
