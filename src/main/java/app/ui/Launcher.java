/*
 * Entry point that ignores its arguments and shows a new ArrowHeadCustomizer window.
 */
package app.ui;

import javax.swing.UnsupportedLookAndFeelException;

public class Launcher
{

  public static void main(String[] args)
      throws ClassNotFoundException, InstantiationException,
      IllegalAccessException, UnsupportedLookAndFeelException
  {
    ArrowHeadCustomizer frame = new ArrowHeadCustomizer();
    frame.setVisible(true);
  }
}
