/*
 * Takes a pooled DnPmUpCommand and, when the text begins with parmUp_, fills its kind, flag, key,
 * group and value from the text; any other text returns the pooled command unchanged.
 */
package app.ui;

public class ParmUpParser implements ItemFactory {

    // Parses text of the form parmUp_<flag><key>,<group>:<value>
    private void parseParm(DnPmUpCommand cmd, String text) {
        cmd.kind = 2;
        int pos = "parmUp_".length();
        cmd.flag = text.charAt(pos++);

        // e.g. "parmUp_Xa,b:c" gives flag X, key a, group b and value c; without a comma, or a
        // colon after it, the remaining fields are left as they were.
        int p1 = text.indexOf(",", pos);
        if (p1 >= 0) {
            cmd.key = text.substring(pos, p1);

            pos = p1 + 1;
            p1 = text.indexOf(":", pos);
            if (p1 >= 0) {
                cmd.group = text.substring(pos, p1);
                cmd.value = text.substring(p1 + 1);
            }
        }
    }

    public AbstractTextProvider createItem(String text) {
        DnPmUpCommand cmd = PoolManager.getInstance().obtainLabel();
        if (text.startsWith("parmUp_")) {
            parseParm(cmd, text);
        }
        return cmd;
    }

}
