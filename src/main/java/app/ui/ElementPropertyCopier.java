/*
 * Copies values both ways between a ChoiceSetting and a model element's rank, name and
 * justification attributes plus its scheduleRowHeight property; readProperties and writeProperties
 * mirror each other.
 */
package app.ui;

public class ElementPropertyCopier implements UseCaseDescriptionStrings {

	private ElementPropertyCopier() {
	}

	public static void readProperties(ChoiceSetting value, ModelElement5 element) {
		NamedItem9 rank = (NamedItem9) element.getAttribute("rank");
		value.setOptions(rank.getAliases());
		value.selectOption(rank.getName());
		// Newlines in the name are shown as pilcrow characters and writeProperties turns them
		// back, so "a\nb" appears as "a¶b".
		value.setName(((NamedElementNode) element.getAttribute("name")).getLabel().replace(
				'\n', '\u00B6'));
		value
				.setValue(((NamedElementNode) element.getAttribute("justification"))
						.getLabel());
		value.setFlags(element.getIntProperty("scheduleRowHeight"));

	}

	public static void writeProperties(ModelElement5 element, ChoiceSetting value) {
		((NamedItem9) element.getAttribute("rank")).setName(value
				.getSelectedOption());
		((NamedElementNode) element.getAttribute("name")).setName(value
				.getName().replace('\u00B6', '\n'));
		((NamedElementNode) element.getAttribute("justification"))
				.setName(value.getValue());
		element.setIntProperty("scheduleRowHeight", value.getFlags());
		
	}

}
