/*
 * Menu handler contract for controlling a diagram view: refreshing, layout, repainting, selection,
 * editing state, activation, disposal and closing.
 */
package app.ui;

public interface DiagramController2 extends MenuHandler {
    void refreshView();

    boolean isEditable2();

    void clearSelection2();

    void updateLayout();

    void repaintView();

    void revalidateView();

    void notifyListeners();

    void beginEdit();

    void finishEdit();

    void dispose();

    void reset3();

    void showView();

    boolean isActive();

    void close2();

    void execute();
    void close();
    void refresh();
    void apply();
    void perform();
    void selectBackground();
}
