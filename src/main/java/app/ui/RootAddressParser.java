/*
 * Parses command strings beginning with rootAddCls_ or rootAddPkg_ into a CommandIdBuilder
 * obtained from the pool manager. Both forms set kind to 1 and take the character right after the
 * prefix as the visibility. The class form then reads comma-separated fields in a fixed order, and
 * the package form reads two. Any other command returns the pooled builder with no field set here.
 */
package app.ui;

public class RootAddressParser implements ItemFactory {
    private void parseClassRoot(CommandIdBuilder retVal, String command) {
        retVal.kind = 0x1;
        int pos = "rootAddCls_".length();
        // A command that is only the prefix makes charAt throw StringIndexOutOfBoundsException.
        retVal.visibility = command.charAt(pos);
        pos = pos + 1;
        // Each field needs its following comma, and parsing stops at the first one missing. For
        // example, "rootAddCls_+P,M,Q,2,L,D" gives visibility '+', parameters from "P", modifiers
        // from "M", name "Q", dimensions 2, label "L" and default "D".
        int nextPos = command.indexOf(",", pos);
        if (nextPos >= 0) {
            retVal.paramNames = ModelDeltaParser.splitList(command.substring(pos, nextPos));
            pos = nextPos + 1;
            nextPos = command.indexOf(',', pos);
            if (nextPos >= 0) {
                retVal.modifierNames = ModelDeltaParser.splitList(command.substring(pos, nextPos));
                pos = nextPos + 1;
                nextPos = command.indexOf(',', pos);
                if (nextPos >= 0) {
                    retVal.qualifiedName = command.substring(pos, nextPos);
                    pos = nextPos + 1;
                    nextPos = command.indexOf(",", pos);
                    if (nextPos >= 0) {
                        // A non-numeric dimensions field throws NumberFormatException out of
                        // createItem.
                        retVal.dimensions = Integer.parseInt(command.substring(pos, nextPos));
                        pos = nextPos + 1;
                        nextPos = command.indexOf(",", pos);
                        if (nextPos >= 0) {
                            retVal.label = command.substring(pos, nextPos);
                            // The default value takes the whole remainder, commas included.
                            retVal.defaultValue = command.substring(nextPos + 1);
                        }
                    }
                }
            }
        }
    }

    public AbstractTextProvider createItem(String command) {
        CommandIdBuilder retVal = PoolManager.getInstance().obtainHandle();
        if (command.startsWith("rootAddCls_")) {
            parseClassRoot(retVal, command);
        } else if (command.startsWith("rootAddPkg_")) {
            parsePackageRoot(retVal, command);
        }
        return retVal;
    }

    private void parsePackageRoot(CommandIdBuilder retVal, String command) {
        retVal.kind = 0x1;
        int pos = "rootAddPkg_".length();
        retVal.visibility = command.charAt(pos);
        pos = pos + 1;
        int nextPos = command.indexOf(",", pos);
        if (nextPos >= 0) {
            // For example, "rootAddPkg_-op,T" gives visibility '-', operation "op" and type "T";
            // the type keeps everything after the first comma.
            retVal.operationName = command.substring(pos, nextPos);
            retVal.typeName = command.substring(nextPos + 1);
        }
    }
}
