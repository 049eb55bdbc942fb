/**
 * Reads and writes NetBeans integration options inside a title element whose name attribute is
 * NetBeansIntegration, and leaves the values themselves to UmlOptionsCodec. readOptions checks the
 * element name, then that the name attribute exists, then its value, and falls back to
 * initDefaults if any check fails. Settings that are not NetBeansIntegrationSettings are ignored
 * when reading. writeOptions appends the title element and writes into it, and throws
 * PersistException for any other settings type.
 */
public class NetBeansOptionHandler extends UmlOptionsCodec {

    @Override
    public void initDefaults(ObservableConfig defaults) throws PersistException {
        super.initDefaults(defaults);
    }

    public String getOptionTitleFor() {
        return "NetBeansIntegration"; //NOI18N
    }

    @Override
    public void readOptions(ObservableConfig defaults,
                            XmlElementWrapper element) throws PersistException {
        if (defaults instanceof NetBeansIntegrationSettings) {
            NetBeansIntegrationSettings model = (NetBeansIntegrationSettings) defaults;
            if (!element.getNodeName2().equals("title")) //NOI18N
            {
                initDefaults(defaults);
                return;
            }

            AttributeWrapper wrapper;
            wrapper = element.getAttributeNode2("name"); //NOI18N
            if (wrapper == null) {
                initDefaults(defaults);
                return;
            }

            String propname = wrapper.getValue2();
            if (!"NetBeansIntegration".equals(propname)) { //NOI18N
                initDefaults(defaults);
                return;
            }
            super.readOptions(defaults, element);
        }
    }

    @Override
    public void writeOptions(ObservableConfig defaults,
                             XmlElementWrapper element) throws PersistException {
        if (defaults instanceof NetBeansIntegrationSettings) {
            XmlElementWrapper title =
                    element.appendChildElement("title", true);
            title.setStringAttribute("name", "NetBeansIntegration"); //NOI18N
            super.writeOptions(defaults, title);
        } else {
            throw new PersistException(this, defaults);
        }
    }
}
