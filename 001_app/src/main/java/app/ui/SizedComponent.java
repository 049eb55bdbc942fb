package app.ui;

import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * Subclasses report their preferred and minimum sizes through these two methods.
 */
public abstract class SizedComponent extends JComponent {
   public abstract Dimension getPreferredDimension();

   public abstract Dimension getMinimumDimension();
}
