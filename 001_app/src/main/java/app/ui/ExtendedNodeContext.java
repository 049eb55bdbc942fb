package app.ui;

public class ExtendedNodeContext extends NodeContext {

	public ExtendedNodeContext(ConnectedElement2 relationship, ScaleSetting style) {
		// Adds nothing and passes both arguments straight to NodeContext.
		super(relationship, style);
	}

}
