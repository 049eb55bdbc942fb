/*
 * Panel whose children are named cards managed by an EupBorderLayout, with lookups by name, by
 * index or by component going through that layout. Every mouse and motion event the panel receives
 * is forwarded to a replaceable NoOpInputListener. getScrollPane expects a JScrollPane registered
 * as "center", and getCurrentView casts that pane's viewport view to EditableTable. The
 * item-visibility methods expect each card to be a ResizablePanel whose named items are
 * ComponentPanels.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class DocumentPanel extends JPanel implements MouseListener, MouseMotionListener
{
    private ElementFilter4 model;
    private NoOpInputListener mouseHandler;
    /**
     * Given a fresh id from IdGenerator2.nextBase64Id() in the constructor, so each panel gets its
     * own name unless setLayoutName replaces it.
     */
    private String layoutName;

    /**
     * Each mouse callback calls the current handler without a null check, so after
     * setMouseHandler(null) the next event throws NullPointerException.
     */
    public void mouseReleased (MouseEvent event)
    {
        getMouseHandler().mouseReleased(event);
    }

    public String nameAt (int index)
    {
        return getCardLayout().nameOfIndex(index);
    }

    public void mouseEntered (MouseEvent event)
    {
        getMouseHandler().mouseEntered(event);
    }

    public DocumentPanel (ElementFilter4 model)
    {
        // getCardLayout casts getLayout() to EupBorderLayout, so swapping in any other layout
        // later makes every card lookup throw ClassCastException.
        setLayout(new EupBorderLayout());
        setLayoutName(IdGenerator2.nextBase64Id());
        setModel(model);
        // The handler is set before the panel registers itself as a listener, so no event can
        // arrive while the handler is still null.
        setMouseHandler(new DelegatingMouseListener(this));
        addMouseListener(this);
        addMouseMotionListener(this);
    }

    public Component cardNamed (String name)
    {
        return getCardLayout().getComponent(name);
    }

    public void setMouseHandler (NoOpInputListener mouseHandler)
    {
        this.mouseHandler = mouseHandler;
    }

    /**
     * Two layout lookups: the index gives a name, and the name gives the component.
     */
    public Component cardAt (int index)
    {
        return cardNamed(nameAt(index));
    }

    public ElementFilter4 getModel ()
    {
        return model;
    }

    public void mouseMoved (MouseEvent event)
    {
        getMouseHandler().mouseMoved(event);
    }

    public void mouseClicked (MouseEvent event)
    {
        getMouseHandler().mouseClicked(event);
    }

    public void mouseDragged (MouseEvent event)
    {
        getMouseHandler().mouseDragged(event);
    }

    /**
     * Throws ClassCastException if the "center" card is not a JScrollPane or its view is not an
     * EditableTable.
     */
    public EditableTable getCurrentView ()
    {
        return (EditableTable)getScrollPane().getViewport().getView();
    }

    public String nameOf (Component component)
    {
        return getCardLayout().nameOfComponent(component);
    }

    /**
     * The card must be a ResizablePanel and the item a ComponentPanel; a missing name or a
     * different type throws instead of being ignored.
     */
    public void setItemVisible (String cardName, String itemName, boolean visible)
    {
        ((ComponentPanel)((ResizablePanel)cardNamed(cardName)).getComponentByName(itemName)).setVisible(visible);
    }

    public void setModel (ElementFilter4 model)
    {
        this.model = model;
    }

    public void setLayoutName (String layoutName)
    {
        this.layoutName = layoutName;
    }

    public boolean isItemVisible (String cardName, String itemName)
    {
        return ((ComponentPanel)((ResizablePanel)cardNamed(cardName)).getComponentByName(itemName)).isVisible();
    }

    public JScrollPane getScrollPane ()
    {
        return (JScrollPane)cardNamed("center");
    }

    public void mousePressed (MouseEvent event)
    {
        getMouseHandler().mousePressed(event);
    }

    public String getLayoutName ()
    {
        return layoutName;
    }

    /**
     * Counts the components held by the layout, which is also the index range accepted by nameAt
     * and cardAt.
     */
    public int cardCount ()
    {
        return getCardLayout().getComponentCount();
    }

    public NoOpInputListener getMouseHandler ()
    {
        return mouseHandler;
    }

    private EupBorderLayout getCardLayout ()
    {
        return (EupBorderLayout)getLayout();
    }

    public void mouseExited (MouseEvent event)
    {
        getMouseHandler().mouseExited(event);
    }
}
