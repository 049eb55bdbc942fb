/*
 * Popup menu for a CandidatePanel. It offers cascade and tile layouts and an Add Candidate submenu
 * of five entries, each wired to its own listener that receives this menu. show records where the
 * popup was opened, and getClickX and getClickY return that point afterwards.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class WindowLayoutMenu extends AdjustingPopupMenu implements CandidateModelBase {
    private int clickY;
    private JMenuItem cascadeItem;
    private JMenuItem tileItem;
    CandidatePanel desktop;
    private JMenu addCandidateMenu;
    private int clickX;

    /**
     * Delegates to the panel's cascade arrangement; the event is not used.
     */
    final void cascadeAction(ActionEvent event) {
        desktop.arrangeCascade();
    }

    public void setClickX(int x) {
        clickX = x;
    }

    /**
     * The click point is stored before the popup appears, so an item chosen from it reads this
     * opening's coordinates, not a previous one's.
     */
    public void show(Component component, int x, int y) {
        setClickX(x);
        setClickY(y);
        super.show(component, x, y);
    }

    /**
     * The items exist before createItems sets their text and icons. Any exception from that step
     * is printed, and the menu keeps whatever was added before the failure.
     */
    public WindowLayoutMenu(CandidatePanel panel) {
        cascadeItem = new JMenuItem();
        tileItem = new JMenuItem();
        addCandidateMenu = new JMenu();
        desktop = panel;
        try {
            createItems();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getClickX() {
        return clickX;
    }

    public int getClickY() {
        return clickY;
    }

    /**
     * Delegates to the panel's wrap arrangement; the event is not used.
     */
    final void tileAction(ActionEvent event) {
        desktop.arrangeWrap();
    }

    private void createItems() throws Exception {
        cascadeItem.setText("Cascade Layout");
        cascadeItem.setIcon(CandidateModelBase.CASCADE_ICON);
        tileItem.setText("Tile Layout");
        tileItem.setIcon(CandidateModelBase.TILE_ICON);
        addCandidateMenu.setText("Add Candidate");
        addCandidateMenu.setIcon(CandidateModelBase.ADD_ICON);
        add(cascadeItem);
        add(tileItem);
        addSeparator();
        add(addCandidateMenu);
        // Submenu order differs from array order: labels are taken at indexes 2, 1, 3, 4, then 0,
        // each paired with its own icon constant and listener.
        JMenuItem primaryItem = new JMenuItem(CandidateModelBase.CANDIDATE_LABELS[2], CandidateModelBase.ICON_PRIMARY);
        primaryItem.addActionListener(new NewCandidateListener(this));
        addCandidateMenu.add(primaryItem);
        JMenuItem secondaryItem = new JMenuItem(CandidateModelBase.CANDIDATE_LABELS[1], CandidateModelBase.ICON_SECONDARY);
        secondaryItem.addActionListener(new AddCandidateListener(this));
        addCandidateMenu.add(secondaryItem);
        JMenuItem thirdItem = new JMenuItem(CandidateModelBase.CANDIDATE_LABELS[3], CandidateModelBase.ICON_THIRD);
        thirdItem.addActionListener(new NewCandidateListener2(this));
        addCandidateMenu.add(thirdItem);
        JMenuItem fourthItem = new JMenuItem(CandidateModelBase.CANDIDATE_LABELS[4], CandidateModelBase.ICON_FOURTH);
        fourthItem.addActionListener(new AddCandidateAction(this));
        addCandidateMenu.add(fourthItem);
        JMenuItem fifthItem = new JMenuItem(CandidateModelBase.CANDIDATE_LABELS[0], CandidateModelBase.ICON_FIFTH);
        fifthItem.addActionListener(new CandidateNameListener(this));
        addCandidateMenu.add(fifthItem);
        // The cascade and tile listeners are attached last, after both items are already in the
        // menu.
        cascadeItem.addActionListener(new ActionForwarder15(this));
        tileItem.addActionListener(new ActionDelegateListener4(this));
    }

    public void setClickY(int y) {
        clickY = y;
    }
}
