/*
 * Holds the display data of one model element for a class label: the formatted name, icon, a
 * one-character visibility symbol, and classifier-scope and abstract flags. The constructor sets
 * the element and then calls refresh, which recomputes every field from it, so refresh must be
 * called again whenever the element changes.
 */
package app.ui;

import javax.swing.ImageIcon;

public class ClassLabelModel implements UmlConstants {
	private ModelElement5 modelElement;
	private String name;
	private ImageIcon icon;
	private String visibility = "";
	private boolean classifierFlag;
	private boolean abstractFlag = false;

	public ClassLabelModel(ModelElement5 element) {
		name = "";
		setModelElement(element);
		refresh();
	}

	public ModelElement5 getModelElement() {
		return modelElement;
	}

	public boolean isClassifier() {
		return classifierFlag;
	}

	public boolean isAbstract() {
		return abstractFlag;
	}

	/**
	 * Maps the visibility string to UML notation: "private" gives "-", "protected" gives "#",
	 * "public" gives "+", and anything else, null included, gives a single space.
	 */
	private String visibilitySymbol(ModelElement5 element) {
		String vis = element.getStringValue("visibility");
		if ("private".equals(vis))
			return "-";
		if ("protected".equals(vis))
			return "#";
		if ("public".equals(vis))
			return "+";
		return " ";
	}

	public void refresh() {
		ModelElement5 element = getModelElement();
		// With a null element nothing is recomputed, so the fields keep their prior values (an
		// empty name and visibility on a new model).
		if (element != null) {
			String scope = element.getStringOf("scope");
			if (scope != null && "classifier".equals(scope))
				setClassifier(true);
			else
				setClassifier(false);
			setName(ModelFacade.formatType(element, false));
			setIcon(OperationUtils.getIcon(element));
			setVisibility(visibilitySymbol(element));
			setAbstract(element.hasProperty("abstract"));
		}
	}

	public ImageIcon getIcon() {
		return icon;
	}

	public String getName() {
		return name;
	}

	public String getVisibility() {
		return visibility;
	}

	public void setAbstract(boolean isAbstract) {
		abstractFlag = isAbstract;
	}

	public void setClassifier(boolean classifier) {
		classifierFlag = classifier;
	}

	public void setIcon(ImageIcon i) {
		icon = i;
	}

	public void setModelElement(ModelElement5 element) {
		modelElement = element;
	}

	public void setName(String n) {
		name = n;
	}

	public void setVisibility(String s) {
		visibility = s;
	}

}
