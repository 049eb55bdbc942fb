/**
 * Reads and writes options for an EclipseIntegrationPlugin config inside a "title" element whose
 * name attribute is EclipseIntegration. writeOptions appends exactly that element, hands it to the
 * superclass, and throws PersistException for any other config type. readOptions silently ignores
 * other config types and accepts only a node of that shape, passing it to the superclass; any
 * other node, including one with no name attribute, resets the config to its defaults instead.
 */
@SuppressWarnings("serial")
public class EclipseIntegrationOption extends UmlOptionsCodec {

	public void initDefaults(ObservableConfig config) throws PersistException {
		super.initDefaults(config);
	}
	public String getOptionTitleFor() {
		return "EclipseIntegration";
	}

	public void readOptions(ObservableConfig config, XmlElementWrapper node)
			throws PersistException {
		if (!(config instanceof EclipseIntegrationPlugin)) {
			return;
		} else {
			EclipseIntegrationPlugin bpc = (EclipseIntegrationPlugin) config;
		if (!(node.getNodeName2().equals("title"))) {
			initDefaults(config);
			return;
		}
		AttributeWrapper aw = node.getAttributeNode2("name");
		if (aw == null) {
			initDefaults(config);
			return;
		}
		if (!("EclipseIntegration".equals(aw.getValue2()))) {
			initDefaults(config);
			return;
		}
		super.readOptions(config, node);
	}
	}

	public void writeOptions(ObservableConfig config, XmlElementWrapper outputNode)
			throws PersistException {
		if (!(config instanceof EclipseIntegrationPlugin)) {
			throw new PersistException(this, config);
		}

		XmlElementWrapper node = outputNode.appendChildElement("title", true);
		node.setStringAttribute("name", "EclipseIntegration");
		super.writeOptions(config, node);
	}
}
