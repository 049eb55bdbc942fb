package app.ui;

public class ExtendedNodeContext extends ModelElementNode2 {

	public ExtendedNodeContext(ConnectedElement2 relationship, ScaleSetting style) {
		// Adds nothing and passes both arguments straight to ModelElementNode2.
		super(relationship, style);
	}

}
