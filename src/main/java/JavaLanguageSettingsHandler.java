/**
 * Saves and loads JavaLanguageSettings as a "title" element named "JavaLanguage", holding one
 * "option" child per setting.
 */
public class JavaLanguageSettingsHandler implements OptionHandler, CodeGenSettingKeys {

    /**
     * Any other config type is left untouched here, while loadOptions and saveOptions throw
     * PersistException for it.
     */
    public void initDefaults(ObservableConfig observableconfig)
            throws PersistException {
        // Only a JavaLanguageSettings instance is reset; the flags end up true for navigable and
        // defaultsEnabled and false for the three "allowed" flags, and the three counts end up 0.
        if(observableconfig instanceof JavaLanguageSettings) {
            JavaLanguageSettings javalanguagesettings = (JavaLanguageSettings)observableconfig;
            // For the flags and counts, these values are also the fallbacks loadOptions uses when
            // an option's text cannot be read or parsed.
            javalanguagesettings.setModifierCount(0);
            javalanguagesettings.setIndentLevel(0);
            javalanguagesettings.setSortOrder(0);
            // These type names are the defaults only here; when readOptions finds a type option
            // with no text, it stores the option's own name instead, so an empty "DefaultAttrType"
            // element gives the field type "DefaultAttrType", not "int".
            javalanguagesettings.setFieldTypeName("int");
            javalanguagesettings.setParameterTypeName("int");
            javalanguagesettings.setReturnTypeName("void");
            javalanguagesettings.setNavigable(true);
            javalanguagesettings.setDefaultsEnabled(true);
            javalanguagesettings.setArrayAllowed(false);
            javalanguagesettings.setStaticAllowed(false);
            javalanguagesettings.setFinalAllowed(false);
        }
    }

    /**
     * The same "JavaLanguage" string is what readOptions checks in the name attribute and what
     * writeOptions writes there.
     */
    public String getOptionTitleFor() {
        return "JavaLanguage";
    }

    public void readOptions(ObservableConfig observableconfig, XmlElementWrapper xmlelementwrapper)
            throws PersistException {
        // A config of any other type skips all parsing and reaches the PersistException at the end
        // of this method.
        if(observableconfig instanceof JavaLanguageSettings) {
            JavaLanguageSettings javalanguagesettings = (JavaLanguageSettings)observableconfig;
            // A different element name, a missing name attribute or another title name resets
            // everything to defaults instead of reading any options.
            if(xmlelementwrapper.getNodeName2().equals("title")) {
                // readOptions checks the node it is handed, so the caller must pass the "title"
                // element itself; writeOptions, by contrast, is given the parent and creates the
                // "title" child under it.
                AttributeWrapper attributewrapper = xmlelementwrapper.getAttributeNode2("name");
                if(attributewrapper != null) {
                    // For example, a title named "CppLanguage" replaces all eleven settings with
                    // their defaults, even ones this file could otherwise have read.
                    if(!attributewrapper.getValue2().equals("JavaLanguage")) {
                        initDefaults(observableconfig);
                        return;
                    }
                    // Options are matched by name, so their order in the file does not matter.
                    // Unknown names are skipped, and a setting with no option keeps its current
                    // value.
                    int i = xmlelementwrapper.countChildren("option");
                    // The index counts only "option" children, so other child elements between
                    // them do not shift it; with three options, j runs 0, 1, 2.
                    for(int j = 0; j < i; j++) {
                        XmlElementWrapper o = xmlelementwrapper.getChildElementNamedAt("option", j);
                        String s = o.getAttributeNode2("name").getValue2();
                        // Stored option names pair with settings exactly as in saveOptions; for
                        // example, "DoNotShowCodeGenDialog" holds arrayAllowed. Change both
                        // methods together, or saved files load into the wrong field.
                        if(s.equals("DoNotShowCodeGenDialog")) {
                            try {
                                // Boolean.valueOf yields true only for "true" in any case, so
                                // other text gives false without an exception. The catch covers
                                // text that cannot be read.
                                javalanguagesettings.setArrayAllowed(Boolean.valueOf(o.getTextNodeAt(0).getContents().trim()).booleanValue());
                            } catch(Exception exception) {
                                // This fallback equals the initDefaults value, so an unreadable
                                // option ends up as a fresh default rather than keeping its old
                                // value.
                                javalanguagesettings.setArrayAllowed(false);
                            }
                        } else
                            if(s.equals("DoNotShowCodeRevDialog")) {
                                try {
                                    // Auto-unboxing turns the Boolean into the boolean argument; "
                                    // TRUE " trims to "TRUE" and gives true, while "yes" gives
                                    // false.
                                    javalanguagesettings.setStaticAllowed(Boolean.valueOf(o.getTextNodeAt(0).getContents().trim()));
                                } catch(Exception exception1) {
                                    javalanguagesettings.setStaticAllowed(false);
                                }
                            } else
                                if(s.equals("DoNotShowFileUpdateDialog")) {
                                    try {
                                        javalanguagesettings.setFinalAllowed(Boolean.valueOf(o.getTextNodeAt(0).getContents().trim()));
                                    } catch(Exception exception2) {
                                        javalanguagesettings.setFinalAllowed(false);
                                    }
                                } else
                                    if(s.equals("GenJavadoc")) {
                                        try {
                                            javalanguagesettings.setNavigable(Boolean.valueOf(o.getTextNodeAt(0).getContents().trim()));
                                        } catch(Exception exception3) {
                                            // The fallback here is true, not false, matching the
                                            // default navigable set in initDefaults; changing one
                                            // default means changing both places.
                                            javalanguagesettings.setNavigable(true);
                                        }
                                    } else
                                        if(s.equals("RevJavadoc")) {
                                            try {
                                                javalanguagesettings.setDefaultsEnabled(Boolean.valueOf(o.getTextNodeAt(0).getContents().trim()));
                                            } catch(Exception exception4) {
                                                // As with GenJavadoc, an unreadable RevJavadoc text
                                                // falls back to true, the initDefaults value for
                                                // defaultsEnabled.
                                                javalanguagesettings.setDefaultsEnabled(true);
                                            }
                                        } else
                                            if(s.equals("BraceTypeOfClass")) {
                                                try {
                                                    // Non-numeric text makes parseInt throw, and the
                                                    // value falls back to 0.
                                                    javalanguagesettings.setModifierCount(Integer.parseInt(o.getTextNodeAt(0).getContents().trim()));
                                                } catch(Exception exception5) {
                                                    // Text such as "4.5" or "3000000000" makes parseInt
                                                    // throw, the second because it overflows int, so
                                                    // either one stores 0; " 4 " is trimmed first and
                                                    // stores 4.
                                                    javalanguagesettings.setModifierCount(0);
                                                }
                                            } else
                                                if(s.equals("BraceTypeOfOperation")) {
                                                    try {
                                                        // BraceTypeOfOperation pairs with sortOrder, not
                                                        // with a brace setting; writeOptions writes
                                                        // getSortOrder under the same name.
                                                        javalanguagesettings.setSortOrder(Integer.parseInt(o.getTextNodeAt(0).getContents().trim()));
                                                    } catch(Exception exception6) {
                                                        javalanguagesettings.setSortOrder(0);
                                                    }
                                                } else
                                                    if(s.equals("BraceTypeOfInnerClass")) {
                                                        try {
                                                            // BraceTypeOfInnerClass pairs with indentLevel, and
                                                            // writeOptions writes getIndentLevel under the same
                                                            // name, so the round trip holds.
                                                            javalanguagesettings.setIndentLevel(Integer.parseInt(o.getTextNodeAt(0).getContents().trim()));
                                                        } catch(Exception exception7) {
                                                            javalanguagesettings.setIndentLevel(0);
                                                        }
                                                    } else
                                                        if(s.equals("DefaultAttrType")) {
                                                            // The type name is stored trimmed, with no check
                                                            // that it names a real type.
                                                            String typeName = "DefaultAttrType";
                                                            // Only the first text node is read; with none, the
                                                            // option name itself stays as the value, and null
                                                            // contents fall back to the same name.
                                                            if(o.getTextNodeCount() > 0)
                                                                typeName = o.getTextNodeAt(0).getContents();
                                                            if(typeName == null) {
                                                                typeName = "DefaultAttrType";
                                                            } else {
                                                                typeName = typeName.trim();
                                                            }
                                                            javalanguagesettings.setFieldTypeName(typeName);
                                                        } else
                                                            if(s.equals("DefaultOperationReturnType")) {
                                                                // An option with no text node stores
                                                                // "DefaultOperationReturnType" as the return type
                                                                // name, whereas initDefaults uses "void".
                                                                String returnType = "DefaultOperationReturnType";
                                                                if(o.getTextNodeCount() > 0)
                                                                    returnType = o.getTextNodeAt(0).getContents();
                                                                if(returnType == null) {
                                                                    returnType = "DefaultOperationReturnType";
                                                                } else {
                                                                    returnType = returnType.trim();
                                                                }
                                                                javalanguagesettings.setReturnTypeName(returnType);
                                                            } else
                                                                if(s.equals("DefaultParamType")) {
                                                                    // The parameter type follows the same steps as the
                                                                    // field and return types: first text node, trimmed,
                                                                    // or the option name when absent or null.
                                                                    String s3 = "DefaultParamType";
                                                                    if(o.getTextNodeCount() > 0)
                                                                        s3 = o.getTextNodeAt(0).getContents();
                                                                    if(s3 == null) {
                                                                        s3 = "DefaultParamType";
                                                                    } else {
                                                                        s3 = s3.trim();
                                                                    }
                                                                    // After the loop every setting not named by an
                                                                    // option keeps whatever value it held before
                                                                    // readOptions was called.
                                                                    javalanguagesettings.setParameterTypeName(s3);
                                                                }
                    }

                } else {
                    // A title element without a name attribute is treated like a wrong name and
                    // resets all eleven settings to their defaults.
                    initDefaults(observableconfig);
                    return;
                }
            } else {
                initDefaults(observableconfig);
                return;
            }
            // Reaching here means the options were read; the settings object has been changed in
            // place and nothing is returned.
            return;
        } else {
            // The exception is built from this handler and the rejected config, so the caller can
            // see which pair failed.
            throw new PersistException(this, observableconfig);
        }
    }

    /**
     * Writes all eleven options in a fixed order, each value as the text of its "option" element.
     */
    public void writeOptions(ObservableConfig observableconfig, XmlElementWrapper xmlelementwrapper)
            throws PersistException {
        JavaLanguageSettings javalanguagesettings;
        // The type check comes before any element is created, so a wrong config type leaves the
        // passed element unchanged.
        if(!(observableconfig instanceof JavaLanguageSettings)) {
            throw new PersistException(this, observableconfig);
        } else {
            javalanguagesettings = (JavaLanguageSettings)observableconfig;
            // The new "title" element goes under the passed element, and all option children are
            // then added to it rather than to the passed element.
            XmlElementWrapper element = xmlelementwrapper.appendChildElement("title", true);
            element.setStringAttribute("name", "JavaLanguage");
            // One variable is reused for each option; every appendChildElement call returns a
            // fresh "option" element, which then receives its name attribute and text.
            XmlElementWrapper optionElement = element.appendChildElement("option", true);
            optionElement.setStringAttribute("name", "DoNotShowCodeGenDialog");
            // String.valueOf on a boolean writes "true" or "false", which readOptions'
            // Boolean.valueOf reads back to the same value.
            optionElement.appendTextChild(String.valueOf(javalanguagesettings.isArrayAllowed()), true);
            optionElement = element.appendChildElement("option", true);
            optionElement.setStringAttribute("name", "DoNotShowCodeRevDialog");
            optionElement.appendTextChild(String.valueOf(javalanguagesettings.isStaticAllowed()), true);
            optionElement = element.appendChildElement("option", true);
            optionElement.setStringAttribute("name", "DoNotShowFileUpdateDialog");
            optionElement.appendTextChild(String.valueOf(javalanguagesettings.isFinalAllowed()), true);
            optionElement = element.appendChildElement("option", true);
            optionElement.setStringAttribute("name", "GenJavadoc");
            optionElement.appendTextChild(String.valueOf(javalanguagesettings.isNavigable()), true);
            optionElement = element.appendChildElement("option", true);
            optionElement.setStringAttribute("name", "RevJavadoc");
            optionElement.appendTextChild(String.valueOf(javalanguagesettings.isDefaultsEnabled()), true);
            optionElement = element.appendChildElement("option", true);
            optionElement.setStringAttribute("name", "BraceTypeOfClass");
            // Integers are written in decimal, for example -3 as "-3", which parseInt reads back
            // exactly, so counts survive a save and load unchanged.
            optionElement.appendTextChild(String.valueOf(javalanguagesettings.getModifierCount()), true);
            optionElement = element.appendChildElement("option", true);
            optionElement.setStringAttribute("name", "BraceTypeOfOperation");
            optionElement.appendTextChild(String.valueOf(javalanguagesettings.getSortOrder()), true);
            optionElement = element.appendChildElement("option", true);
            optionElement.setStringAttribute("name", "BraceTypeOfInnerClass");
            optionElement.appendTextChild(String.valueOf(javalanguagesettings.getIndentLevel()), true);
            optionElement = element.appendChildElement("option", true);
            optionElement.setStringAttribute("name", "DefaultAttrType");
            // String.valueOf writes a null type name as the text "null", which loads back as that
            // string.
            optionElement.appendTextChild(String.valueOf(javalanguagesettings.getFieldTypeName()), true);
            optionElement = element.appendChildElement("option", true);
            optionElement.setStringAttribute("name", "DefaultOperationReturnType");
            optionElement.appendTextChild(String.valueOf(javalanguagesettings.getReturnTypeName()), true);
            optionElement = element.appendChildElement("option", true);
            optionElement.setStringAttribute("name", "DefaultParamType");
            // The last option completes the eleven; readOptions matches them by name, so this
            // write order is not required for loading.
            optionElement.appendTextChild(String.valueOf(javalanguagesettings.getParameterTypeName()), true);
        }
    }
}
