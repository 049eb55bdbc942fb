/*
 * A tab strip whose tabs hold no components. Each inserted component is placed instead in the
 * NavigatorPanel's card container, named by its index, and the panel's CardLayout shows it.
 * Selecting a tab shows the matching card and records it as the panel's selected component. When
 * the old or new card is an AbstractToolPanel, selection runs updateView, detach, clearSelection
 * and attach in that order. getSelectedComponent is redirected to the card container because the
 * tabs themselves are empty.
 */
package app.ui;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTabbedPane;

class CardTabbedPane extends JTabbedPane
{

    public CardTabbedPane(NavigatorPanel navigatorpanel)
    {
        owner = navigatorpanel;
        // Tabs scroll in a single row instead of wrapping.
        setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
    }

    /**
     * With no tab selected the index is -1, and getComponent throws
     * ArrayIndexOutOfBoundsException.
     */
    public Component getSelectedComponent()
    {
        return owner.cardContainer.getComponent(getSelectedIndex());
    }

    // Tabs carry no component; the real components live in the owner's card container
    public void insertTab(java.lang.String s, Icon icon, Component component, java.lang.String tip, int i)
    {
        super.insertTab(s, icon, null, tip, i);
        // The card name is the tab index as text; for example, index 2 gives "2", which
        // setSelectedIndex passes to the CardLayout.
        owner.cardContainer.add(component, (new Integer(i)).toString());
    }

    public void setSelectedIndex(int i)
    {
        // Indexes without a card are ignored, such as -1 or the card count.
        if(i < 0 || i > owner.cardContainer.getComponentCount() - 1)
            return;
        super.setSelectedIndex(i);
        java.awt.Component component = owner.cardContainer.getComponent(i);
        AbstractToolPanel abstracttoolpanel = null;
        AbstractToolPanel abstracttoolpanel1 = null;
        // The outgoing panel is refreshed before the incoming one is detached. The outgoing panel
        // also loses its selection before the incoming panel is attached.
        if(owner.selected != null && (owner.selected instanceof AbstractToolPanel))
        {
            abstracttoolpanel = (AbstractToolPanel)owner.selected;
            abstracttoolpanel.updateView();
        }
        if(component != null && (component instanceof AbstractToolPanel))
        {
            abstracttoolpanel1 = (AbstractToolPanel)component;
            abstracttoolpanel1.detach();
        }
        if(abstracttoolpanel != null)
            abstracttoolpanel.clearSelection();
        if(abstracttoolpanel1 != null)
            abstracttoolpanel1.attach();
        // The selection is recorded before the card is shown, so the next call sees this component
        // as the outgoing one.
        owner.selected = component;
        owner.cardLayout.show(owner.cardContainer, (new Integer(i)).toString());
        owner.cardContainer.repaint();
    }

    private final NavigatorPanel owner;
}
