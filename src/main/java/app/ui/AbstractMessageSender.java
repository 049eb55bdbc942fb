package app.ui;

/**
 * This abstract class provide a function to translate the input information
 * into a message, then send it to upper level.
 */
public abstract class AbstractMessageSender {

    /**
     * Shared by all senders and set once when the class loads.
     */
    protected static ErrorMessageFactory preferences;
    protected CompositeStore projectManager;

    static {
        preferences = ErrorMessageFactory.getInstance();
    }

    public AbstractMessageSender() {

        projectManager = CompositeStore.getInstance();
    }

    /**
     * Wraps text, element and type code into a label and hands it to dispatch. Subclasses can
     * override dispatch to send it elsewhere.
     */
    protected void sendMessage(ModelElement5 element, String text, int i) {

        ModelElementLabel message = new ModelElementLabel();
        message.setName(text);
        message.setModelElement(element);
        message.setKind(i);
        dispatch(message);
    }

    protected void dispatch(TimeConstants message) {

        projectManager.addMessage(message);
    }
}
