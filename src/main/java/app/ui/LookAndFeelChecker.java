/*
 * Reports whether the active Swing look and feel is the cross-platform default or one of two other
 * specific look-and-feel classes, matched by exact class name.
 */
package app.ui;

import javax.swing.UIManager;

public class LookAndFeelChecker {
  public static boolean isEclipseStyleLaf() {
    boolean eclipse = false;
    String laf = UIManager.getLookAndFeel().getClass().getName();

    if ((UIManager.getCrossPlatformLookAndFeelClassName().equals(laf))
        || ("com.jidesoft.plaf.eclipse.EclipseMetalLookAndFeel".equals(laf))
        || ("com.jidesoft.plaf.vsnet.VsnetMetalLookAndFeel".equals(laf))) {
      eclipse = true;
    }
    return eclipse;
  }
}
