/*
 * Wraps an ElementList5 and passes every list operation on GeneratorOptions items straight to it.
 * It adds a uuid, a title and a comment that the delegate never sees. Each new instance gets a
 * fresh base64 id, which setUuid can replace; title and comment start as null.
 */
package app.ui;

public class ObjectListWrapper implements ItemList11 {
    private ItemList11 delegate;
    private String uuid;
    private String title;
    private String comment;

    public String getComment() {
        return comment;
    }

    public GeneratorOptions findItem(String uuid) {
        return delegate.findItem(uuid);
    }

    public boolean contains(GeneratorOptions objectWrapper) {
        return delegate.contains(objectWrapper);
    }

    public String getUuid() {
        return uuid;
    }

    public boolean addItem(GeneratorOptions diagramObject) {
        return delegate.addItem(diagramObject);
    }

    public void removeItem(GeneratorOptions diagramObject) {
        delegate.removeItem(diagramObject);
    }

    /**
     * The delegate is created here and never replaced, so every wrapper holds its own separate
     * list.
     */
    public ObjectListWrapper() {
        delegate = new ElementList5();
        uuid = IdGenerator2.nextBase64Id();
    }

    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    public GeneratorOptions[] getAllItems() {
        return delegate.getAllItems();
    }

    public void removeAt(int index) {
        delegate.removeAt(index);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public int indexOf(GeneratorOptions diagramObject) {
        return delegate.indexOf(diagramObject);
    }

    public GeneratorOptions getItem(int index) {
        return delegate.getItem(index);
    }

    public int size() {
        return delegate.size();
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
