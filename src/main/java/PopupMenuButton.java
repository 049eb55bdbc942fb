import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.event.PopupMenuListener;

/**
 * A popup menu button is an IconButton2 which displays a menu of entries.  
 * To add entries to the button, use PopupMenuButton.addEntry(Component);
 */
public class PopupMenuButton extends IconButton2 {
   /**
    * Direction:  For use with setDirection.
    */
   public static final int DIRECTION_LEFT = 1;

   private static final int DEFAULT_DELAY = 500;

   private int direction;

   private ButtonGroup buttonGroup;

   private MouseListener mouseHandler;

   /**
    * Direction:  For use with setDirection.
    */
   public static final int DIRECTION_DOWN = 3;

   /**
    * Direction:  For use with setDirection.
    */
   public static final int DIRECTION_RIGHT = 0;

   /**
    * Direction:  For use with setDirection.
    */
   public static final int DIRECTION_UP = 2;

   /* package */ScreenPopupMenu popupMenu = new ScreenPopupMenu();

   boolean popupVisible;

   private static final int ARROW_SIZE = 8;

   private PopupMenuListener popupListener;

   private ActionListener actionHandler;

   /**
    * The currently selected entry in the list.
    */
   MenuEntry selectedEntry;

   DelayedResetThread owner;

   /**
    * Returns the direction in which this pop up is showing.
	* @return int
	*/
   public int getDirection() {
      return this.direction;
   }
   /**
    * Sets the direction of the popup button.
    * Possible values are: DIRECTION_UP, DIRECTION_DOWN, DIRECTION_LEFT, 
    * DIRECTION_RIGHT  (default)
	* @param direction
	*/
   public void setDirection(int direction) {
      // Any value other than UP, DOWN or LEFT falls back to RIGHT.
      if (direction == DIRECTION_UP) {
         this.direction = DIRECTION_UP;
      } else if (direction == DIRECTION_DOWN) {
         this.direction = DIRECTION_DOWN;
      } else if (direction == DIRECTION_LEFT) {
         this.direction = DIRECTION_LEFT;
      } else {
         this.direction = DIRECTION_RIGHT;
      }
   }
   public PopupMenuButton() {
      super(null);
      this.direction = DIRECTION_RIGHT;
      this.selectedEntry = null;
      this.popupVisible = false;
      this.owner = null;
      this.buttonGroup = new ButtonGroup();
      // The button registers its own action, popup and mouse handlers once, at construction.
      this.actionHandler = new OptionalActionListener(this);
      this.popupListener = new ComboPopupListener(this);
      this.mouseHandler = new ResizeHandleListener(this);
      this.popupMenu.addPopupMenuListener(this.popupListener);
      addMouseListener(this.mouseHandler);
      addActionListener(this.actionHandler);
   }
   /**
    * Removes the component provided.  If it was the selected entry, the 
    * first remaining entry becomes selected.
	* @param c
	*/
   public void removeEntry(Component c) {
      this.popupMenu.remove(c);
      // The selection is checked after removal, so the replacement is the first remaining entry.
      // If no entries remain, the selection is cleared.
      if (this.selectedEntry == c) {
         if (this.popupMenu.getComponentCount() > 0) {
            selectEntry(this.popupMenu.getComponent(0));
         } else {
            selectEntry((Component) null);
         }
      }
      if (c instanceof MenuEntry) {
         ((MenuEntry) c).setSelectionHandler(this);
      }
      // The component also leaves the button group, so it no longer takes part in exclusive
      // selection.
      if (c instanceof AbstractButton) {
         this.buttonGroup.remove((AbstractButton) c);
      }
   }
   /**
    * Paint the button and, when there are entries, an arrow in its corner.
    */
   public void paint(Graphics g2d) {
      super.paint(g2d);
      // The arrow is drawn only when entries exist. It is a right triangle with its legs along the
      // bottom and right edges. On a 40x30 button its corners are (40,22), (40,30) and (32,30).
      if (this.popupMenu.getComponentCount() > 0) {
         Graphics2D g = (Graphics2D) g2d;
         int xPoints[] = { getWidth(), getWidth(), getWidth() - ARROW_SIZE,
               getWidth() };
         int yPoints[] = { getHeight() - ARROW_SIZE, getHeight(), getHeight(),
               getHeight() - ARROW_SIZE };
         g.setColor(Color.BLACK);
         g.fillPolygon(xPoints, yPoints, xPoints.length);
      }
   }
   /**
    * When an entry is selected in this button, its icon and tool tip are 
    * shown on the main button.  This method sets the item specified as the 
    * selected entry.  Null clears the selection; other components that are 
    * not a MenuEntry are ignored.
	* @param c
	*/
   public void selectEntry(Component c) {
      if (c instanceof MenuEntry) {
         this.selectedEntry = (MenuEntry) c;
         setIcon(this.selectedEntry.getIcon());
         setToolTipText(this.selectedEntry.getToolTipText());
      } else if (c == null) {
         this.selectedEntry = null;
         setIcon(null);
         setToolTipText("");
      }
   }
   /**
    * Show the popup menu in the current direction.
	*/
   final void showPopup() {
      switch (this.direction) {
      case DIRECTION_RIGHT: {
         this.popupMenu.show(this, getWidth(), 0);
         break;
      }
      case DIRECTION_LEFT: {
         // LEFT and UP offset the popup by its current width or height, so it sits flush against
         // the button's left or top edge.
         this.popupMenu.show(this, -1 * this.popupMenu.getWidth(), 0);
         break;
      }
      case DIRECTION_UP: {
         this.popupMenu.show(this, 0, -1 * this.popupMenu.getHeight());
         break;
      }
      case DIRECTION_DOWN: {
         this.popupMenu.show(this, 0, getHeight());
         break;
      }
      }
   }
   /**
    * Adds a component to this popup.  Only instances of MenuEntry are added; 
    * the first one added becomes the selected entry.  Other components are 
    * ignored.
    * @param c - The component to add.
	*/
   public void addEntry(Component c) {
      if (c instanceof MenuEntry) {
         // The count is taken before adding, so only the first entry added becomes selected.
         if (this.popupMenu.getComponentCount() == 0) {
            selectEntry(c);
         }
         // Any component that is not a MenuEntry is silently dropped.
         this.popupMenu.add(c);
         ((MenuEntry) c).setSelectionHandler(this);
         if (c instanceof AbstractButton) {
            this.buttonGroup.add((AbstractButton) c);
         }
      }

   }
}
