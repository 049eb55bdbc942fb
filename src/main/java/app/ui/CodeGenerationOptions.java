/*
 * Persists CodeGenerationOptions2 to and from XML. revert writes one "title" element named
 * CodeGenerate with ten "option" children, each holding its value as text, and apply reads such an
 * element back by option name. initialize sets the defaults, and apply uses it too when the
 * element is not the expected one. Only CodeGenerationOptions2 is handled: apply and revert throw
 * NotPersistableException for other models, while initialize ignores them.
 */
package app.ui;

/**
 * Reads and writes the CodeGenerate settings (CodeGenerationOptions2) as a "title" element named
 * CodeGenerate that holds named "option" children.
 */
public class CodeGenerationOptions implements OptionHandler, ConfigKeys2 {
    /**
     * These defaults match the fallbacks in the catch blocks of apply: 4 for NumOfSpaceForTab, 1
     * for HandleTypeOfElementDelFromModel, and false or 0 for the rest. A bad value and a reset
     * therefore give the same result.
     */
    @Override
    public void initialize(ObservableModel model) throws NotPersistableException {
        // Models of other types are left untouched here. The GenAsso setting keeps its value.
        if (model instanceof CodeGenerationOptions2) {
            CodeGenerationOptions2 options = (CodeGenerationOptions2) model;
            options.setSkipBlank(false);
            options.setWrapped(false);
            options.setLimit(1);
            options.setInlineOutput(false);
            options.setMaxDepth(4);
            options.setHeaderOnly(false);
            options.setIndentSize(0);
            options.setIndent(0);
            options.setDepth(0);
        }
    }

    @Override
    public String getOptionTitleFor() {
        // This is the name attribute that apply checks for and revert writes.
        return "CodeGenerate";
    }

    @Override
    public void apply(ObservableModel model, XmlElementWrapper element) throws NotPersistableException {
        // The type test comes first, so any other model throws before the element is looked at.
        if (model instanceof CodeGenerationOptions2) {
            CodeGenerationOptions2 options = (CodeGenerationOptions2) model;
            // A wrong tag, a missing name attribute or a different name resets the settings to
            // the defaults instead of reading anything.
            if (!element.getTagName().equals("title")) {
                this.initialize(model);
                return;
            }

            AttrValue nameAttribute = element.getAttributeNode2("name");
            if (nameAttribute == null || !nameAttribute.getText().equals("CodeGenerate")) {
                this.initialize(model);
                return;
            }

            // Unknown option names are skipped; a setting whose option is absent keeps its value.
            // A value that cannot be read gives that one setting its default.
            int optionCount = element.countNamed("option");

            for (int i = 0; i < optionCount; ++i) {
                XmlElementWrapper option = element.getOrCreate("option", i);
                // The name attribute is read outside any try, so unlike the value it gets no
                // fallback.
                String optionName = option.getAttributeNode2("name").getText();
                if (optionName.equals("GenUnnamedAssoEnds")) {
                    try {
                        // Boolean.valueOf yields true only for "true" in any case. " TRUE " gives
                        // true and "yes" gives false, neither throwing, so the catch only matters
                        // when reading the child's value throws.
                        options.setSkipBlank(Boolean.valueOf(option.getShape(0).getValue().trim()).booleanValue());
                    } catch (Exception e) {
                        options.setSkipBlank(false);
                    }
                } else if (optionName.equals("GenAsso")) {
                    try {
                        // GenAsso is the only boolean whose fallback is true.
                        options.setEnabledByDefault(Boolean.valueOf(option.getShape(0).getValue().trim()).booleanValue());
                    } catch (Exception e) {
                        options.setEnabledByDefault(true);
                    }
                } else if (optionName.equals("RevBeforeGen")) {
                    try {
                        options.setWrapped(Boolean.valueOf(option.getShape(0).getValue().trim()).booleanValue());
                    } catch (Exception e) {
                        options.setWrapped(false);
                    }
                } else if (optionName.equals("HandleTypeOfElementDelFromModel")) {
                    try {
                        // Integer.parseInt runs after trim, so " 2 " gives 2, while "two" throws
                        // NumberFormatException and the limit falls back to 1.
                        options.setLimit(Integer.parseInt(option.getShape(0).getValue().trim()));
                    } catch (Exception e) {
                        options.setLimit(1);
                    }
                } else if (optionName.equals("UseSpaceToReplaceTab")) {
                    try {
                        options.setInlineOutput(Boolean.valueOf(option.getShape(0).getValue().trim()).booleanValue());
                    } catch (Exception e) {
                        options.setInlineOutput(false);
                    }
                } else if (optionName.equals("NumOfSpaceForTab")) {
                    try {
                        // The parsing is the same, and an unreadable value gives 4.
                        options.setMaxDepth(Integer.parseInt(option.getShape(0).getValue().trim()));
                    } catch (Exception e) {
                        options.setMaxDepth(4);
                    }
                } else if (optionName.equals("GenSourceFileInRealtimeCodeGeneration")) {
                    try {
                        options.setHeaderOnly(Boolean.valueOf(option.getShape(0).getValue().trim()).booleanValue());
                    } catch (Exception e) {
                        options.setHeaderOnly(false);
                    }
                } else if (optionName.equals("DefaultBackupUpdateAction")) {
                    try {
                        // Each option name drives the setter paired with it here, and revert
                        // writes the same pairs, so any change to one pairing must be made in both
                        // places.
                        options.setIndentSize(Integer.parseInt(option.getShape(0).getValue().trim()));
                    } catch (Exception e) {
                        options.setIndentSize(0);
                    }
                } else if (optionName.equals("DefaultBackupMoveAction")) {
                    try {
                        options.setIndent(Integer.parseInt(option.getShape(0).getValue().trim()));
                    } catch (Exception e) {
                        options.setIndent(0);
                    }
                } else if (optionName.equals("DefaultBackupDeleteAction")) {
                    // Like the two backup options above, this is an integer that falls back to 0.
                    try {
                        options.setDepth(Integer.parseInt(option.getShape(0).getValue().trim()));
                    } catch (Exception e) {
                        options.setDepth(0);
                    }
                }
            }
        } else {
            // Unlike initialize, apply treats a model of another type as an error.
            throw new NotPersistableException(this, model);
        }
    }

    @Override
    public void revert(ObservableModel model, XmlElementWrapper element) throws NotPersistableException {
        if (model instanceof CodeGenerationOptions2) {
            CodeGenerationOptions2 options = (CodeGenerationOptions2) model;
            // Writes all ten settings under the names that apply reads back.
            XmlElementWrapper title = element.getOrCreateNamed("title", true);
            title.setAttribute2("name", "CodeGenerate");
            // The variable option is reused for each child, so each name and value must be set
            // before the next child is made.
            XmlElementWrapper option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "GenUnnamedAssoEnds");
            // String.valueOf writes booleans as "true" or "false" and ints in decimal, which is
            // exactly what apply parses; a max depth of 4 is written as "4" and read back as 4.
            option.createShapeChild(String.valueOf(options.isSkipBlank()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "GenAsso");
            option.createShapeChild(String.valueOf(options.isEnabledByDefault()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "RevBeforeGen");
            option.createShapeChild(String.valueOf(options.isWrapped()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "HandleTypeOfElementDelFromModel");
            option.createShapeChild(String.valueOf(options.getLimit()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "UseSpaceToReplaceTab");
            option.createShapeChild(String.valueOf(options.isInlineOutput()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "NumOfSpaceForTab");
            option.createShapeChild(String.valueOf(options.getMaxDepth()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "GenSourceFileInRealtimeCodeGeneration");
            option.createShapeChild(String.valueOf(options.isHeaderOnly()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "DefaultBackupUpdateAction");
            option.createShapeChild(String.valueOf(options.getIndentSize()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "DefaultBackupMoveAction");
            option.createShapeChild(String.valueOf(options.getIndent()), true);
            option = title.getOrCreateNamed("option", true);
            option.setAttribute2("name", "DefaultBackupDeleteAction");
            option.createShapeChild(String.valueOf(options.getDepth()), true);
        } else {
            throw new NotPersistableException(this, model);
        }
    }
}
