/*
 * Builds a name prefix for this hyperlink element's value from an owner name plus the element name
 * or diagram id.
 */
package app.ui;

public class ElementNameProvider extends HyperlinkElement {

	/**
	 * A missing value or link base, an unsupported value type or any exception while reading gives
	 * an empty string.
	 */
	private String getOwnerName() {
		Object owner = getValue();
		if (owner == null) return "";
		if (getLinkBase() == null) return "";
		if (owner instanceof ModelElement5) {
			ObjectModel set = (ModelElement5) owner;
			String base = null;
			try {
				base = set.getStringOf(getLinkBase());
			} catch (Exception e) {
				base = "";
			}
			return base;
		} else if (owner instanceof AbstractDiagram) {
			AbstractDiagram dia = (AbstractDiagram) owner;
			try {
				return dia.getStringProperty(getLinkBase());
			} catch (Exception e) {
				return "";
			}
		} else
			return "";
	}

	/**
	 * An owner name Pkg and element name Order give Pkg_Order; an empty owner name still leaves a
	 * leading underscore, and other value types give null.
	 */
	public String getPrefix() {
		Object owner = getValue();
		if (owner != null) {
			if (owner instanceof ModelElement5) {
				ModelElement5 element = (ModelElement5) owner;
				return getOwnerName() + "_" + element.getName();
			} else if (owner instanceof AbstractDiagram) {
				AbstractDiagram dia = (AbstractDiagram) owner;
				return getOwnerName() + "_" + dia.getId();
			} else
				return null;
		} else
			return null;
	}
}
