// Stand-in for Adobe's Acrobat viewer, which no registry serves: the panel that shows the
// document, with a tool bar and a status bar that the embedding code may remove.
package com.adobe.acrobat.gui;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public class ViewerPanel extends JPanel {
  protected final JToolBar toolbar = new JToolBar();
  protected final JLabel statusbar = new JLabel(" ");

  public ViewerPanel() {
    super(new BorderLayout());
    toolbar.setFloatable(false);
    add(toolbar, BorderLayout.NORTH);
    add(statusbar, BorderLayout.SOUTH);
  }

  public void removeToolbar() {
    remove(toolbar);
    revalidate();
  }

  public void removeStatusbar() {
    remove(statusbar);
    revalidate();
  }
}
