package app.ui;

/**
 * SignalSendingMessage describes the model element for a signal sending
 * message.
 */
public class SignalSendingMessage extends ShapeElement {
    /**
     * A fresh SignalSendingMessage keeps the copy's subclass type, and copyTo then writes into it.
     */
    public DiagramElement5 copyElement() {
        SignalSendingMessage msg = new SignalSendingMessage();
        copyTo(msg);
        return msg;
    }

    public SignalSendingMessage() {
        super("SignalSending");
    }
}
