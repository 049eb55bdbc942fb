/*
 * Persists the four boolean settings of a CodeEngineSet to and from an XML option tree, and resets
 * them to defaults. apply reads a title node whose name attribute is CodeEngineSet and walks its
 * option children, dispatching on each child's name attribute; revert writes the same four option
 * names back. initialize holds the defaults, and apply falls back to them both for a wrong or
 * unnamed node and, per option, when its value can't be read. Any model that is not a
 * CodeEngineSet makes apply and revert throw NotPersistableException.
 */
package app.ui;

public class CodeEngineSetOptions implements OptionHandler, ConfigKeys2 {

    /**
     * Constructor for CodeEngineSetOptions.
     */
    public CodeEngineSetOptions() {
        super();
    }

    /**
     * @see OptionHandler#initialize(ObservableModel)
     */
    public void initialize(ObservableModel option) {
        // Other model types are skipped silently here, unlike apply and revert, which throw.
        if (option instanceof CodeEngineSet) {
            CodeEngineSet optionHandler = (CodeEngineSet) option;
            //initialize set
            optionHandler.setEngineEnabled(true);
            optionHandler.setVisible(true);
            optionHandler.setDirty(false);
            optionHandler.setRunning(false);
        }
    }

    /**
     * @see OptionHandler#getOptionTitleFor()
     */
    public String getOptionTitleFor() {
        return "CodeEngineSet";
    }

    /**
     * @see OptionHandler#apply(ObservableModel, XmlElementWrapper)
     */
    public void apply(ObservableModel option, XmlElementWrapper node)
            throws NotPersistableException {

        if (option instanceof CodeEngineSet) {
            CodeEngineSet optionHandler = (CodeEngineSet) option;
            // A node not named title is treated as absent: all four settings go back to their
            // defaults.
            if (!node.getElementName().equals("title")) {
                initialize(option);
                return;
            }
            AttrValue name = node.getAttributeNode2("name");
            if (name != null)
                if (name.getText().equals("CodeEngineSet")) {
                    // Options are visited by position, from 0 to countNamed("option") - 1; a
                    // setting whose option is missing from the node keeps its current value rather
                    // than being reset.
                    int cnt, ptr;
                    XmlElementWrapper opt;
                    cnt = node.countNamed("option");
                    for (ptr = 0; ptr < cnt; ptr++) {
                        opt = node.getOrCreate("option", ptr);
                        AttrValue node2 = opt.getAttributeNode2("name");
                        // Option names that match no branch below are ignored.
                        String posName = node2.getText();

                        // Each value is the trimmed text of the option's first shape child;
                        // Boolean.valueOf ignores case and yields false for anything but true, so
                        // " TRUE " gives true and "yes" gives false.
                        if (posName.equals("RefreshModelByCodeWhenOpen")) {
                            // The catch covers any exception while reading the value, such as from
                            // getShape or getText, and substitutes that setting's default.
                            try {
                                optionHandler.setEngineEnabled(Boolean.valueOf(
                                        opt.getShape(0).getText().trim())
                                        .booleanValue());
                            } catch (Exception e) {
                                optionHandler.setEngineEnabled(true);
                            }
                        } else if (posName.equals("RefreshModelByCodeWhenAppLoseFocus")) {
                            try {
                                optionHandler.setVisible(Boolean.valueOf(
                                        opt.getShape(0).getText().trim())
                                        .booleanValue());
                            } catch (Exception e) {
                                optionHandler.setVisible(true);
                            }
                        } else if (posName.equals("SaveGeneratedCode")) {
                            try {
                                optionHandler.setDirty(Boolean.valueOf(
                                        opt.getShape(0).getText().trim())
                                        .booleanValue());
                            } catch (Exception e) {
                                optionHandler.setDirty(false);
                            }
                        } else if (posName.equals("SaveGenCodeWhenSwitchToOtherAppl")) {
                            try {
                                optionHandler.setRunning(Boolean.valueOf(
                                        opt.getShape(0).getText().trim())
                                        .booleanValue());
                            } catch (Exception e) {
                                optionHandler.setRunning(false);
                            }
                        }
                    }
                } else
                    initialize(option);
            else
                initialize(option);
        } else
            throw new NotPersistableException(this, option);
    }

    /**
     * @see OptionHandler#revert(ObservableModel, XmlElementWrapper)
     */
    public void revert(ObservableModel option, XmlElementWrapper node)
            throws NotPersistableException {
        // Writes the model into the node as a title element tagged CodeEngineSet, holding one
        // option per setting with its value as a shape child.
        if (option instanceof CodeEngineSet) {
            CodeEngineSet optionHandler = (CodeEngineSet) option;
            XmlElementWrapper title = node.getOrCreateNamed("title", true);
            title.setAttribute2("name", "CodeEngineSet");

            XmlElementWrapper opt = title.getOrCreateNamed("option", true);
            // These option names must match the strings apply tests; the pairs are
            // RefreshModelByCodeWhenOpen with the enabled flag, RefreshModelByCodeWhenAppLoseFocus
            // with visible, SaveGeneratedCode with dirty and SaveGenCodeWhenSwitchToOtherAppl with
            // running.
            opt.setAttribute2("name", "RefreshModelByCodeWhenOpen");
            opt.createShapeChild(String
                    .valueOf(optionHandler.getEnabled()), true);

            XmlElementWrapper opt1 = title.getOrCreateNamed("option", true);
            opt1.setAttribute2("name", "RefreshModelByCodeWhenAppLoseFocus");
            opt1
                    .createShapeChild(String.valueOf(optionHandler.getVisible()), true);

            XmlElementWrapper opt2 = title.getOrCreateNamed("option", true);
            opt2.setAttribute2("name", "SaveGeneratedCode");
            opt2.createShapeChild(String.valueOf(optionHandler.getDirty()), true);

            XmlElementWrapper opt3 = title.getOrCreateNamed("option", true);
            opt3.setAttribute2("name", "SaveGenCodeWhenSwitchToOtherAppl");
            opt3.createShapeChild(String.valueOf(optionHandler.getRunning()), true);

        } else
            throw new NotPersistableException(this, option);
    }
}
