/*
 * Reads and writes JavaLanguageSettings as an XML title element whose name attribute is
 * JavaLanguage and whose option children each carry a name and one value. initialize sets the
 * defaults. apply parses each known option into its setting and falls back to the defaults when
 * the element is not the expected title. revert writes all eleven options. The XML names map to
 * differently named settings, for example DoNotShowCodeGenDialog to the transient flag and
 * BraceTypeOfClass to the indent size, and apply and revert must keep the same pairs.
 */
package app.ui;

public class JavaLanguageOptionsHandler implements OptionHandler, ConfigKeys2 {
    @Override
    public void initialize(ObservableModel model) throws NotPersistableException {
        // Sets the defaults that apply falls back to; a model of any other type is left untouched
        // without an exception, unlike in apply and revert.
        if (model instanceof JavaLanguageSettings) {
            JavaLanguageSettings settings = (JavaLanguageSettings) model;
            settings.setIndentSize(0);
            settings.setTabWidth(0);
            settings.setDepth(0);
            settings.setTypeName("int");
            settings.setDefaultValue("int");
            settings.setReturnType("void");
            settings.setSynchronized(true);
            settings.setStatic(true);
            settings.setTransient(false);
            settings.setAnnotated(false);
            settings.setOverride(false);
        }

    }

    @Override
    public String getOptionTitleFor() {
        // The same text that apply requires in the title's name attribute and that revert writes
        // there.
        return "JavaLanguage";
    }

    @Override
    public void apply(ObservableModel model, XmlElementWrapper element) throws NotPersistableException {
        if (model instanceof JavaLanguageSettings) {
            JavaLanguageSettings settings = (JavaLanguageSettings) model;
            // A wrong tag, a missing name attribute or a different name resets the whole model to
            // defaults instead of reading anything.
            if (!element.getTagName().equals("title")) {
                this.initialize(model);
                return;
            }

            AttrValue nameAttribute = element.getAttributeNode2("name");
            if (nameAttribute == null) {
                this.initialize(model);
                return;
            }

            if (!nameAttribute.getText().equals("JavaLanguage")) {
                this.initialize(model);
                return;
            }

            // Settings whose option is absent keep their current values, because they are not
            // reset first; option names not listed below are ignored.
            int optionCount = element.countNamed("option");

            for (int i = 0; i < optionCount; ++i) {
                XmlElementWrapper option = element.getOrCreate("option", i);
                nameAttribute = option.getAttributeNode2("name");
                String optionName = nameAttribute.getText();
                // Boolean options use Boolean.valueOf on the trimmed first value, so only true in
                // any letter case gives true and, for example, yes gives false. Any exception
                // while reading falls back to the initialize default, which is true for GenJavadoc
                // and RevJavadoc and false for the rest.
                if (optionName.equals("DoNotShowCodeGenDialog")) {
                    try {
                        settings.setTransient(Boolean.valueOf(option.getShape(0).getValue().trim()).booleanValue());
                    } catch (Exception e) {
                        settings.setTransient(false);
                    }
                } else if (optionName.equals("DoNotShowCodeRevDialog")) {
                    try {
                        settings.setAnnotated(Boolean.valueOf(option.getShape(0).getValue().trim()));
                    } catch (Exception e) {
                        settings.setAnnotated(false);
                    }
                } else if (optionName.equals("DoNotShowFileUpdateDialog")) {
                    try {
                        settings.setOverride(Boolean.valueOf(option.getShape(0).getValue().trim()));
                    } catch (Exception e) {
                        settings.setOverride(false);
                    }
                } else if (optionName.equals("GenJavadoc")) {
                    try {
                        settings.setSynchronized(Boolean.valueOf(option.getShape(0).getValue().trim()));
                    } catch (Exception e) {
                        settings.setSynchronized(true);
                    }
                } else if (optionName.equals("RevJavadoc")) {
                    try {
                        settings.setStatic(Boolean.valueOf(option.getShape(0).getValue().trim()));
                    } catch (Exception e) {
                        settings.setStatic(true);
                    }
                } else if (optionName.equals("BraceTypeOfClass")) {
                    // Integer options parse the trimmed text: " 2 " gives 2, while "abc" throws
                    // and resets the setting to 0.
                    try {
                        settings.setIndentSize(Integer.parseInt(option.getShape(0).getValue().trim()));
                    } catch (Exception e) {
                        settings.setIndentSize(0);
                    }
                } else if (optionName.equals("BraceTypeOfOperation")) {
                    try {
                        settings.setDepth(Integer.parseInt(option.getShape(0).getValue().trim()));
                    } catch (Exception e) {
                        settings.setDepth(0);
                    }
                } else if (optionName.equals("BraceTypeOfInnerClass")) {
                    try {
                        settings.setTabWidth(Integer.parseInt(option.getShape(0).getValue().trim()));
                    } catch (Exception e) {
                        settings.setTabWidth(0);
                    }
                } else {
                    String value;
                    // String options take the first value, trimmed. With no value child, or a null
                    // value, the option's own name becomes the value, so DefaultAttrType without a
                    // child sets the type name to "DefaultAttrType". These branches have no catch.
                    if (optionName.equals("DefaultAttrType")) {
                        value = "DefaultAttrType";
                        if (option.getShapeCount() > 0) {
                            value = option.getShape(0).getValue();
                        }

                        value = value == null ? "DefaultAttrType" : value.trim();
                        settings.setTypeName(value);
                    } else if (optionName.equals("DefaultOperationReturnType")) {
                        value = "DefaultOperationReturnType";
                        if (option.getShapeCount() > 0) {
                            value = option.getShape(0).getValue();
                        }

                        value = value == null ? "DefaultOperationReturnType" : value.trim();
                        settings.setReturnType(value);
                    } else if (optionName.equals("DefaultParamType")) {
                        value = "DefaultParamType";
                        if (option.getShapeCount() > 0) {
                            value = option.getShape(0).getValue();
                        }

                        value = value == null ? "DefaultParamType" : value.trim();
                        settings.setDefaultValue(value);
                    }
                }
            }

        } else {
            // Only a JavaLanguageSettings can be read.
            throw new NotPersistableException(this, model);
        }
    }

    @Override
    public void revert(ObservableModel model, XmlElementWrapper element) throws NotPersistableException {
        if (model instanceof JavaLanguageSettings) {
            JavaLanguageSettings settings = (JavaLanguageSettings) model;
            // Each option is written as a name attribute plus one value child holding
            // String.valueOf of its setting. Booleans come out as true or false and ints in
            // decimal, the forms that Boolean.valueOf and Integer.parseInt in apply read back.
            XmlElementWrapper title = element.getOrCreateNamed("title", true);
            title.setAttribute2("name", "JavaLanguage");
            XmlElementWrapper option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "DoNotShowCodeGenDialog");
            option.createShapeChild(String.valueOf(settings.isTransientFlag()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "DoNotShowCodeRevDialog");
            option.createShapeChild(String.valueOf(settings.isAnnotated()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "DoNotShowFileUpdateDialog");
            option.createShapeChild(String.valueOf(settings.isOverrideFlag()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "GenJavadoc");
            option.createShapeChild(String.valueOf(settings.isSynchronizedFlag()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "RevJavadoc");
            option.createShapeChild(String.valueOf(settings.isStaticFlag()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "BraceTypeOfClass");
            option.createShapeChild(String.valueOf(settings.getIndentSize()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "BraceTypeOfOperation");
            option.createShapeChild(String.valueOf(settings.getDepthValue()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "BraceTypeOfInnerClass");
            option.createShapeChild(String.valueOf(settings.getTabWidth()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "DefaultAttrType");
            option.createShapeChild(String.valueOf(settings.getTypeName()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "DefaultOperationReturnType");
            option.createShapeChild(String.valueOf(settings.getReturnType()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "DefaultParamType");
            option.createShapeChild(String.valueOf(settings.getDefaultValue()), true);
        } else {
            throw new NotPersistableException(this, model);
        }
    }
}
