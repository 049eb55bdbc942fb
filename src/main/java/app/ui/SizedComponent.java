package app.ui;

import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * Subclasses report their preferred and minimum sizes through getPreferredSize and getMinimumSize;
 * these two methods pass them on.
 */
public abstract class SizedComponent extends JComponent {
   public Dimension getPreferredDimension() {
      return getPreferredSize();
   }

   public Dimension getMinimumDimension() {
      return getMinimumSize();
   }
}
