package app.ui;

public abstract class NodeEventHandler implements DbTableNames {
    public abstract void handleForward(XmlElementWrapper paramElement,
            DocumentInfo paramURL, SaveLoadHandler paramLinkList);

    public abstract void handleBackward(DocumentInfo paramURL,
            XmlElementWrapper paramElement, SaveLoadHandler paramLinkList);
}
