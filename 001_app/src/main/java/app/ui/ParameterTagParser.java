package app.ui;

import java.util.Vector;

public class ParameterTagParser extends AbstractEditorFactory {
    private static final String EDITABLE = "editable";
    private static final String VALUE = "value";

    public TypeDescriptor createEditor(XmlElementWrapper tag) {
        String name = tag.getStringValue("name");
        boolean isOptional = tag.getBooleanAttribute("optional", false);

        ChoiceOption option = new ChoiceOption(name, isOptional);

        Vector<String> choices = new Vector<>();
        for (int i = 0, n = tag.childCount(); i < n; i++) {
            XmlElementWrapper choice = tag.getAt(i);
            String choiceStr = choice.getStringValue(ParameterTagParser.VALUE);
            if (choiceStr != null) {
                choices.add(choiceStr);
            }
        }
        option.setDefaultValue(tag.getStringValue("defaultValue"));
        option.setEditable(tag.getBooleanValue(ParameterTagParser.EDITABLE));
        String[] temp = new String[choices.size()];
        choices.toArray(temp);
        option.setChoices(temp);
        return option;
    }
}
