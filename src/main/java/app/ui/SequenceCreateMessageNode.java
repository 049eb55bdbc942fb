package app.ui;

/**
 * Message sent by lifeline to create a new sequence.
 */
public class SequenceCreateMessageNode extends SequenceMessageFigure {

    /**
     * Both ends of the message use an AttachmentPointCalculator.
     */
    public SequenceCreateMessageNode() {
        super("SequenceCreateMessage");
        setDescription(WrapperFigure.class.getName());
        setSecondaryEnd(new AttachmentPointCalculator());
        setPrimaryEnd(new AttachmentPointCalculator());
    }

    /**
     * Only a DiagramCanvas gets a NestedLinkFigure. Any other canvas gets the superclass figure.
     */
    public Connector createFigure(DiagramCanvas6 c_) {
        if (c_ instanceof DiagramCanvas) {
            DiagramCanvas stc = (DiagramCanvas) c_;
            return new NestedLinkFigure(stc, this);
        } else {
            return super.createFigure(c_);
        }
    }
}
