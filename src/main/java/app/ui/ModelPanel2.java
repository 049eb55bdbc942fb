/*
 * A header label tied to a NestedModelElement. It shows the element's name when built from one,
 * and both constructors size it to 100 by 40.
 */
package app.ui;

public class ModelPanel2 extends HeaderLabel{

	private NestedModelElement model;

	public ModelPanel2() {
		setSize(100, 40);
	}

	public ModelPanel2(NestedModelElement model) {
		super(model.getName());
		setModel(model);
		setSize(100, 40);
	}

	public void setModel(NestedModelElement model) {
		this.model = model;
	}

	public NestedModelElement getModel() {
		return model;
	}
	
}
