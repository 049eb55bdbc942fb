/*
 * Header label sized 100 by 40 that holds a DelegatingContainer; when it is built from a
 * container, it shows that container's name as its text.
 */
package app.ui;

/**
 * Represents a label implementing functionality of a container
 */
public class ContainerLabel extends HeaderLabel {
    private DelegatingContainer container;

    public ContainerLabel() {
        super();
        setSize(100, 40);
    }

    public DelegatingContainer getContainer() {
        return container;
    }

    public ContainerLabel(DelegatingContainer container) {
        super(container.getName());
        setContainer(container);
        setSize(100, 40);
    }

    public void setContainer(DelegatingContainer container) {
        // Replacing the container later does not change the label's text.
        this.container = container;
    }
}
