/*
 * Declares what an owner of a ModelHolder2 document provides: the document, a modified flag, an
 * attached view, a title and two ways of writing a model out.
 */
package app.ui;

public interface DocumentOwner {
    public abstract ModelHolder2 getDocument();
    public abstract boolean isModified();
    public abstract void setView(ObservableNode view);
    public abstract String getTitle();
    public void toFile(ModelHolder2 model, boolean browse);
    public abstract void setModified(boolean dirty);
    public abstract void toFile(ModelHolder2 model);
    public abstract ObservableNode getView();
}
