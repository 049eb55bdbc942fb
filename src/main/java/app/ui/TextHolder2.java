/*
 * Holds one string, set by setText and read through getName; reset clears it to null.
 */
package app.ui;

public class TextHolder2 implements ResettableNamed {

  private String text;

  public TextHolder2() { }

  public void setText(String text) {
    this.text = text;
  }

  public String getName() {
    return this.text;
  }

  public void reset() {
    this.text = null;
  }
}
