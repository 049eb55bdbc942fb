/*
 * Standalone demo window that draws one diagonal line from (0,0) to (200,200) and reacts to mouse
 * motion through a HitTestListener; main opens it at 300 by 300 pixels.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import javax.swing.JFrame;

public class LineDemoFrame extends JFrame {
  Line2D.Double line = new Line2D.Double(0.0D, 0.0D, 200D, 200D);

  public static void main(String args []) {
    LineDemoFrame frame = new LineDemoFrame();
    // Closing the window ends the JVM.
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setBounds(100, 100, 300, 300);
    frame.show();
  }

  public void paint(Graphics graphics) {
    Graphics2D graphics2d = (Graphics2D) graphics;
    graphics2d.draw(line);
  }

  public LineDemoFrame() {
    addMouseMotionListener(new HitTestListener(this));
  }
}
