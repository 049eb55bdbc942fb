package app.ui;

/**
 * The EditorFacade is a facade for simplifying
 * the interaction with the model.
 */
public class EditorFacade {
    private static EditorFacade instance = null;
    private PointMoveListenerList model;


    /**
     * This method takes an EditableTable and x and y coordinates and
     * passes them to the model for drawing.
     *
     * @param table
     * @param x coordinate
     * @param y coordinate
     */
    public void addElement(EditableTable table, int x, int y) {
        getModel().drawAll(table, x, y);
    }

    /**
     * This method returns instance of EditorFacade
     */
    public static EditorFacade getInstance() {

        // Created on the first call; every later call returns the same facade and its single
        // model.
        if (instance == null) {

            instance = new EditorFacade();
        }
        return instance;
    }

    private EditorFacade() {
        setModel(new PointMoveListenerList());
    }


    private PointMoveListenerList getModel() {

        return model;
    }


    /**
     * Clears the model in place; the facade and its model object stay the same.
     */
    public void refresh() {
        getModel().clear();
    }

    /**
     * This method delegates removal to the model.
     *
     * @param point
     */
    public void removeElement(PointMoveListener point) {
        getModel().removeElement(point);
    }

    public void addElement(PointMoveListener point) {
        getModel().add(point);
    }

    private void setModel(PointMoveListenerList itemList) {
        model = itemList;
    }


}
