/*
 * Builds a signature of the form key : type = default for a model element through ElementProxy3,
 * with each part switched on by its own flag. lookupValue only logs and returns false.
 */
package app.ui;

public class SignatureFormatter2 {

    private final GrammarParser owner;

    public SignatureFormatter2(GrammarParser parser) {

        owner = parser;
    }

    public StringBuffer formatSignature(ModelElement5 el, boolean suffix, boolean prefix, boolean withDefault) {

        StringBuffer sb = new StringBuffer();
        ElementProxy3 proxy = new ElementProxy3(el);

        if (prefix) sb.append(proxy.getElementKey());

        if (suffix) {

            String type = proxy.getTypeName();
            if (type != null && type.trim().length() > 0) {

                if (prefix) sb.append(" : ");

                sb.append(type);
            }
        }

        if (withDefault) {

            String type = proxy.getDefaultValueText();
            if (type != null && type.trim().length() > 0) {

                // The separator depends on the flags, not on what was written: with suffix on,
                // prefix off, a blank type and a default of 5, the result is a space followed by =
                // 5.
                if (prefix || suffix) sb.append(" = ");

                sb.append(type);
            }
        }

        return sb;
    }

    public boolean lookupValue(String s, ModelElement5 element) {

        Log.logLine("Should not use it directly.");

        return false;
    }
}
