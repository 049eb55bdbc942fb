/*
 * An abstract panel with no layout manager that keeps its own ordered list of child components and
 * lets subclasses position them in layoutChildren. Layout re-runs whenever a child is inserted,
 * removed, resized, moved, shown or hidden. Mouse and motion events on the panel are passed to the
 * CanvasInputHandler given to setEventHandler, so that handler must be set before any mouse event
 * arrives. setModel stores a new EditableTable and then calls the subclass's refresh.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Panel that lays out its child components itself and forwards mouse events to its event handler.
 */
public abstract class ComponentPanel extends JPanel implements ComponentListener, MouseListener, MouseMotionListener,
    ComponentNames {
    /**
     * These are logical children: insertChild records and listens to a component but never calls
     * add, so they need not be Swing children of this panel.
     */
    private Vector children = new Vector();
    private InlineEditField header;

    private ServiceLocator2 owner;
    private String title;
    private EditableTable model;
    private CanvasInputHandler eventHandler;

    /**
     * @return the children
     */
    private Vector getChildren() {
        return children;
    }


    /**
     * @return the header
     */
    public InlineEditField getHeader() {
        return header;
    }

    /**
     * @param header the header to set
     */
    public void setHeader(InlineEditField header) {
        // Removing the previous header first keeps only one header in the container.
        if (getHeader() != null) {
            remove(getHeader());
        }
        this.header = header;
        add(getHeader());
        // A newly set header always starts hidden.
        getHeader().setVisible(false);
    }

    /**
     * @return the eventHandler
     */
    public CanvasInputHandler getEventHandler() {
        return eventHandler;
    }

    /**
     * @param eventHandler the eventHandler to set
     */
    public void setEventHandler(CanvasInputHandler eventHandler) {
        this.eventHandler = eventHandler;
    }


    /**
     * @return the shared owner instance
     */
    public ServiceLocator2 getDefaultOwner() {
        return ServiceLocator2.getInstance();
    }

    /**
     * @return the model
     */
    public EditableTable getModel() {
        return model;
    }

    /**
     * @param model the model to set
     */
    public void setModel(EditableTable model) {
        this.model = model;
        // Changing the model always triggers the subclass's refresh.
        refresh();
    }

    public ComponentPanel(EditableTable model) {
        // The no-argument constructor runs first, so the layout, title, header and listeners exist
        // before refresh is reached through setModel.
        this();
        setModel(model);

    }

    public ComponentPanel() {
        super();
        // With a null layout Swing positions nothing itself; doLayout routes to layoutChildren
        // instead.
        setLayout(null);
        // Each panel starts with a generated id as its title.
        setTitle(IdGenerator2.nextBase64Id());
        setHeader(new InlineEditField(null));
        // The handler is still null at this point, so any mouse event before setEventHandler would
        // throw a NullPointerException.
        addMouseListener(this);
        addMouseMotionListener(this);
    }

    public void doLayout() {
        layoutChildren();
    }

    /**
     * Layout all child components.
     *
     * This method is called by doLayout.
     */
    public abstract void layoutChildren();



    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }


    public abstract void refresh();

    public abstract String getLabel();

    public Component removeChild(int index) {
        Component child = (Component) getChildren().remove(index);
        // Remaining children are laid out again so they close the gap.
        doLayout();
        return child;
    }


    public Component getChild(int index) {
        return (Component) getChildren().elementAt(index);
    }


    public int getChildCount() {
        return getChildren().size();
    }


    public void addChild(Component component) {
        // Appending is an insert at the current count, so it shares the listener and layout steps.
        insertChild(getChildCount(), component);
    }


    public void insertChild(int index, Component child) {
        getChildren().add(index, child);
        // Listening to the child makes its own resize, move, show or hide re-run the panel layout.
        child.addComponentListener(this);
        doLayout();
    }


    // ------------- listener methods -------------

    public void componentResized(ComponentEvent e) {
        doLayout();
    }


    public void componentMoved(ComponentEvent e) {
        doLayout();
    }


    public void componentShown(ComponentEvent e) {
        doLayout();
    }


    public void componentHidden(ComponentEvent e) {
        doLayout();
    }


    public void mouseClicked(MouseEvent e) {
        getEventHandler().mouseClicked(e);
    }


    public void mousePressed(MouseEvent e) {
        getEventHandler().mousePressed(e);
    }


    public void mouseReleased(MouseEvent e) {
        getEventHandler().mouseReleased(e);
    }


    public void mouseEntered(MouseEvent e) {
        getEventHandler().mouseEntered(e);
    }


    public void mouseExited(MouseEvent e) {
        getEventHandler().mouseExited(e);
    }


    public void mouseMoved(MouseEvent e) {
        getEventHandler().mouseMoved(e);
    }


    public void mouseDragged(MouseEvent e) {
        getEventHandler().mouseDragged(e);
    }


}
