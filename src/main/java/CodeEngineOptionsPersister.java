/**
 * Maps four boolean flags of CodeEngineSettings to and from an XML block: a "title" element named
 * "CodeEngineSet" holding one "option" child per flag, with the value as text. readOptions reads
 * only that block and falls back to defaults for a wrong element, a missing name or another title.
 * writeOptions emits the same four options in a fixed order. Both throw PersistException for any
 * other settings type, while initDefaults silently ignores such types.
 */
public class CodeEngineOptionsPersister implements OptionHandler
                                                  ,CodeGenSettingKeys {

    /**
     * Defaults are first and fourth flags on, second and third off; the catch branches in
     * readOptions repeat these same values for each option.
     */
    public void initDefaults(ObservableConfig settings) {
        if (settings instanceof CodeEngineSettings) {
            CodeEngineSettings s = (CodeEngineSettings) settings;
            s.setFirstEnabled(true);
            s.setFourthEnabled(true);
            s.setSecondEnabled(false);
            s.setThirdEnabled(false);
        }
    }

    public String getOptionTitleFor() {
        return "CodeEngineSet";
    }

    public void readOptions(ObservableConfig settings, XmlElementWrapper argument) throws PersistException {
        if(settings instanceof CodeEngineSettings) {
            CodeEngineSettings target = (CodeEngineSettings)settings;
            XmlElementWrapper tElement = argument;
            // The passed element itself must be the title block; anything else resets all four
            // flags rather than reading part of it.
            if(!tElement.getNodeName2().equals("title")) {
                initDefaults(settings);
                return;
            }
            AttributeWrapper nameAttr = tElement.getAttributeNode2("name");
            if(nameAttr != null) {
                String titleName = nameAttr.getValue2();
                if(!(titleName.equals("CodeEngineSet"))) {
                    initDefaults(settings);
                    return;
                }
                // Options are matched by their name attribute, not by position, so their order in
                // the XML does not matter. Unknown names are skipped, and a flag with no option
                // keeps the value it had before the call.
                int optionChildCount = tElement.countChildren("option");
                XmlElementWrapper oElement;
                String val;
                for(int i = 0; i < optionChildCount; i++) {
                    oElement = tElement.getChildElementNamedAt("option",i);
                    nameAttr = oElement.getAttributeNode2("name");
                    val = nameAttr.getValue2();
                    if(val.equals("RefreshModelByCodeWhenOpen")) {
                        try {
                            // Boolean.valueOf gives false for any text other than "true" in any
                            // letter case, so the catch default applies only when fetching or
                            // trimming the text throws; for example, the text "yes" gives false,
                            // not true.
                            target.setFirstEnabled(Boolean.valueOf(oElement.getTextNodeAt(0).getContents().trim()).booleanValue());;
                        } catch (Exception ex) {
                            target.setFirstEnabled(true);
                        }
                    } else if(val.equals("RefreshModelByCodeWhenAppLoseFocus")) {
                        try {
                            target.setFourthEnabled(Boolean.valueOf(oElement.getTextNodeAt(0).getContents().trim()).booleanValue());
                        } catch (Exception ex) {
                            target.setFourthEnabled(true);
                        }
                    } else if(val.equals("SaveGeneratedCode")) {
                        try {
                            target.setSecondEnabled(Boolean.valueOf(oElement.getTextNodeAt(0).getContents().trim()).booleanValue());
                        } catch (Exception ex) {
                            target.setSecondEnabled(false);
                        }
                    } else if(val.equals("SaveGenCodeWhenSwitchToOtherAppl")) {
                        try {
                            target.setThirdEnabled(Boolean.valueOf(oElement.getTextNodeAt(0).getContents().trim()).booleanValue());
                        } catch (Exception ex) {
                            target.setThirdEnabled(false);
                        }
                    }
                }
                return;
            }
            // Reached when the title element has no name attribute.
            initDefaults(settings);
            return;
        }
        throw new PersistException(this,settings);
    }

    public void writeOptions(ObservableConfig val, XmlElementWrapper target) throws PersistException {
        if(val instanceof CodeEngineSettings) {
            CodeEngineSettings settings = (CodeEngineSettings)val;
            XmlElementWrapper oNode = target;
            // The names written here must stay identical to the ones matched in readOptions, or
            // saved values are ignored on the next read and defaults or old values remain.
            XmlElementWrapper tNode = oNode.appendChildElement("title", true);
            tNode.setStringAttribute("name","CodeEngineSet");
            XmlElementWrapper fNode;
            String valStr;

            fNode = tNode.appendChildElement("option",true);
            fNode.setStringAttribute("name","RefreshModelByCodeWhenOpen");
            valStr = String.valueOf(settings.isFirstEnabled());
            fNode.appendTextChild(valStr,true);

            fNode = tNode.appendChildElement("option",true);
            fNode.setStringAttribute("name","RefreshModelByCodeWhenAppLoseFocus");
            valStr = String.valueOf(settings.isFourthEnabled());
            fNode.appendTextChild(valStr,true);

            fNode = tNode.appendChildElement("option",true);
            fNode.setStringAttribute("name","SaveGeneratedCode");
            valStr = String.valueOf(settings.isSecondEnabled());
            fNode.appendTextChild(valStr,true);

            fNode = tNode.appendChildElement("option",true);
            fNode.setStringAttribute("name","SaveGenCodeWhenSwitchToOtherAppl");
            valStr = String.valueOf(settings.isThirdEnabled());
            fNode.appendTextChild(valStr,true);

            return;
        }
        throw new PersistException(this,val);
    }
}
