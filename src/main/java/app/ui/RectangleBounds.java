/*
 * Mutable holder for a rectangle's position and size as doubles, all 0.0 until set; the setters
 * store any value, including negative sizes, without checks, and every accessor is final, so
 * subclasses cannot change them.
 */
package app.ui;

public class RectangleBounds extends Graphics2DRenderer
{
        private double x,y,width,height;
        public final double getWidth()
        {
            return width;
        }
        public final double getY()
        {
            return y;
        }
        public final void setWidth(double wide)
        {
            width = wide;
        }
        public final void setHeight(double high)
        {
            height = high;
        }
        public final void setX(double newX)
        {
            x = newX;
        }
        public final double getX()
        {
            return x;
        }
        public final double getHeight()
        {
            return height;
        }
        public final void setY(double why)
        {
            y = why;
        }
}
