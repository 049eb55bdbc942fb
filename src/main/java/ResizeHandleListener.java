/*
 * Mouse handler for a PopupMenuButton that treats presses in the bottom-right corner differently
 * from presses elsewhere. A corner press shows the popup at once. Any other press marks the popup
 * visible and starts a fresh DelayedResetThread, flagging the previous one inactive. On release,
 * that pending state is cleared; otherwise a selected entry, if any, is clicked.
 */
import java.awt.Polygon;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * handles Mouse Pressed / Released event on the resize triangle; e.g. on the
 * right-bottom corner button.
 */
class ResizeHandleListener extends MouseAdapter {

    public void mousePressed(MouseEvent e) {
        // The triangle has corners (w,h-8), (w,h) and (w-8,h). For example, at width 100 and
        // height 40, a press at (98,39) falls inside it.
        if ((new Polygon(new int[] {panel.getWidth(), panel.getWidth(),
            panel.getWidth() - 8, panel.getWidth()},
            new int[] {panel.getHeight() - 8, panel.getHeight(),
            panel.getHeight(), panel.getHeight() - 8}, 4)).contains(
                e.getX(), e.getY())) { 
                        // resize event :-)
                        panel.showPopup();
                        panel.popupVisible = false;
                        panel.selectedEntry = null;
        }
        else {
            panel.popupVisible = true;
        if (panel.owner!= null)
            panel.owner.active = false;
            panel.owner = new DelayedResetThread(panel);
            panel.owner.start();
        }
    }

    /**
     * The popupVisible flag set in mousePressed decides the release behaviour: cancel the timer,
     * or click the entry chosen while dragging.
     */
    public void mouseReleased(MouseEvent e) {
        if (panel.popupVisible) {
            panel.popupVisible = false;
            if (panel.owner != null) {
                panel.owner.active = false;
                panel.owner = null;
            }
        }
        else if (panel.selectedEntry != null) {
            panel.selectedEntry.doClick();
        } 
    }

    ResizeHandleListener(PopupMenuButton panel) {
        this.panel = panel;
    }
    private final PopupMenuButton panel;
}
