package app.ui;

/**
 * Adds nothing to ElementView; it only passes the LifelineNode to the superclass.
 */
public class DiagramWindowPanel extends ElementView {

    /**
     * Constructor.
     * @param copied the parent object.
     */
    public DiagramWindowPanel(LifelineNode copied) {
        super(copied);
    }
}
