/*
 * Panel that shows an image in a scroll pane under a translated title and marks itself checked.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

public class PerspectivePreviewPanel extends DelegatingPanel2 {

  public void onAttached() {
    super.onAttached();
    // Packing after attachment sizes the panel to the label, which prefers the icon's full pixel
    // size.
    pack();
  }

  private void layoutPreview(ImageIcon icon){
    JLabel label = new JLabel(icon);
    JScrollPane pane = new JScrollPane(label);
    label.addMouseListener(new CursorMouseListener(this));
    label.setPreferredSize(new Dimension(icon.getIconWidth(), icon.getIconHeight()));
    setLayout(new BorderLayout());
    add(pane, BorderLayout.CENTER);
    setTitle(LanguageManager.getInstance().translate("Perspective Preview"));
    setChecked(true);
  }

  public PerspectivePreviewPanel(ImageIcon content) {
    super();
    layoutPreview(content);
  }

}
