package app.ui;

public class ExtendedNodeContext extends ModelEntry {

	public ExtendedNodeContext(ConnectedElement2 relationship, ScaleSetting style) {
		// Adds nothing and passes both arguments straight to ModelEntry.
		super(relationship, style);
	}

}
