package app.ui;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * This action provides an icon and property for holding a diagram element.
 *
 */

public abstract class TargetedAction extends AbstractAction {
   /**
    * Diagram element
    */

   protected Connector target;

   /**
    * Construct.
    */

   public TargetedAction(final String name, final Icon icon, final boolean enabled, final Connector component) {
      // The target is stored as given, without a null check; the enabled state can still change
      // later.
      super(name, icon);
      setEnabled(enabled);
      target = component;
   }
}
