/*
 * Frame that shows two sized components in a null-layout layered pane and answers every docking
 * query by delegating to a DockPanel. The DockPanel wraps the first constructor argument as its
 * content. The second argument is added to the same default layer beside it. A ResizeSyncListener
 * follows the pane's component events. show passes the pane's current size to the dock panel once
 * the frame has been displayed.
 */
import java.util.Observer;

import javax.swing.JFrame;
import javax.swing.JLayeredPane;

public class LayeredWindow extends JFrame implements DockableState {
    DockPanel contentModel = new DockPanel();
    SizedComponent leftPanel = null;
    private SizedComponent rightPanel = null;
    JLayeredPane layeredPane = new JLayeredPane();

    /**
     * The dock size is read from the layered pane only after the inherited show has run.
     */
    public void show() {
        super.show();
        contentModel.setDockSize(layeredPane.getSize());
    }

    /**
     * Factory that hides the concrete class behind DockableState. The first argument becomes the
     * docked content stored as rightPanel, and the second is stored as leftPanel.
     */
    public static DockableState create(SizedComponent component, SizedComponent component1) {
        return new LayeredWindow(component, component1);
    }

    public int getFrameWidth() {
        return contentModel.getFrameWidth();
    }

    public void setDockResizable(boolean resizable) {
        contentModel.setResizable(resizable);
    }

    public boolean isDockOn() {
        return contentModel.isDockOn();
    }

    public boolean isDockResizable() {
        return contentModel.isResizable();
    }

    public void setDockOn(boolean dockOn) {
        contentModel.setDockOn(dockOn);
    }

    public void setFrameWidth(int width) {
        contentModel.setFrameWidth(width);
    }

    public void removeObserver(Observer observer) {
        contentModel.removeObserver(observer);
    }

    private LayeredWindow(SizedComponent component, SizedComponent component1) {
        rightPanel = component;
        leftPanel = component1;
        contentModel.setContent(rightPanel);
        // With a null layout the pane sets no child bounds itself, so both children keep whatever
        // bounds are given to them elsewhere.
        layeredPane.setLayout(null);
        layeredPane.addComponentListener(new ResizeSyncListener(this));
        layeredPane.add(contentModel, JLayeredPane.DEFAULT_LAYER);
        layeredPane.add(leftPanel, JLayeredPane.DEFAULT_LAYER);
        getContentPane().add(layeredPane);
        getContentPane().doLayout();
    }

    public void addObserver(Observer observer) {
        contentModel.addObserver(observer);
    }

    public int getDockSide() {
        return contentModel.getDockSide();
    }
}
