/*
 * A 30 by 30 dial that shows an angle as a line from the fixed centre (15,15) to a point 14 pixels
 * out. 0 degrees points up, and degrees grow clockwise on screen. setDegrees places the line from
 * an integer and fires selectAngle. updateAngleFromMouse places it from a pointer position and
 * fires selectAngle when the whole-degree value changes. fireAngleChange fires angle when the
 * current value differs from the stored degree. The mouse listeners added in setupListeners are
 * given this panel. The mouse path changes only angleRadians and endPoint, never degree.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.RectangularShape;

import javax.swing.JPanel;

public class AngleDialPanel extends JPanel {
   /**
    * Last value accepted by setDegrees; fireAngleChange compares the current angle against it.
    */
   private int degree;
   public static final String SELECT_ANGLE_PROPERTY = "selectAngle";
   /**
    * Screen angle in radians from the positive x axis, with y pointing down; getDegrees adds a
    * quarter turn to make 0 point up.
    */
   private double angleRadians;
   public static final String ANGLE_PROPERTY = "angle";
   /**
    * Fixed at the middle of the 30 by 30 preferred size; it does not follow the panel's actual
    * size, unlike the ellipse drawn in paint.
    */
   private static final Point2D CENTER = new Point2D.Double(15.0D, 15.0D);
   /**
    * Null until an angle is set, and paint then draws no line.
    */
   private Point2D endPoint;

   public void paint(Graphics graphics) {
      super.paint(graphics);
      int width = this.getWidth();
      int height = this.getHeight();
      Graphics2D g2 = (Graphics2D)graphics;
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      RectangularShape shape = new Ellipse2D.Double(0.0D, 0.0D, (double)(width - 1), (double)(height - 1));
      g2.setPaint(Color.black);
      g2.draw(shape);
      // Reuses the ellipse as a 1 by 1 dot at the component's midpoint to mark the centre.
      shape.setFrame(new Point2D.Double((double)(width / 2), (double)(height / 2)), new Dimension(1, 1));
      g2.fill(shape);
      if (this.endPoint != null) {
         Line2D.Double line = new Line2D.Double(CENTER, this.endPoint);
         g2.draw(line);
      }

   }

   final void updateAngleFromMouse(MouseEvent event) {
      Point point = event.getPoint();
      int oldDegrees = this.getDegrees();
      // Slope of the ray from the centre. When the pointer is straight above or below, this
      // divides by zero and gives an infinite double, whose atan is plus or minus a quarter turn.
      this.angleRadians = (point.getY() - CENTER.getY()) / (point.getX() - CENTER.getX());
      this.angleRadians = Math.atan(this.angleRadians);
      // On the horizontal line atan gives 0 on both sides, so the left side needs a half turn set
      // directly, and the end point is put 14 pixels left or right.
      if (point.getY() == CENTER.getY()) {
         if (point.getX() < CENTER.getX()) {
            this.angleRadians = 3.141592653589793D;
         }
         this.endPoint = new Point2D.Double(CENTER.getX() + (point.getX() < CENTER.getX() ? -14.0D : 14.0D), point.getY());
      } else {
         // atan only covers half the circle
         if (point.getX() < CENTER.getX()) {
            this.angleRadians += 3.141592653589793D;
         }

         // Puts the end point on the radius-14 circle, with x solved back along the same ray.
         // Example: pointer (29,29) gives slope 1 and angle pi/4. y is about 24.9 and x is about
         // 24.9, which getDegrees reports as 135.
         double y = 14.0D * Math.sin(this.angleRadians) + CENTER.getY();
         double x = (y - CENTER.getY()) / Math.tan(this.angleRadians) + CENTER.getX();
         this.endPoint = new Point2D.Double(x, y);
      }

      int newDegrees = this.getDegrees();
      // Repaints and fires only when the truncated degree changes, so movement within one degree
      // does nothing.
      if (newDegrees != oldDegrees) {
         this.repaint();
         this.firePropertyChange("selectAngle", oldDegrees, newDegrees);
      }

   }

   final void onMouseReleased(MouseEvent event) {
   }

   final void fireAngleChange(MouseEvent event) {
      // The stored degree is set only by setDegrees, so this compares the mouse-chosen angle with
      // the last value set from code.
      int oldDegrees = this.degree;
      int newDegrees = this.getDegrees();
      if (oldDegrees != newDegrees) {
         this.firePropertyChange("angle", oldDegrees, newDegrees);
      }

   }

   public AngleDialPanel(int degree) {
      // Starting one off from the requested value makes the inequality in setDegrees hold.
      this.degree = degree + 1;
      this.setDegrees(degree);
      this.setupListeners();
   }

   private void setupListeners() {
      // The 30 pixel size matches CENTER and the 14 pixel radius used for the end point.
      this.setPreferredSize(new Dimension(30, 30));
      this.addMouseListener(new ForwardingMouseAdapter2(this));
      this.addMouseMotionListener(new MouseDragForwarder(this));
   }

   /**
    * Repeating the stored degree does nothing; the constructor sets its degree through this
    * method, so the end point is computed.
    */
   public void setDegrees(int degree) {
      if (this.degree != degree) {
         // 0 degrees points up
         this.angleRadians = Math.toRadians((double)degree) - 1.5707963267948966D;
         // Example: 180 degrees gives angle pi/2 and y = 29. tan is then huge, so x comes out at
         // about 15, straight down.
         double y = 14.0D * Math.sin(this.angleRadians) + CENTER.getY();
         double x = Math.tan(this.angleRadians);
         double dy = y - CENTER.getY();
         x = dy / x + CENTER.getX();
         // At 90 degrees both dy and tan are 0, so dy / tan is NaN; the end point is forced to the
         // right edge instead.
         if (dy == 0.0D) {
            x = CENTER.getX() + 14.0D;
         }

         this.endPoint = new Point2D.Double(x, y);
         int oldDegree = this.degree;
         this.degree = degree;
         this.repaint();
         this.firePropertyChange("selectAngle", oldDegree, degree);
      }

   }

   public int getDegrees() {
      // Truncates toward zero. Angles set by the mouse give 0 to 180 on the right half and above
      // 180 up to 359 on the left.
      return (int)Math.toDegrees(this.angleRadians + 1.5707963267948966D);
   }

   public AngleDialPanel() {
      // Starts pointing up.
      this(0);
   }
}
