package app.ui;

/**
 * Static helpers only; the private constructor prevents instances.
 */
public class ElementPropertyCopier implements UseCaseDescriptionStrings {

	private ElementPropertyCopier() {
	}

	/**
	 * Expects "rank", "name" and "justification" properties to exist. Newlines in the name are
	 * shown as ¶ so the name fits on one line.
	 */
	public static void readProperties(ChoiceSetting value, ModelElement5 element) {
		NamedItem9 rank = (NamedItem9) element.getProperty("rank");
		value.setOptions(rank.getAliases());
		value.selectOption(rank.getName());
		value.setName(((NamedElementNode) element.getProperty("name")).getLabel().replace(
				'\n', '\u00B6'));
		value
				.setValue(((NamedElementNode) element.getProperty("justification"))
						.getLabel());
		value.setFlags(element.getAttribute("scheduleRowHeight"));

	}

	public static void writeProperties(ModelElement5 element, ChoiceSetting value) {
		((NamedItem9) element.getProperty("rank")).setName(value
				.getSelectedOption());
		((NamedElementNode) element.getProperty("name")).setName(value
				.getName().replace('\u00B6', '\n'));
		((NamedElementNode) element.getProperty("justification"))
				.setName(value.getValue());
		element.setAttribute("scheduleRowHeight", value.getFlags());
		
	}

}
