package app.ui;

/**
 * Lazily created singleton that owns one ItemController and one ElementPresenter.
 */
public class AppController {
    private static AppController instance;
    private ItemController controller;
    private ElementPresenter presenter;

    private void setController(ItemController itemController) {
        controller = itemController;
    }

    public void forwardEvent(ListPanel listpanel, DocumentInfo documentinfo) {
        getPresenter().drawAll(listpanel, documentinfo);
    }

    private ElementPresenter getPresenter() {
        return presenter;
    }

    public static AppController getInstance() {
        if (instance == null)
            instance = new AppController();
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private AppController() {
        setController(new ItemController());
        setPresenter(new ElementPresenter());
    }

    public void deleteItem(ManagedItem item) {
        getController().add(item);
    }

    private ItemController getController() {
        return controller;
    }

    public void removeEntry(ElementVisitor visitor) {
        getPresenter().add(visitor);
    }

    private void setPresenter(ElementPresenter elementPresenter) {
        presenter = elementPresenter;
    }

    public void addEntry(DocumentInfo documentinfo) {
        getController().applyToAll(documentinfo);
    }

    /**
     * Empties both the controller and the presenter, but the singleton itself stays in place.
     */
    public void reset() {
        getController().clear();
        getPresenter().clear();
    }

}
