package app.ui;

public abstract class EditionCheckedFrame extends AbstractCompositePanel {

    protected void initialize() {
        super.initialize();

        // A mismatch only logs a warning and initialization continues. A null helpMenu also
        // warns.
        if (!(helpMenu instanceof ModelMenu)) {
            Log.logStringWarning("Tools menu not match edition");
        }
    }

}
