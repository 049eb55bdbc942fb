package app.ui;

import javax.swing.JComponent;

/**
 * Base for components that take an EditableValue through bind.
 */
public abstract class AbstractEditor2 extends JComponent {
  public abstract void bind(EditableValue obj);
}
