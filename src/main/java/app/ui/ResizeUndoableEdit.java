package app.ui;

/**
 * Undoable and redoable command for resizing a diagram shape.
 */
public class ResizeUndoableEdit extends UndoableCommand{

    /**
     * The x-coordinate of the old position of the shape view
     */
    private int x;

    /**
     * The y-coordinate of the old position of the shape view
     */
    private int y;

    /**
     * The width of the old size of the shape view
     */
    private int width;

    /**
     * The height of the old size of the shape view
     */
    private int height;

    /**
     * The x-coordinate of the old position of the secondary shape view
     */
    private int secondaryX;

    /**
     * The y-coordinate of the old position of the secondary shape view
     */
    private int secondaryY;

    /**
     * The width of the old size of the secondary shape view
     */
    private int secondaryWidth;

    /**
     * The height of the old size of the secondary shape view
     */
    private int secondaryHeight;

    /**
     * Applies the old bounds to the diagram shape view.
     */

    public void undo(){
        // Swaps the stored bounds with the current ones. After this, the stored values hold the
        // state that redo must restore.
        int lastx, lasty, lastWidth, lastHeight;

        // The shape view is at its new state and this command
        // is capable of reseting it to its old state.

        lastx = owner.getX();
        lasty = owner.getY();
        lastWidth = owner.getWidth();
        lastHeight = owner.getHeight();

        // Example: stored 50x40, current 80x60. This sets 50x40 and stores 80x60 for the next
        // call.
        owner.setLocation(x, y);
        owner.setSize(width, height);

        // Remembering the current size ready for a redo operation.

        x = lastx;
        y = lasty;
        width = lastWidth;
        height = lastHeight;

        // if there is a secondary shape then do the same for it.

        if(owner.getAttachedShape() != null){
            lastx = owner.getAttachedShape().getX();
            lasty = owner.getAttachedShape().getY();
            lastWidth = owner.getAttachedShape().getWidth();
            lastHeight = owner.getAttachedShape().getHeight();

            owner.getAttachedShape().setLocation(secondaryX, secondaryY);
            owner.getAttachedShape().setSize(secondaryWidth, secondaryHeight);

            secondaryX = lastx;
            secondaryY = lasty;
            secondaryWidth = lastWidth;
            secondaryHeight = lastHeight;
        }
        owner.onStart();
        owner.refreshLinks();

        // Tells the canvas its content changed and hides the feedback panel on every undo and redo.
        owner.getCanvas().updateLayout();
        owner.getCanvas().getContextMenu().setVisible(false);
    }

    /**
     * Applies resizing again. This command reverses itself everytime it
     * is exected so this results into an undo method call.
     *
     */

    public void redo(){
        // Because undo swaps old and new bounds, calling it again reapplies the resize.
        undo();
    }

    /**
     * Constructor
     * Remembers the current state of the shape view so that it can be
     * reseted to that state.
     *
     * @param s the shape view being resized
     */

    public ResizeUndoableEdit(DiagramShape s){
        // Must be created before the resize, so that the captured bounds are the old ones.
        super(s);
        x = s.getX();
        y = s.getY();
        width = s.getWidth();
        height = s.getHeight();
        if(s.getAttachedShape() != null){
            secondaryX = s.getAttachedShape().getX();
            secondaryY = s.getAttachedShape().getY();
            secondaryWidth = s.getAttachedShape().getWidth();
            secondaryHeight = s.getAttachedShape().getHeight();
        }
    }

    /**
     * The name of this command
     */

    public String getName(){
        return "Reize";
    }
}
