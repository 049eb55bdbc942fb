/**
 * Stores the visibility of eight panes plus a first-start flag of VisualStudioSettings as XML.
 * writeOptions appends a title element named VisualStudioIntegration, lets the superclass write
 * into it, then adds nine option elements holding "true" or "false". readOptions accepts only such
 * a title element and falls back to initDefaults otherwise. When it accepts, it lets the
 * superclass read first and then applies each recognized option to the settings. initDefaults sets
 * all nine flags to true after the superclass defaults.
 */
public class VisualStudioIntegrationOptions extends UmlOptionsCodec {

	public void initDefaults(ObservableConfig config) throws PersistException {
		super.initDefaults(config);
		// Other config types get only the superclass defaults.
		if(config instanceof VisualStudioSettings) {
			VisualStudioSettings ns = (VisualStudioSettings)config;
			ns.setDiagramTreeVisible(true);
            ns.setModelTreeVisible(true);
            ns.setClassRepositoryVisible(true);
            ns.setPropertyPaneVisible(true);
            ns.setPreviewPaneVisible(true);
            ns.setDocumentationPaneVisible(true);
            ns.setElementViewerVisible(true);
            ns.setMessagePaneVisible(true);
            ns.setFirstStart(true);
		}
	}

	/**
	 * The same string is written as the title's name attribute and required when reading.
	 */
	public String getOptionTitleFor() {
		return "VisualStudioIntegration";
	}

	public void readOptions(ObservableConfig config, XmlElementWrapper titleElem) throws PersistException {
        // Any other config type is left untouched and no exception is thrown, unlike in
        // writeOptions.
        if(config instanceof VisualStudioSettings) {
            VisualStudioSettings ns = (VisualStudioSettings)config;
            // A wrong element name, a missing name attribute or a different name value each reset
            // the settings to defaults and return before the superclass reads anything.
            if(!titleElem.getNodeName2().equals("title")) {
                initDefaults(config);
                return;
            }

            AttributeWrapper cfgName = titleElem.getAttributeNode2("name");
            if(cfgName == null) {
                initDefaults(config);
                return;
            }

            String name = cfgName.getValue2();
            if("VisualStudioIntegration".equals(name) == false) {
                initDefaults(config);
                return;
            }

            // Options absent from the XML keep whatever value the settings already held, because
            // defaults are not applied on this path.
            super.readOptions(config, titleElem);

            // Options are read in document order, so a name that appears twice takes the later
            // element's value; unknown names are skipped.
            int optNum = titleElem.countChildren("option");
            for(int i = 0; i < optNum; i++) {
                XmlElementWrapper optionElem = titleElem.getChildElementNamedAt("option", i);
                // If this returns null, which the check on the title's name attribute allows for,
                // the next call is outside any try and the exception leaves readOptions.
                AttributeWrapper optAttr = optionElem.getAttributeNode2("name");
                String optName = optAttr.getValue2();
                if("DiagramTreeVisible".equals(optName)) {
                    try {
                        // Boolean.valueOf gives true only for "true" in any letter case, so after
                        // trimming "TRUE" or " true " yields true while "yes" or "1" yields false.
                        // A missing text node or any other exception is swallowed and leaves the
                        // flag as it was.
                        String value = optionElem.getTextNodeAt(0).getContents().trim();
                        ns.setDiagramTreeVisible(Boolean.valueOf(value).booleanValue());
                    } catch(Exception ex) {
                        //catch the Exception and continue
                    }
                } else if("ModelTreeVisible".equals(optName)) {
                    try {
                        String value = optionElem.getTextNodeAt(0).getContents().trim();
                        ns.setModelTreeVisible(Boolean.valueOf(value));
                    } catch(Exception ex) {
                        //catch the Exception and continue
                    }
                } else if("ClassRepositoryVisible".equals(optName)) {
                    try {
                        String value = optionElem.getTextNodeAt(0).getContents().trim();
                        ns.setClassRepositoryVisible(Boolean.valueOf(value));
                    } catch(Exception ex) {
                        //catch the Exception and continue
                    }
                } else if("PropertyPaneVisible".equals(optName)) {
                    try {
                        String value = optionElem.getTextNodeAt(0).getContents().trim();
                        ns.setPropertyPaneVisible(Boolean.valueOf(value));
                    } catch(Exception ex) {
                        //catch the Exception and continue
                    }
                } else if("PreviewPaneVisible".equals(optName)) {
                    try {
                        String value = optionElem.getTextNodeAt(0).getContents().trim();
                        ns.setPreviewPaneVisible(Boolean.valueOf(value).booleanValue());
                    } catch(Exception ex) {
                        //catch the Exception and continue
                    }
                } else if("DocumentationPaneVisible".equals(optName)) {
                    try {
                        String value = optionElem.getTextNodeAt(0).getContents().trim();
                        ns.setDocumentationPaneVisible(Boolean.valueOf(value).booleanValue());
                    } catch(Exception ex) {
                        //catch the Exception and continue
                    }
                } else if("ElementViewerVisible".equals(optName)) {
                    try {
                        String value = optionElem.getTextNodeAt(0).getContents().trim();
                        ns.setElementViewerVisible(Boolean.valueOf(value));
                    } catch(Exception ex) {
                        //catch the Exception and continue
                    }
                } else if("MessagePaneVisible".equals(optName)) {
                    try {
                        String value = optionElem.getTextNodeAt(0).getContents().trim();
                        ns.setMessagePaneVisible(Boolean.valueOf(value));
                    } catch(Exception ex) {
                        //catch the Exception and continue
                    }
                }else if("FirstStart".equals(optName)) {
                    try {
                        String value = optionElem.getTextNodeAt(0).getContents().trim();
                        ns.setFirstStart(Boolean.valueOf(value).booleanValue());
                    } catch(Exception ex) {
                        //catch the Exception and continue
                    }
                }
            }
        }
	}

	/**
	 * Configs that are not VisualStudioSettings are rejected with a PersistException before
	 * anything is appended.
	 */
	public void writeOptions(ObservableConfig config, XmlElementWrapper configElem) throws PersistException {
        if(config instanceof VisualStudioSettings) {
            VisualStudioSettings ns = (VisualStudioSettings)config;
            XmlElementWrapper titleElem = configElem.appendChildElement("title", true);
            titleElem.setStringAttribute("name", "VisualStudioIntegration");
            // The superclass writes into the title element before the options, the same order
            // readOptions reads them in.
            super.writeOptions(config, titleElem);
            XmlElementWrapper optNode = titleElem.appendChildElement("option", true);
            optNode.setStringAttribute("name", "DiagramTreeVisible");
            // String.valueOf(boolean) writes "true" or "false", which Boolean.valueOf in
            // readOptions reads back to the same value.
            String val = String.valueOf(ns.isDiagramTreeVisible());
            optNode.appendTextChild(val, true);

            XmlElementWrapper optNode1 = titleElem.appendChildElement("option", true);
            optNode1.setStringAttribute("name", "ModelTreeVisible");
            String val1 = String.valueOf(ns.isModelTreeVisible());
            optNode1.appendTextChild(val1, true);

            XmlElementWrapper optNode2 = titleElem.appendChildElement("option", true);
            optNode2.setStringAttribute("name", "ClassRepositoryVisible");
            String val2 = String.valueOf(ns.isClassRepositoryVisible());
            optNode2.appendTextChild(val2, true);

            XmlElementWrapper optNode3 = titleElem.appendChildElement("option", true);
            optNode3.setStringAttribute("name", "PropertyPaneVisible");
            String val3 = String.valueOf(ns.isPropertyPaneVisible());
            optNode3.appendTextChild(val3, true);

            XmlElementWrapper optNode4 = titleElem.appendChildElement("option", true);
            optNode4.setStringAttribute("name", "PreviewPaneVisible");
            String val4 = String.valueOf(ns.isPreviewPaneVisible());
            optNode4.appendTextChild(val4, true);

            XmlElementWrapper optNode5 = titleElem.appendChildElement("option", true);
            optNode5.setStringAttribute("name", "DocumentationPaneVisible");
            String val5 = String.valueOf(ns.isDocumentationPaneVisible());
            optNode5.appendTextChild(val5, true);

            XmlElementWrapper optNode6 = titleElem.appendChildElement("option", true);
            optNode6.setStringAttribute("name", "ElementViewerVisible");
            String val6 = String.valueOf(ns.isElementViewerVisible());
            optNode6.appendTextChild(val6, true);

            XmlElementWrapper optNode7 = titleElem.appendChildElement("option", true);
            optNode7.setStringAttribute("name", "MessagePaneVisible");
            String val7 = String.valueOf(ns.isMessagePaneVisible());
            optNode7.appendTextChild(val7, true);

            // FirstStart is written last; a new option needs a matching branch in readOptions and
            // a default in initDefaults to round-trip.
            XmlElementWrapper optNode8 = titleElem.appendChildElement("option", true);
            optNode8.setStringAttribute("name", "FirstStart");
            String val8 = String.valueOf(ns.isFirstStart());
            optNode8.appendTextChild(val8, true);
        } else throw new PersistException(this, config);
	}
}
