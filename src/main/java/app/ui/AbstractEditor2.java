package app.ui;

import javax.swing.JComponent;

/**
 * Base for components that take an EditableValue through render.
 */
public abstract class AbstractEditor2 extends JComponent {
  public abstract void render(EditableValue value);
}
