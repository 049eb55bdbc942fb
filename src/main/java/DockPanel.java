/*
 * Dockable panel that shows one sized content component in the center, surrounded by four edge
 * grips, and paints a gray four-pixel strip on one edge chosen by its controller's side. Its
 * properties are read from and written to a DockController created in the constructor. Child and
 * selection calls go to an EventBroadcaster. setDockOn, setResizable, setFrameWidth and
 * removeChild each report an aspect string to observers through fireChange. The constructor also
 * registers a mouse listener with the toolkit, so that listener sees mouse events from the whole
 * application.
 */
import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.util.Observer;

import javax.swing.JPanel;

class DockPanel extends JPanel implements Bounded, DockableState {
    private SizedComponent content;
    private DockController state;
    boolean active;
    private EventBroadcaster dispatcher = new EventBroadcaster();
    private ChangeNotifier observable = new ChangeNotifier();

    public void select(Object selection) {
        dispatcher.select(selection);
    }

    public boolean isResizable() {
        // Reads the controller's auto-hide flag; isShown returns the same flag.
        return state.isAutoHide();
    }

    public void addObserver(Observer observer) {
        observable.addObserver(observer);
    }

    public Dimension getExtent() {
        // Without content the extent falls back to 20 by 20; otherwise it is the content's minimum
        // dimension, while getContentSize gives its maximum.
        if (content != null) return content.computeMinimumDimension();
        else return new Dimension(20, 20);
    }

    public void relayout() {
        validate();
    }

    public void removeChild(Object whom) {
        dispatcher.removeChild(whom);
        // Observers receive the aspect "frameWidth" after each removal.
        fireChange("frameWidth");
    }

    public void placeAt(Object activatedButton, int offX, int offY, int x, int y) {
        dispatcher.placeAt(activatedButton, offX, offY, x, y);
    }

    public int getFrameWidth() {
        // Returns the controller's side value, the same one that paint switches on.
        return state.getSide();
    }

    public Dimension getContentSize() {
        if (content != null) return content.computeMaximumDimension();
        else return new Dimension(20, 20);
    }

    public void onItemRemoved(final PanelListener li) {
        dispatcher.onItemRemoved(li);
    }

    public boolean isDockOn() {
        return state.isActive();
    }

    public void refresh() {
    }

    public DockController getState() {
        return state;
    }

    public void setContent(final SizedComponent comp) {
        // The previous content is removed first so that the center region holds only one
        // component.
        if (this.content != null) remove(content);
        content = comp;
        this.add(content, BorderLayout.CENTER);
    }

    public boolean isShown() {
        return state.isAutoHide();
    }

    public void setDockOn(boolean dockOn) {
        // Sets the controller's active flag and reports the aspect "autoHide".
        state.setActive(dockOn);
        fireChange("autoHide");
    }

    public int getDockSide() {
        // Returns the controller's size, not its side.
        return state.getSize();
    }

    public void paint(Graphics g) {
        super.paint(g);
        // side: 0 east, 1 north, 2 south, 3 west
        switch (state.getSide()) {
        case DockController.SIDE_LEFT:
            g.setColor(Color.GRAY);
            g.fillRect(getWidth() - 4, 0, 4, getHeight());
            break;
        case DockController.SIDE_BOTTOM:
            g.setColor(Color.GRAY);
            g.fillRect(0, 0, getWidth(), 4);
            break;
        case DockController.SIDE_TOP:
            g.setColor(Color.GRAY);
            g.fillRect(0, getHeight() - 4, getWidth(), 4);
            break;
        case DockController.SIDE_RIGHT:
            g.setColor(Color.GRAY);
            g.fillRect(0, 0, 4, getHeight());
            break;
        default:
            break;
        }
    }

    public void deselect(Object selection) {
        dispatcher.deselect(selection);
    }

    protected void fireChange(String aspect) {
        // The changed flag is set before notifying and cleared afterwards. Each observer gets the
        // aspect string as the notification argument.
        observable.setChanged();
        observable.notifyObservers(aspect);
        observable.clearChanged();
    }

    public void addChild(Object child) {
        dispatcher.addChild(child);
    }

    public void setResizable(boolean resizable) {
        // Stores the value as the controller's auto-hide flag and reports the aspect "resizable".
        state.setAutoHide(resizable);
        fireChange("resizable");
    }

    public void setFrameWidth(int w) {
        // Passes the width to the controller's dockAt and reports the aspect "dockOn".
        state.dockAt(w);
        fireChange("dockOn");
    }

    public void onItemAdded(final PanelListener li) {
        dispatcher.onItemAdded(li);
    }

    public DockPanel() {
        super();
        content = null;
        active = false;

        // The controller must exist before any accessor runs, since every property method
        // dereferences it.
        state = new DockController(this);
        Toolkit.getDefaultToolkit().addAWTEventListener(new PopupDismissListener2(this),
                AWTEvent.MOUSE_EVENT_MASK);

        setLayout(new BorderLayout());

        // Each grip's first argument follows the side numbering noted in paint and matches the
        // region the grip is added to.
        add(new EdgeGrip(3, this, 1), BorderLayout.WEST);
        add(new EdgeGrip(1, this, 1), BorderLayout.NORTH);
        add(new EdgeGrip(0, this, 1), BorderLayout.EAST);
        add(new EdgeGrip(2, this, 1), BorderLayout.SOUTH);
    }

    public void removeObserver(Observer observer) {
        observable.deleteObserver(observer);
    }

    protected void setDockSize(Dimension size) {
        // Resizes through the controller without notifying observers.
        state.resize(size);
    }
}
