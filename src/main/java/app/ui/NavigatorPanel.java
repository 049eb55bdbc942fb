/*
 * A tab strip above a card area. The top row holds a CardTabbedPane of titles plus a menu bar with
 * a single "+" menu. The center holds a CardLayout panel whose children are matched to tabs by
 * index. A DoubleClickListener2 receives mouse events from the tab strip.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

/**
 * @see JComponent
 * @assoc <uses> - ElementHandle
 * @assoc <contains> - AbstractToolPanel
 */

public class NavigatorPanel extends JComponent {
    CardLayout cardLayout;
    JPanel cardContainer;
    private JPanel toolbarPanel;
    private JMenu menu;
    private JMenuBar menuBar;
    private CardTabbedPane tabList;
    private JPanel topPanel = new JPanel();
    Component selected;

    public void clearMenu() {
        menu.removeAll();
    }

    public Component getSelectedComponent() {
        return tabList.getSelectedComponent();
    }

    public void addMenuItem(JMenuItem item) {
        menu.add(item);
    }

    public void addTab(String title, AbstractToolPanel panel) {
        tabList.add(title, panel);
    }

    public NavigatorPanel() {
        menuBar = new JMenuBar();
        menu = new JMenu("+");
        toolbarPanel = new JPanel();
        tabList = new CardTabbedPane(this);
        cardLayout = new CardLayout();
        cardContainer = new JPanel(cardLayout);
        selected = null;
        buildLayout();
    }

    /**
     * The title tabs fill the top row with the menu bar at its east edge, and the card container
     * takes the rest of the panel below.
     */
    private void buildLayout() {
        menuBar.add(menu);
        toolbarPanel.setLayout(new BorderLayout());
        toolbarPanel.add(menuBar, BorderLayout.CENTER);
        topPanel.setLayout(new BorderLayout());
        topPanel.add(tabList, BorderLayout.CENTER);
        topPanel.add(toolbarPanel, BorderLayout.EAST);
        setLayout(new BorderLayout());
        add(topPanel, BorderLayout.NORTH);
        add(cardContainer, BorderLayout.CENTER);
        tabList.addMouseListener(new DoubleClickListener2(this));
    }

    final void handleTabClick(MouseEvent e) {
        // indexAtLocation returns -1 when the point is on no tab, and then nothing happens.
        int i = tabList.indexAtLocation(e.getX(), e.getY());
        if (i != -1) {
            // The card at the same index as the clicked tab is used, so tabs and cards must stay
            // in the same order.
            Component component = cardContainer.getComponent(i);
            // Only an ElementHandle child with an owning diagram changes anything. The diagram's
            // window is then opened and shown.
            if (component instanceof ElementHandle) {
                AbstractDiagram model = ((ElementHandle) component)
                        .getOwner();
                if (model != null) {
                    DiagramManager owner = model.getOwner();
                    owner.createView(model, true);
                }
            }
        }
    }

    public void setSelectedIndex(int i) {
        tabList.setSelectedIndex(i);
    }

    /**
     * Clears tabs and cards together so their indices stay aligned.
     */
    public void clearTabs() {
        tabList.removeAll();
        cardContainer.removeAll();
    }
}
