/*
 * Combines a main button in the center with a narrow drop-down arrow button on the east, and
 * treats the pair as one enabled unit. Package-private hooks update the shared hovered and pressed
 * flags and repaint both buttons. The paint border methods use those flags, plus highlighted, to
 * draw raised or sunken bevels. A left-button release while hovered sends a new ActionEvent to
 * each registered listener.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class SplitArrowButton extends JPanel {
  /**
   * Created on the first addActionListener call; while it is null, removal and firing do nothing.
   */
  private Vector listeners;
  JButton arrowButton;
  JButton mainButton;
  private boolean pressed;
  private boolean rightClick;
  final PopupMenuProvider2 owner;
  private boolean hovered;
  /**
   * When true, the main border is drawn raised and the arrow border is drawn sunken, whatever the
   * hover and press state.
   */
  boolean highlighted = false;

  public boolean isEnabled() {
    // Reports enabled only when both buttons are enabled; setEnabled always changes both together.
    return mainButton.isEnabled() && arrowButton.isEnabled();
  }

  public Icon getMainIcon() {
    return mainButton.getIcon();
  }

  final void onMouseReleased(MouseEvent e) {
    if (SwingUtilities.isLeftMouseButton(e)) {
      pressed = false;
      mainButton.repaint();
      arrowButton.repaint();
      // Listeners fire only if the pointer is still over the control when the button is released,
      // so releasing elsewhere sends no event.
      if (isEnabled() && hovered
          && listeners != null) {
        int listenerCount = listeners.size();
        if (listenerCount > 0) {
          ActionEvent actionEvent = new ActionEvent(this, 0,
              "ActionCommand");
          // Listeners are copied into an array before the loop, so a listener that adds or removes
          // listeners while handling the event does not upset the iteration.
          ActionListener[] action = new ActionListener[listenerCount];
          listeners.toArray(action);
          for (int j = 0; j < listenerCount; j++) {
            action[j].actionPerformed(actionEvent);
          }
        }
      }
    }
  }

  public void removeActionListener(ActionListener l) {
    if (listeners != null) {
      listeners.remove(l);
    }
  }

  public void setEnabled(boolean b) {
    mainButton.setEnabled(b);
    arrowButton.setEnabled(b);
  }

  public void setMainIcon(Icon icon) {
    mainButton.setIcon(icon);
    if (icon != null) {
      // Pads the icon by 2 pixels on each side; for example, a 16x16 icon gives 20x20.
      setPreferredSize(new Dimension(icon.getIconWidth() + 4, icon.getIconHeight() + 4));
    }
  }

  public void addActionListener(ActionListener l) {
    boolean addListener = false;
    if (l != null) {
      // Null and duplicate listeners are ignored, so each listener receives at most one event per
      // release.
      if (listeners == null || !listeners.contains(l)) {
        addListener = true;
      }
    }

    if (addListener) {
      if (listeners == null) {
        listeners = new Vector();
      }
      listeners.add(l);
    }
  }

  private void buildLayout() {
    setLayout(new BorderLayout());
    Component mainButt = createMainButton();
    this.add(BorderLayout.CENTER, mainButt);
    Component arrow = createArrowButton();
    this.add(BorderLayout.EAST, arrow);
  }

  final void clearHover() {
    hovered = false;
    mainButton.repaint();
    arrowButton.repaint();
  }

  final void paintMainBorder(Graphics g) {
    if (isEnabled()) {
      // Raised bevel: white top and left edges, gray right and bottom edges. Highlighted takes
      // this branch even while pressed.
      if ((hovered && !pressed) || (highlighted)) {
        int w = mainButton.getWidth();
        int h = mainButton.getHeight();
        Point p1 = new Point(0, 0);
        Point p2 = new Point(w - 1, 0);
        Point p3 = new Point(0, h - 1);
        Point p4 = new Point(w - 1, h - 1);
        g.setColor(Color.white);
        g.drawLine(p1.x, p1.y, p2.x, p2.y);
        g.drawLine(p1.x, p1.y, p3.x, p3.y);
        g.setColor(Color.gray);
        g.drawLine(p2.x, p2.y, p4.x, p4.y);
        g.drawLine(p3.x, p3.y, p4.x, p4.y);
      } else if (pressed && hovered) {
        int w = mainButton.getWidth();
        int h = mainButton.getHeight();
        Point p1 = new Point(0, 0);
        Point p2 = new Point(w - 1, 0);
        Point p3 = new Point(0, h - 1);
        Point p4 = new Point(w - 1, h - 1);
        g.setColor(Color.gray);
        g.drawLine(p1.x, p1.y, p2.x, p2.y);
        g.drawLine(p1.x, p1.y, p3.x, p3.y);
        g.setColor(Color.white);
        g.drawLine(p2.x, p2.y, p4.x, p4.y);
        g.drawLine(p3.x, p3.y, p4.x, p4.y);
      }
    }
  }

  public String getMainText() {
    return mainButton.getText();
  }

  public Dimension getPreferredSize() {
    Dimension d1 = mainButton.getPreferredSize();
    Dimension d2 = arrowButton.getPreferredSize();
    // The buttons sit side by side, so the widths add and the taller button sets the height; for
    // example, 40x22 and 14x20 give 54x22.
    return new Dimension(d1.width + d2.width,
        Math.max(d1.height, d2.height));

  }

  final void onMouseEntered(MouseEvent e) {
    // True only when button 1 is held as the pointer enters and no press has been recorded.
    rightClick = !pressed && (e.getModifiers() & InputEvent.BUTTON1_MASK) > 0;
    hovered = true;
    mainButton.repaint();
    arrowButton.repaint();
  }

  private Component createArrowButton() {
    ImageIcon icon = ResourceLoader.getInstance().getResourceIcon(
        "uiwidgetIcons/dropDown.gif");
    arrowButton = new ToolbarButton(this, icon);
    arrowButton.setBorderPainted(false);
    arrowButton.setMargin(new Insets(0, 0, 0, 0));
    arrowButton.setFocusPainted(false);
    arrowButton.setToolTipText("");
    arrowButton.addMouseListener(new MainMouseHandler(this));
    // The arrow button's size is its icon plus 6 pixels of width and 4 of height.
    int w = icon.getIconWidth() + 6;
    int h = icon.getIconHeight() + 4;
    Dimension dim = new Dimension(w, h);
    arrowButton.setPreferredSize(dim);
    return arrowButton;
  }

  public void setMainText(String text) {
    mainButton.setText(text);
  }

  final void setPressed() {
    pressed = true;
    mainButton.repaint();
    arrowButton.repaint();
  }

  public Dimension getMaximumSize() {
    // A width cap of only 10 pixels over the preferred width stops a layout from stretching the
    // control across the toolbar, while the large height leaves vertical size unconstrained.
    return new Dimension(getPreferredSize().width + 10, 1000);
  }

  public SplitArrowButton(PopupMenuProvider2 o) {
    owner = o;
    // buildLayout creates both buttons; every other method dereferences them, so it has to run
    // before anything else.
    buildLayout();
  }

  final void paintArrowBorder(Graphics g) {
    if (isEnabled()) {
      // Highlighted arrow: a gray top edge, a 1.5-wide gray left edge drawn through Graphics2D,
      // and white right and bottom edges, giving a sunken look.
      if (highlighted) {
        int w = arrowButton.getWidth();
        int h = arrowButton.getHeight();
        Point p1 = new Point(0, 0);
        Point p2 = new Point(w - 1, 0);
        Point p3 = new Point(0, h - 1);
        Point p4 = new Point(w - 1, h - 1);
        g.setColor(Color.gray);
        g.drawLine(p1.x, p1.y, p2.x, p2.y);
        // Swing paints with a Graphics2D, which makes this cast hold during normal painting.
        Graphics2D g2 = (Graphics2D) g;
        Line2D line = new Line2D.Double();
        line.setLine(p1, p3);
        BasicStroke stroke = new BasicStroke(1.5f);
        g2.setStroke(stroke);
        g2.draw(line);
        g.setColor(Color.white);
        g.drawLine(p2.x, p2.y, p4.x, p4.y);
        g.drawLine(p3.x, p3.y, p4.x, p4.y);
      } else if (hovered && !pressed) {
        int w = arrowButton.getWidth();
        int h = arrowButton.getHeight();
        Point p1 = new Point(0, 0);
        Point p2 = new Point(w - 1, 0);
        Point p3 = new Point(0, h - 1);
        Point p4 = new Point(w - 1, h - 1);
        g.setColor(Color.white);
        g.drawLine(p1.x, p1.y, p2.x, p2.y);
        g.drawLine(p1.x, p1.y, p3.x, p3.y);
        g.setColor(Color.gray);
        g.drawLine(p2.x, p2.y, p4.x, p4.y);
        g.drawLine(p3.x, p3.y, p4.x, p4.y);
      } else if (pressed && hovered) {
        int w = arrowButton.getWidth();
        int h = arrowButton.getHeight();
        Point p1 = new Point(0, 0);
        Point p2 = new Point(w - 1, 0);
        Point p3 = new Point(0, h - 1);
        Point p4 = new Point(w - 1, h - 1);
        g.setColor(Color.gray);
        g.drawLine(p1.x, p1.y, p2.x, p2.y);
        g.drawLine(p1.x, p1.y, p3.x, p3.y);
        g.setColor(Color.white);
        g.drawLine(p2.x, p2.y, p4.x, p4.y);
        g.drawLine(p3.x, p3.y, p4.x, p4.y);
      }
    }
  }

  private Component createMainButton() {
    mainButton = new PopupAwareButton(this);
    mainButton.setFocusPainted(false);
    mainButton.setMargin(new Insets(0, 0, 0, 0));
    mainButton.setBorderPainted(false);
    mainButton.setToolTipText("");
    mainButton.addMouseListener(new MouseForwarder(this));
    return mainButton;
  }

}
