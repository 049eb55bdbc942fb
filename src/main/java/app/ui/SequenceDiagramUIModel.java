/*
 * Sequence diagram model that registers its allowed element kinds with the base class and adds a
 * number-visibility flag. The flag is true by default and is reached both directly and through the
 * boolean property lookup.
 */
package app.ui;

public class SequenceDiagramUIModel extends AbstractDiagram {
    public void setNumberVisible(final boolean nv) {
        final boolean old = numberVisible;

        numberVisible = nv;
        // Listeners receive the old and new value under the 'showNumber' property name.
        fireBooleanChanged("showNumber", old, numberVisible);
    }

    private boolean numberVisible = true;

    /**
     * Creates new SequenceDiagramUIModel
     */
    public SequenceDiagramUIModel() {
        super("SequenceDiagram", kindNnames);
    }

    public boolean isNumberVisible() {
        return numberVisible;
    }

    /**
     * {@inheritDoc}
     */
    public boolean getBooleanProperty(final String id) {
        // The test uses endsWith, so any suffix of 'showNumber', such as 'Number', also selects
        // the flag; all other ids go to the base class.
        if (SHOW_NUMBER_KEY.endsWith(id)) {
            return isNumberVisible();
        } else {
            return super.getBooleanProperty(id);
        }
    }

    public static final String KEY_ALPHA = "0rcAlAv";
    public static final String KEY_BETA = "12CbDg";
    public static final String SHOW_NUMBER_KEY = "showNumber";
    private static final String[] kindNnames = new String[] {
								   "NOTE", "Anchor",
								   "Constraint", "Subsystem", "SequenceObject",
				    "ObjectActor", "SequenceMessage",
				    "SequenceDurationMessage",
				    "SequenceCreateMessage", "SequenceSelfMessage",
				    "SequenceConcurrent",
				    "SequenceRecursiveMessage", "Containment",
				    "GenericConnector", "GraphicShape"
    };
}
