/**
 * One attribute of an element, read and written through its owner element.
 */
public class XmlAttribute {
	/**
	 * No value is held here; every get and set goes to the owner element by name, so getValue
	 * always shows the element's current value.
	 */
	private final XmlElementWrapper owner;
	private final String name;

	public XmlAttribute(XmlElementWrapper owner, String name) {
		this.owner = owner;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return owner.getString(name);
	}

	public void setValue(String value) {
		owner.setStringAttribute(name, value);
	}
}
