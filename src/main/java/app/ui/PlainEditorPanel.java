/*
 * An AbstractElement subclass adding only a public no-argument constructor.
 */
package app.ui;

public class PlainEditorPanel extends AbstractElement {
  public PlainEditorPanel() {
  }
}
