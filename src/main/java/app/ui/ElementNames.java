/*
 * Eager singleton that turns a type id into readable, translated text.
 */
package app.ui;

/**
 * Display names of model element types: the type id split before each inner capital
 * ("UseCase" gives "Use Case") and translated.
 */
public class ElementNames {
    private static final ElementNames INSTANCE = new ElementNames();

    public static ElementNames getInstance() {
        return INSTANCE;
    }

    public String getDisplayName(String typeId) {
        // A null id gives an empty string without calling the translator.
        if (typeId == null) {
            return "";
        }
        StringBuffer name = new StringBuffer();
        for (int i = 0; i < typeId.length(); i++) {
            char c = typeId.charAt(i);
            // A space goes in only where a lowercase letter is followed by an uppercase one, so
            // acronyms stay joined. "XMLSchema" stays "XMLSchema", while "ActivityDiagram" gives
            // "Activity Diagram".
            if (i > 0 && Character.isUpperCase(c) && Character.isLowerCase(typeId.charAt(i - 1))) {
                name.append(' ');
            }
            name.append(c);
        }
        return LanguageManager.getInstance().translate(name.toString());
    }
}
