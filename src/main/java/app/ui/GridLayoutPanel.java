/*
 * Abstract Swing component that keeps child components in two per-row Vectors. It reruns the
 * subclass's relayout when a child is added or appended, and when a registered child moves,
 * resizes, shows or hides. The constructor stores the controller and model, creates the rows and
 * registers the panel as column and row listener with the shared ServiceLocator2. call repeats
 * that registration. Subclasses supply relayout and the row and column location, size and move
 * callbacks, each with an r_ twin.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * GridLayoutPanel is a component that keeps its child components
 * in rows and lays them out again whenever one of them changes.
 */
public abstract class GridLayoutPanel
    extends JComponent
    implements ComponentListener, DiagramCallback,
    ColumnLayoutEvents, RowLayoutCallback {

    protected abstract void relayout();

    /**
     * Goes through the controller, so a non-null controller must be set first.
     */
    public EditableTable getLayoutState() {
        return getController().getCanvas();
    }

    private GridController gridController;

    public void setController(GridController gridlauncher) {
        this.gridController = gridlauncher;
    }

    public GridController getController() {
        return gridController;
    }

    /**
     * row must be 0 or 1 and col below that row's size, otherwise an array or Vector index
     * exception is thrown.
     */
    public Component getComponentAt(int row, int col) {
        Vector vector = getRowVector(row);
        return (Component) vector.elementAt(col);
    }

    /**
     * Removes the component by equality; no relayout follows.
     */
    public Component removeComponentAt(int row, int col) {
        Component comp = getComponentAt(row, col);
        return removeComponent(row, comp);
    }

    /**
     * Swing calls doLayout during validation; sending it to relayout gives Swing and child events
     * one layout path.
     */
    public void doLayout() {
        relayout();
    }

    /**
     * These fire only for children registered through addComponent, and each one lays the panel
     * out again.
     */
    public void componentMoved(ComponentEvent e) { 
        doLayout();    }

    public void componentHidden(ComponentEvent e) { 
        doLayout();    }

    public void componentShown(ComponentEvent e) { 
        doLayout();    }

    public void componentResized(ComponentEvent e) { 
        doLayout();    }

    public Component removeComponent(int row, Component comp) {
        Vector vector = getRowVector(row);
        // Returns null when comp is not in the row; the panel stays registered as a listener on a
        // removed component.
        if (vector.remove(comp) == true) { return comp; }
        return null;
    }

    /**
     * Unlike addComponent, this neither registers the panel on component nor lays out again.
     */
    public void replaceComponent(int row, int col, Component component) {
        Vector vector = getRowVector(row);
        vector.set(col, component);
    }

    public int componentCount(int row) {
        return getRowVector(row).size();
    }

    /**
     * Appends at the row's end; relayout runs twice, once inside addComponent and once here.
     */
    public void appendComponent(int row, Component comp) {
        int col = componentCount(row);
        addComponent(row, col, comp);
        doLayout();
    }

    /**
     * Slot 0 and slot 1 each hold one row's components in column order.
     */
    private Vector[] cellComponents;

    public void addComponent(int row, int col, Component comp) {
        Vector vector = getRowVector(row);
        // Vector.add shifts later entries right; col may equal the row size to append but must not
        // exceed it.
        vector.add(col, comp);
        // After this, moves, resizes, shows and hides of comp trigger relayout through the
        // listener methods.
        comp.addComponentListener(this);
        doLayout();
    }

    private Vector getRowVector(int row) {
        return cellComponents[row];
    }

    private ComponentPainter gridModel;

    public ComponentPainter getModel() {
        return gridModel;
    }

    public void setModel(ComponentPainter model) {
        this.gridModel = model;
    }

    public void call(ServiceLocator2 manager) {
        attach(manager);
    }

    public void attach(ServiceLocator2 manager) {

        manager.addColumn(this);
        manager.addRow(this);
    }

    public abstract void setRowLocation(int row, int location, int height);

    public abstract void r_setRowLocation(int row, int location, int height);

    public abstract void setColumnLocation(int column, int location, int width);

    public abstract void r_setColumnLocation(int column, int location, int width);

    public abstract void r_setColumnWidth(int column
                                      , int width);

    public abstract void r_setRowEditableHeight(int row
										  , int height);
    
    public abstract void setColumnWidth(int column
                                      , int width);

    public abstract void setRowEditableHeight(int row
    								    , int height);

    public abstract void setRowLocationEnd(int row);
    
    public abstract void r_setRowLocationEnd(int row);

    public abstract void setColumnLocationEnd(int column);
    
    public abstract void r_setColumnLocationEnd(int column);

    public abstract void setMoveRowIndex(int oldIndex, int newIndex);

    public abstract void r_setMoveRowIndex(int oldIndex, int newIndex);

    public abstract void setMoveColumnIndex(int oldIndex, int newIndex);

    public abstract void r_setMoveColumnIndex(int oldIndex, int newIndex);

    public GridLayoutPanel(GridController controller, ComponentPainter model) {

        setController(controller);
        setModel(model);

        // Exactly two rows exist, so row arguments to the other methods must be 0 or 1.
        cellComponents = new Vector[2];
        cellComponents[0] = new Vector();
        cellComponents[1] = new Vector();

        ServiceLocator2 manager = ServiceLocator2.getInstance();

        // This runs inside the base constructor, so the manager receives the panel before any
        // subclass constructor has set its own fields.
        attach(manager);
    }

}
