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
     * Hiding and cancelling both clear the panel's pressed flag and repaint the drop button and
     * main button in their released state.
     */
    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        owner.owner.dropDownPressed = false;
        owner.owner.dropDownButton.repaint();
        owner.owner.mainButton.repaint();
    }

    public void popupMenuCanceled(PopupMenuEvent e) {
        owner.owner.dropDownPressed = false;
        owner.owner.dropDownButton.repaint();
        owner.owner.mainButton.repaint();
    }
}
