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
        setMessageClassName(WrapperFigure.class.getName());
        setStartCalculator(new AttachmentPointCalculator());
        setEndCalculator(new AttachmentPointCalculator());
    }

    /**
     * Sequence canvases get a NestedLinkFigure. Any other canvas gets the superclass figure.
     */
    public Connector createFigure(DiagramCanvas c_) {
        if (c_ instanceof SequenceCanvas) {
            SequenceCanvas stc = (SequenceCanvas) c_;
            return new NestedLinkFigure(stc, this);
        } else {
            return super.createFigure(c_);
        }
    }
}
