/*
 * Lays out a container's children as one vertical column of fixed-height rows. Each child sits at
 * the left inset at its own preferred width. Preferred and minimum sizes use the same formula: the
 * widest preferred width plus horizontal insets, and row heights plus gaps between rows plus
 * vertical insets. All three methods hold the container's tree lock while reading its children, as
 * AWT layout managers do.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * ListViewLayout class implements LayoutManager interface.
 * This layout stacks the components vertically in rows of fixed height;
 * the width is the largest preferred component width plus insets.
 */

public class ListViewLayout implements LayoutManager {

    public static final String LIST_VIEW_LABEL = "List view";

    /**
     * Creates a layout with the indicated vertical gap between rows.
     *
     * @param      newGap   the vertical gap.
     */

    public ListViewLayout( int newGap) {
        gap = newGap;
    }
                    

    /**
     * The default gap is 1, not the field initializer's 2, because the constructor body runs after
     * the initializer.
     */
    public ListViewLayout() { this(1); }

    public void setGap(int g) { gap = g; }
    
    public int getGap() {
        return gap;
    }


  /**
   * Adding and removing are no-ops, because sizes and positions are recomputed from the
   * container's current children on every call.
   */
  public void  addLayoutComponent( String name, Component component ){
    }


 
    public void removeLayoutComponent(Component comp) {
    }


    public Dimension preferredLayoutSize(Container target) {
        synchronized (target.getTreeLock()) {
            
            int width = 0;
            int height = 0;
            Insets insets = target.getInsets();
            int nmembers = target.getComponentCount();
            // Worked example: three children at gap 2 with zero insets give 20+2+20+2+20 = 64.
            // With no children, the size is just the insets.
            for (int i = 0; i < nmembers; i++) {
                if (i != 0) {
                    height += gap;
                }
                height += ListViewLayout.ROW_HEIGHT;
                Component component = target.getComponent(i);
                width = Math.max(width, component.getPreferredSize().width);

            }
            width += insets.left + insets.right;
            height += insets.top + insets.bottom;

            return (new Dimension(width, height));

        }

    }


    public Dimension minimumLayoutSize(Container target) {
        synchronized (target.getTreeLock()) {
            
            int width = 0;
            int height = 0;
            Insets insets = target.getInsets();
            int nmembers = target.getComponentCount();
            for (int i = 0; i < nmembers; i++) {
                if (i != 0) {
                    height += gap;
                }
                // cellSize.height equals ROW_HEIGHT, so the minimum size comes out equal to the
                // preferred size.
                height += cellSize.height;
                Component component = target.getComponent(i);
                width = Math.max(width, component.getPreferredSize().width);

            }
            width += insets.left + insets.right;
            height += insets.top + insets.bottom;

            return (new Dimension(width, height));

        }

    }


    /**
     * @param target the container whose components will be laid out
     */


    public void layoutContainer(Container target) {
        synchronized (target.getTreeLock()) {
            Insets insets = target.getInsets();
            int x = insets.left;
            int y = insets.top;

            int nmembers = target.getComponentCount();
            for (int i = 0; i < nmembers; i++) {
                if (i != 0) {
                    y += gap;
                }
                Component component = target.getComponent(i);
                Dimension cellPrefferedSize = component.getPreferredSize();
                // Height is fixed at ROW_HEIGHT; the width is the child's preferred width and is
                // not limited to the container's width.
                target.getComponent(i).setBounds(x, y, cellPrefferedSize.width,
                                                 ListViewLayout.ROW_HEIGHT);
                // Row i therefore starts at the top inset plus i*(20+gap); for example, at gap 2
                // the third row is at top+44.
                y += cellSize.height; // calculate same height for all
            }

        }

    }


    /**
     * Only the height is read, for row stepping and minimum size; it is kept equal to ROW_HEIGHT.
     */
    private Dimension cellSize = new Dimension(120, ListViewLayout.ROW_HEIGHT);


    /**
     * Pixels between consecutive rows, not before the first row or after the last.
     */
    private int gap = 2;
    

    public static final int ROW_HEIGHT = 20;
}
