/*
 * Builds a JFrame whose content is a JLayeredPane with a DockPanel2 and a second component
 * together on its default layer. Every DockingSettings method is passed straight to the
 * DockPanel2, so the frame holds no dock state of its own. Callers get it only through create,
 * typed as DockingSettings.
 */
package app.ui;

import java.util.Observer;

import javax.swing.JFrame;
import javax.swing.JLayeredPane;

/**
 * Frame holding the dock and a second panel on a null-layout layered pane. Dock settings and
 * observers are all forwarded to the dock panel.
 */
public class LayeredDiagramFrame extends JFrame implements DockingSettings {
    /**
     * Created with the frame; create's first argument becomes its content, and show later gives it
     * the pane size as its dock size.
     */
    DockPanel2 canvas = new DockPanel2();
    SizedComponent overlay = null;
    JLayeredPane layeredPane = new JLayeredPane();

    public static DockingSettings create(SizedComponent content, SizedComponent panel) {
        return new LayeredDiagramFrame(content, panel);
    }

    /**
     * The first argument goes into the dock panel; the second is added straight to the pane.
     */
    private LayeredDiagramFrame(SizedComponent content, SizedComponent panel) {
        overlay = panel;
        canvas.setContent(content);
        // With a null layout the pane does not place or size its children itself; a
        // ResizeListener5 built with this frame is registered for the pane's size changes.
        layeredPane.setLayout(null);
        layeredPane.addComponentListener(new ResizeListener5(this));
        layeredPane.add(canvas, JLayeredPane.DEFAULT_LAYER);
        layeredPane.add(overlay, JLayeredPane.DEFAULT_LAYER);
        getContentPane().add(layeredPane);
        getContentPane().doLayout();
    }

    /**
     * The dock size is read after show(), because the pane size can still be zero before the frame
     * is shown.
     */
    public void show() {
        super.show();
        canvas.setDockSize(layeredPane.getSize());
    }

    public int getFrameWidth() {
        return canvas.getFrameWidth();
    }

    public void addObserver(Observer observer) {
        canvas.addObserver(observer);
    }

    public boolean isResizable() {
        return canvas.isResizable();
    }

    public void setAutoHide(boolean autoHide) {
        canvas.setAutoHide(autoHide);
    }

    public void setResizable(boolean resizable) {
        canvas.setResizable(resizable);
    }

    public void setFrameWidth(int frameWidth) {
        canvas.setFrameWidth(frameWidth);
    }

    public void refresh() {
        canvas.refresh();
    }

    public boolean isAutoHide() {
        return canvas.isAutoHide();
    }

    public void removeObserver(Observer observer) {
        canvas.removeObserver(observer);
    }

    public int getDividerPosition() {
        return canvas.getDividerPosition();
    }
}
