/*
 * Declares two abstract methods for subclasses to implement, each taking an XmlElementWrapper, a
 * DocumentInfo and a SaveLoadHandler.
 */
package app.ui;

public abstract class NodeEventHandler implements DbTableNames {
    public abstract void handleForward(XmlElementWrapper element,
            DocumentInfo info, SaveLoadHandler handler);

    /**
     * Takes the same argument types as handleForward, but with info before element.
     */
    public abstract void handleBackward(DocumentInfo info,
            XmlElementWrapper element, SaveLoadHandler handler);
}
