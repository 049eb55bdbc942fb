/*
 * Serves as one shared controller for a browser of diagram entries: it holds a frame, a view
 * panel, a modal dialog wrapping that view, and a model whose current view is the watched table.
 * Single clicks and point-move callbacks pass the cell's value through selectEntry into the view,
 * while a double click also opens the dialog. The listener helpers attach each listener to both
 * the current table and its scroll pane viewport. setFrame must be called before showEntryDialog,
 * which reads the frame's location.
 */
package app.ui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;

/**
 * Controls the browser window and dispatches its mouse and key events.
 */
public class ModelBrowserController implements PointMoveListener, DbTableNames, ComponentNames,
        MouseListener, MouseMotionListener, KeyListener {
    private JFrame frame;

    private DiagramContainerPanel view;

    private JDialog dialog;

    private DocumentPanel model;

    private SequenceDiagramModel details;

    /**
     * Created during class initialization, so the private constructor runs once and getInstance
     * always returns this object.
     */
    private static ModelBrowserController instance = new ModelBrowserController();

    private JMenuBar menuBar;

    private DocumentPanel createModel() {
        return null;
    }

    public void mouseExited(MouseEvent e) {
    }

    /**
     * The dialog's content pane wraps the same view that selectEntry updates, so setting the
     * diagram first makes the dialog show this entry; the modal show blocks until the dialog
     * closes.
     */
    public void showEntryDialog(DelegatingElementList entry) {
        getView().setDiagram(entry);
        dialog.setLocation(getFrame().getLocation());
        dialog.setModal(true);
        dialog.show();
    }

    private SequenceDiagramModel createDetails() {
        return new SequenceDiagramModel();

    }

    public DocumentPanel getModel() {
        return model;
    }

    public void setModel(DocumentPanel model) {
        this.model = model;
    }

    public JFrame getFrame() {
        return frame;
    }

    public void mouseDragged(MouseEvent e) {
    }

    public void addMouseListenerToViews(MouseListener ml) {
        getModel().getCurrentView().addMouseListener(ml);
        getModel().getScrollPane().getViewport().addMouseListener(ml);
    }

    public DiagramContainerPanel getView() {
        return view;
    }

    public SequenceDiagramModel getDetails() {
        return details;
    }

    /**
     * Only events from the current table act, and the cell under the pointer must hold a
     * DelegatingElementList; a click count of 2 opens the dialog, while counts of 1 or 3 just
     * select.
     */
    public void mouseClicked(MouseEvent e) {
        if (e.getSource() == getTable()) {
            if (e.getClickCount() == 2) {
                showEntryDialog(
                    (DelegatingElementList) getTable()
                        .getValueAt(
                            getTable().rowAtPoint(e.getPoint()),
                            getTable().columnAtPoint(e.getPoint())));
            } else {
                selectEntry(
                    (DelegatingElementList) getTable()
                        .getValueAt(
                            getTable().rowAtPoint(e.getPoint()),
                            getTable().columnAtPoint(e.getPoint())));
            }
        }
    }

    public static ModelBrowserController getInstance() {
        return instance;
    }

    public void keyPressed(KeyEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public EditableTable getTable() {
        return getModel().getCurrentView();
    }

    public void mouseMoved(MouseEvent e) {
    }

    /**
     * Row and column must lie from 0 up to, but not including, the table's counts; for a 5-row
     * table, row -1 or row 5 is ignored.
     */
    public void pointMoved(EditableTable t, int row, int col) {
        if (row > -1
            && row < t.getRowCount()
            && col > -1
            && col < t.getColumnCount()) {
            selectEntry(
                (DelegatingElementList) t.getValueAt(row, col));
        }
    }

    public void addKeyListenerToViews(KeyListener kl) {
        getModel().getCurrentView().addKeyListener(kl);
        getModel().getScrollPane().getViewport().addKeyListener(kl);
    }

    public void registerListener(PointMoveListener listener) {
        EditorFacade.getInstance().addElement(listener);
    }

    public void selectEntry(DelegatingElementList entry) {
        getView().setDiagram(entry);
    }

    /**
     * The view is set before the dialog is built because the dialog's scroll pane wraps it and the
     * dialog's size comes from it.
     */
    private ModelBrowserController() {
        setModel(createModel());
        setView(createView());
        setDetails(createDetails());

        dialog = new JDialog(getFrame());
        dialog.setContentPane(new JScrollPane(getView()));

        // The size is fixed from the view's size at construction, so a 400 by 300 view gives a 410
        // by 330 dialog.
        dialog.setSize(getView().getWidth() + 10, getView().getHeight() + 30);
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    public void addMouseMotionListenerToViews(MouseMotionListener ml) {
        getModel().getCurrentView().addMouseMotionListener(ml);
        getModel().getScrollPane().getViewport().addMouseMotionListener(ml);
    }

    private DiagramContainerPanel createView() {
        return new DiagramContainerPanel();
    }

    public void setFrame(JFrame frame) {
        this.frame = frame;
    }

    public void setView(DiagramContainerPanel view2) {
        this.view = view2;
    }

    public void mouseReleased(MouseEvent e) {
    }

    /**
     * Giving the table focus on press lets keys typed afterwards reach key listeners added through
     * addKeyListenerToViews.
     */
    public void mousePressed(MouseEvent e) {
        getTable().requestFocus();
    }

    public void setDetails(SequenceDiagramModel details) {
        this.details = details;
    }
}
