package app.ui;

import javax.swing.JComponent;

/**
 * CompartmentPanel is a state with two parts: upper part for the name and
 * icon, and lower part for actions(compartment).
 */
public class CompartmentPanel2 extends ShapeView {
	/**
	 * Created as a field so it exists before initComponents() hands it to the compartment.
	 */
	protected MouseHandler handler = new CompartmentMouseHandler(this);

	// lower compartment for the actions
	protected StateComponent compartmentPanel;

	public void onElementChanged(ModelElement5 oldValue,
		ModelElement5 newValue) {
		super.onElementChanged(oldValue, newValue);
	}

	public CompartmentPanel2(DiagramCanvas canvas, StateView2 parent) {
		super(canvas, parent);
		initComponents();
	}

	private void setCompartmentVisible(boolean visible) {
	}

	/**
	 * Called to set the visibility for this component.
	 * @param visible boolean
	 */
	public void setElementVisible(boolean visible) {
		super.setVisible(visible);

		compartmentPanel.setVisible(visible);
	}

	/**
	 * Handles a property change. If the compartment visibility changed then
	 * the compartment visibility is applied.
	 * @param element the element that contains this view.
	 * @param propertyName the name of the property that has changed.
	 */
	public void applyProperty(DiagramElement5 element,
		String propertyName) {
		super.applyProperty(element, propertyName);

		// Only this property affects the compartment. The cast expects the element to be a
		// StateElement.
		if ("actionCompartmentVisible".equals(propertyName)) {
			setCompartmentVisible(((StateElement) getShapeModel()).isActionCompartmentVisible());
		}
	}

	/**
	 * Refreshes this view and passes the canvas zoom to the compartment.
	 */
	public void refresh() {
		super.refresh();
		compartmentPanel.setZoom(getDiagram2().getZoom());
	}

	public void initContent() {
		super.initContent();
	}

	/**
	 * Sets the model of this view and of its compartment.
	 * @param modelRef the model reference for this view
	 */
	public void setModel(ShapeElement modelRef) {
		super.setModel(modelRef);

		if (getShapeModel() instanceof StateElement) {
			setCompartmentVisible(((StateElement) getShapeModel()).isActionCompartmentVisible());
		}

		// The compartment gets the same model reference as this view.
		this.compartmentPanel.setModel(modelRef);
	}

	/**
	 * Add the name label and the compartment panel to this view.
	 */
	protected void initComponents() {
		// With no layout manager, doLayout() sets every child's bounds.
		setLayout(null);

		JComponent nameComponent = getLabelView();

		if (nameComponent != null) {
			// A null preferred size lets the label compute its own size again.
			nameComponent.setPreferredSize(null);
			add(nameComponent);
		}

		compartmentPanel = new StateComponent(handler);
		add(compartmentPanel);
	}

	public void doLayout() {
		super.doLayout();

		int x = 0;
		int y = 0;
		int w = getWidth();
		int h = getHeight();
		AnchoredLabel nameLabel = getLabelView();

		if (nameLabel != null) {
			// y comes from the label's bounds before it is resized. A label at y 0, height 20 in a
			// 100-high view puts the compartment at y 20, height 80.
			y = nameLabel.getY() + nameLabel.getHeight();
			h = getHeight() - y;
			nameLabel.setBounds(0, 0, getWidth(),
				nameLabel.getPreferredSize().height);
		}

		compartmentPanel.setBounds(x, y, w, h);
	}
}
