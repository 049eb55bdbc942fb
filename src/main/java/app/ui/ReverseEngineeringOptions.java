/*
 * Persists five reverse-engineering settings of a ProjectInfo2 in a "title" element named
 * CodeReverseEngineering, with one "option" child per setting. apply reads that element into the
 * model, revert writes it from the model, and initialize sets the defaults. apply falls back to
 * the defaults when the element does not match. A ReverseAssociation option maps to level,
 * RemoveModelAccCode to enabled4, and the three install-path options to title, subtitle and
 * description.
 */
package app.ui;

public class ReverseEngineeringOptions implements OptionHandler, ConfigKeys2 {

    /**
     * Defaults are enabled4 true, level 0 and three empty strings. Unlike apply and revert, a
     * model of another type is left unchanged, with no exception.
     */
    public void initialize(ObservableModel model) {
        if (model instanceof ProjectInfo2) {
            ProjectInfo2 info = (ProjectInfo2) model;
            info.setEnabled4(true);
            info.setLevel((short) 0);
            info.setTitle("");
            info.setSubtitle("");
            info.setDescription("");
        }
    }

    /* (non-Javadoc)
     * @see app.ui.OptionHandler#getOptionTitleFor()
     */
    public String getOptionTitleFor() {
        return "CodeReverseEngineering";
    }

    public void apply(ObservableModel model, XmlElementWrapper wrapper)
            throws NotPersistableException {

        if (model instanceof ProjectInfo2) {
            ProjectInfo2 info = (ProjectInfo2) model;
            String tagName = wrapper.getTagName();

            // A different tag is not an error; the model just gets the defaults.
            if (!tagName.equals("title")) { //$NON-NLS-1$
                initialize(model);
                return;
            }
            // A title element without a name attribute also resets the model to the defaults, in
            // the else branch below.
            AttrValue attrValue = wrapper.getAttributeNode2("name"); //$NON-NLS-1$
            if (attrValue != null) {
                if (!attrValue.getText().equals("CodeReverseEngineering")) { //$NON-NLS-1$
                    initialize(model);
                    return;
                }

                // Options are matched by name, so their order does not matter. Unknown names are
                // skipped, and settings with no option child keep the value the model already had.
                int optionCount = wrapper.countNamed("option"); //$NON-NLS-1$

                for (int i = 0; i < optionCount; i++) {
                    XmlElementWrapper item = wrapper.getOrCreate("option", i); //$NON-NLS-1$
                    attrValue = item.getAttributeNode2("name"); //$NON-NLS-1$
                    String name = attrValue.getText();

                    // A failure affects one option only: that setting is reset to its default and
                    // the loop goes on.
                    try {
                        if (name.equals("ReverseAssociation")) { //$NON-NLS-1$
                            TextNodeWrapper node = item.getShape(0);
                            // The text is trimmed before parsing, so " 2 " gives level 2. Text
                            // such as "abc" throws and resets the level to 0.
                            info.setLevel(Short.parseShort(node.getValue().trim()));
                        } else if (name.equals("RemoveModelAccCode")) { //$NON-NLS-1$
                            TextNodeWrapper node = item.getShape(0);
                            // Boolean.valueOf does not throw; any text other than "true", in any
                            // case, gives false.
                            info.setEnabled4(Boolean.valueOf(node.getValue().trim()).booleanValue());
                        } else if (name.equals("VPIDEInstallPath")) { //$NON-NLS-1$
                            TextNodeWrapper node = item.getShape(0);
                            info.setTitle(node.getValue().trim());
                        } else if (name.equals("JBuilderInstallPath")) { //$NON-NLS-1$
                            TextNodeWrapper node = item.getShape(0);
                            info.setSubtitle(node.getValue().trim());
                        } else if (name.equals("JDeveloperInstallPath")) { //$NON-NLS-1$
                            TextNodeWrapper node = item.getShape(0);
                            info.setDescription(node.getValue().trim());
                        }
                    } catch (Exception e) {
                        if (name.equals("ReverseAssociation")) { //$NON-NLS-1$
                            info.setLevel((short) 0);
                        } else if (name.equals("RemoveModelAccCode")) { //$NON-NLS-1$
                            info.setEnabled4(true);
                        } else if (name.equals("VPIDEInstallPath")) { //$NON-NLS-1$
                            info.setTitle(""); //$NON-NLS-1$
                        } else if (name.equals("JBuilderInstallPath")) { //$NON-NLS-1$
                            info.setSubtitle(""); //$NON-NLS-1$
                        } else if (name.equals("JDeveloperInstallPath")) { //$NON-NLS-1$
                            info.setDescription(""); //$NON-NLS-1$
                        }
                    }
                }

            } else {
                initialize(model);
            }
        } else {
            // Only ProjectInfo2 models can be read; any other model is rejected with
            // NotPersistableException.
            throw new NotPersistableException(this, model);
        }

    }

    public void revert(ObservableModel model, XmlElementWrapper wrapper)
            throws NotPersistableException {

        if (model instanceof ProjectInfo2) {
            ProjectInfo2 info = (ProjectInfo2) model;
            XmlElementWrapper item = wrapper.getOrCreateNamed("title", true); //$NON-NLS-1$
            // The same name that apply checks is written here, so output from revert is accepted
            // by apply.
            item.setAttribute2("name", "CodeReverseEngineering"); //$NON-NLS-1$ //$NON-NLS-2$

            //remove model access code?
            XmlElementWrapper pathWrapper = item.getOrCreateNamed("option", true); //$NON-NLS-1$
            pathWrapper.setAttribute2("name", "RemoveModelAccCode"); //$NON-NLS-1$ //$NON-NLS-2$
            // Written as "true" or "false" and read back by Boolean.valueOf, so the value
            // round-trips.
            pathWrapper.createShapeChild(String.valueOf(info.isEnabled4()), true);

            //reverse association?
            pathWrapper = item.getOrCreateNamed("option", true); //$NON-NLS-1$
            pathWrapper.setAttribute2("name", "ReverseAssociation"); //$NON-NLS-1$ //$NON-NLS-2$
            // A short written by String.valueOf parses back with Short.parseShort in apply.
            pathWrapper.createShapeChild(String.valueOf(info.getLevel()), true);

            //VPIDE Path?
            pathWrapper = item.getOrCreateNamed("option", true); //$NON-NLS-1$
            pathWrapper.setAttribute2("name", "VPIDEInstallPath"); //$NON-NLS-1$ //$NON-NLS-2$
            pathWrapper.createShapeChild(info.getTitle6(), true);

            //JBuilder Path?
            pathWrapper = item.getOrCreateNamed("option", true); //$NON-NLS-1$
            pathWrapper.setAttribute2("name", "JBuilderInstallPath"); //$NON-NLS-1$ //$NON-NLS-2$
            pathWrapper.createShapeChild(info.getSubtitle(), true);

            //JDeveloper Path?
            pathWrapper = item.getOrCreateNamed("option", true); //$NON-NLS-1$
            pathWrapper.setAttribute2("name", "JDeveloperInstallPath"); //$NON-NLS-1$ //$NON-NLS-2$
            pathWrapper.createShapeChild(info.getDescription(), true);
        } else {
            throw new NotPersistableException(this, model);
        }

    }

}
