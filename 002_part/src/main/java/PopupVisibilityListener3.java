import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/*package*/ class PopupVisibilityListener3 implements PopupMenuListener {
    private final DropDownMouseListener owner;

    PopupVisibilityListener3(DropDownMouseListener d) {
        owner = d;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    }

    /**
     * Hiding and cancelling both clear the editor's popup flag and repaint the drop button and
     * swatch in their closed state.
     */
    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        owner.editor.popupVisible = false;
        owner.editor.dropButton.repaint();
        owner.editor.swatch.repaint();
    }

    public void popupMenuCanceled(PopupMenuEvent e) {
        owner.editor.popupVisible = false;
        owner.editor.dropButton.repaint();
        owner.editor.swatch.repaint();
    }
}
