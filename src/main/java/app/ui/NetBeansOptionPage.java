/*
 * Reads and writes the NetBeansIntegration plugin's options under a title element whose name
 * attribute is NetBeansIntegration. apply passes the element to the parent only when the tag and
 * name both match, and otherwise falls back to initialize; any other model is ignored. revert gets
 * or creates that title element, sets its name and lets the parent write into it, and rejects any
 * other model with NotPersistableException.
 */
package app.ui;

public class NetBeansOptionPage extends UmlGeneratorOptions {
	public void initialize(ObservableModel o) throws NotPersistableException {
		super.initialize(o);
	}

	public String getOptionTitleFor() {
		return "NetBeansIntegration";
	}

	public void apply(ObservableModel o, XmlElementWrapper xel)
			throws NotPersistableException {
		if (o instanceof NetBeansIntegrationPlugin) {
			NetBeansIntegrationPlugin p = (NetBeansIntegrationPlugin) o;
			// plugins must have a title element with the right name
			if (!xel.getTagName().equals("title")) {
				initialize(o);
				return;
			}
			AttrValue name = xel.getAttributeNode2("name");
			if (name == null) {
				initialize(o);
				return;
			}
			if (!"NetBeansIntegration".equals(name.getText())) {
				initialize(o);
				return;
			}
			super.apply(o, xel);
		}
		return;
	}

	public void revert(ObservableModel o, XmlElementWrapper el)
			throws NotPersistableException {
		if (o instanceof NetBeansIntegrationPlugin) {
			// xml tags in plugin option section
			// <title name="NetBeansIntegration"/>
			XmlElementWrapper plugInNameTitle = el
					.getOrCreateNamed("title", true);
			plugInNameTitle.setAttribute2("name", "NetBeansIntegration");
			super.revert(o, plugInNameTitle);
		} else {
			throw new NotPersistableException(this, o);
		}
	}
}
