/*
 * Event carrying a rectangle as x, y, width and height, fixed at construction and stored without
 * checks; the source comes from EventObject.
 */
import java.util.EventObject;

public class SelectionEvent extends EventObject {
    private int x;
    private int y;
    private int width;
    private int height;

    public SelectionEvent(Object source, int x, int y, int width, int height) {
        super(source);
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
