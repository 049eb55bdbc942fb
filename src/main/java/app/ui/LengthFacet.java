/*
 * Wraps an xs:length facet element, reading and writing its value attribute as an integer.
 */
package app.ui;

public class LengthFacet extends FixedFlagSetting {
	public static final String LENGTH_FACET = "xs:length";

	LengthFacet(XmlElementWrapper elem) {
		super(elem);
	}

	public int getLength() {
		AttrValue attr = getElement().getAttributeNode2("value");

		if (attr == null)
			return -1;
		else {
			// Any negative result, -1 included, removes the attribute and returns -1; for example
			// a value of "-3" is deleted by the read.
			int num = attr.getIntOr(-1);
			if (num < 0) {
				getElement().removeAttribute2("value");
				return -1;
			} else
				return num;
		}
	}

	public void setLength(int length) {
		getElement().setIntAttribute("value", length);
	}
}
