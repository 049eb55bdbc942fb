package app.ui;

/**
 * Editor state whose model, element and element type all start null until their setters are
 * called.
 */
public abstract class AbstractElementEditor extends OwnedNode {

    private CollaborationActorConverter model = null;
    private SourceElement elementType = null;
    private ObjectActor element = null;

	public AbstractElementEditor() {
	}

    /**
     * Sets the model this editor uses to look up data from and save data to.
     *
     * @param model a <code>CollaborationActorConverter</code> value
     */
    public void setModel(CollaborationActorConverter model) {
        this.model = model;
    }

    /**
     * Gets the name of the element this is being used to represent.
     *
     * @return a <code>String</code> value
     */
    @Override
    public String getName7() {
        // Returns null while no element has been set.
        if (element != null) {
            return element.getName();
        } else {
            return null;
        }
    }

    /**
     * Gets the element used to populate this dialog.
     *
     * @return a <code>ObjectActor</code> value
     */
    public ObjectActor getElement() {
        return element;
    }

    /**
     * Sets the element used to populate this dialog.
     *
     * @param el an <code>ObjectActor</code> value
     */
    public void setElement(ObjectActor el) {
        // Replaces the element; getName7 follows it on the next call.
        this.element = el;
    }

    /**
     * Gets the model this dialog uses to look up (and save) data.
     *
     * @return a <code>CollaborationActorConverter</code> value
     */
    public CollaborationActorConverter getModel() {
        return model;
    }

    /**
     * Sets the type of element this is being used to display.
     *
     * @param type a <code>SourceElement</code> value
     */
    public void setElementType(SourceElement type) {
        elementType = type;
    }

    /**
     * Gets the name of the element's type.
     *
     * @return a <code>String</code> value
     */
    @Override
    public String getType() {
        // Returns null while no element type has been set.
        if (elementType != null) {
            return elementType.getName();
        } else {
            return null;
        }
    }

    /**
     * Gets the type of element this is being used to display.
     *
     * @return a <code>SourceElement</code> value
     */
    public SourceElement getElementType() {
        return elementType;
    }

}
