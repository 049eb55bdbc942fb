/*
 * Turns an XML parameter tag into a NamedItemDescriptor. It reads the name, an optional flag
 * (default false), the default value and the editable flag. Each child's "value" becomes an alias
 * in child order, and children without one are skipped.
 */
package app.ui;

import java.util.Vector;

public class ParameterTagParser extends AbstractEditorFactory {
    private static final String EDITABLE = "editable";
    private static final String VALUE = "value";

    public TypeDescriptor createEditor(XmlElementWrapper tag) {
        String name = tag.getStringValue("name");
        boolean isOptional = tag.getBooleanAttribute("optional", false);

        NamedItemDescriptor option = new NamedItemDescriptor(name, isOptional);

        Vector<String> choices = new Vector<>();
        for (int i = 0, n = tag.countNamed(null); i < n; i++) {
            XmlElementWrapper choice = tag.getAt(i);
            String choiceStr = choice.getStringValue(ParameterTagParser.VALUE);
            if (choiceStr != null) {
                choices.add(choiceStr);
            }
        }
        option.setItemName(tag.getStringValue("defaultValue"));
        option.setActive(tag.getBooleanValue(ParameterTagParser.EDITABLE));
        String[] temp = new String[choices.size()];
        choices.toArray(temp);
        option.setAliases(temp);
        return option;
    }
}
