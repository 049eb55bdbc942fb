/*
 * Forwards UI requests to two delegates created in the constructor. addEntry and deleteItem go to
 * the ItemList2 through applyToAll and add2, forwardEvent and removeEntry go to the ElementList32
 * through drawAll and add13, and reset clears both.
 */
package app.ui;

/**
 * Lazily created singleton that owns one ItemList2 and one ElementList32.
 */
public class AppController {
    private static AppController instance;
    private ItemList2 controller;
    private ElementList32 presenter;

    private void setController(ItemList2 itemController) {
        controller = itemController;
    }

    public void forwardEvent(ListPanel listpanel, DocumentInfo documentinfo) {
        getPresenter().drawAll(listpanel, documentinfo);
    }

    private ElementList32 getPresenter() {
        return presenter;
    }

    /**
     * The instance is built on the first call, and every later call returns the same object, so
     * both delegates keep their state until reset.
     */
    public static AppController getInstance() {
        if (instance == null)
            instance = new AppController();
        return instance;
    }

    /**
     * Private, so getInstance is the only way to get an instance. Both delegates are set here, so
     * getController and getPresenter return them from then on.
     */
    private AppController() {
        setController(new ItemList2());
        setPresenter(new ElementList32());
    }

    public void deleteItem(SelectionCallback item) {
        getController().add2(item);
    }

    private ItemList2 getController() {
        return controller;
    }

    public void removeEntry(ElementVisitor4 visitor) {
        getPresenter().add13(visitor);
    }

    private void setPresenter(ElementList32 elementPresenter) {
        presenter = elementPresenter;
    }

    public void addEntry(DocumentInfo documentinfo) {
        getController().applyToAll(documentinfo);
    }

    /**
     * Clears the ItemList2 before the ElementList32. The singleton and its two delegates stay in
     * place and are reused afterwards.
     */
    public void reset() {
        getController().clear2();
        getPresenter().clear11();
    }

}
