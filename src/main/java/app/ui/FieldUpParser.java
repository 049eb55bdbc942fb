/*
 * Turns a text line into a pooled FieldUpdateCommand and fills its fields only when the line
 * starts with the fildUp_ prefix.
 */
package app.ui;

public class FieldUpParser implements ItemFactory {

    public AbstractTextProvider createItem(String line) {
        FieldUpdateCommand cmd = PoolManager.getInstance().obtainConnector();
        if (line.startsWith("fildUp_")) {
            parseFieldUpSpec(cmd, line);
        }
        return cmd;
    }

    /**
     * Reads one mode character after the prefix, then fields cut at a comma, a colon and three
     * more commas, with the rest as the initial value. For example,
     * fildUp_Xf,Owner:attr,1,sig,init gives mode X, field f, class Owner, attribute attr,
     * modifiers 1, signature sig and value init. A missing separator stops parsing and leaves the
     * later fields untouched, and non-numeric modifiers throw NumberFormatException.
     */
    private void parseFieldUpSpec(FieldUpdateCommand cmd, String spec) {
        cmd.kind = 2;
        int offset = "fildUp_".length();
        cmd.mode = spec.charAt(offset);

        offset++;
        int pos = spec.indexOf(",", offset);
        if (pos < 0) {
            return;
        }
        cmd.fieldName = spec.substring(offset, pos);

        offset = pos + 1;
        pos = spec.indexOf(":", offset);
        if (pos < 0) {
            return;
        }
        cmd.declaringClass = spec.substring(offset, pos);

        offset = pos + 1;
        pos = spec.indexOf(",", offset);
        if (pos < 0) {
            return;
        }
        cmd.attrName = spec.substring(offset, pos);

        offset = pos + 1;
        pos = spec.indexOf(",", offset);
        if (pos < 0) {
            return;
        }
        cmd.modifiers = Integer.parseInt(spec.substring(offset, pos));

        offset = pos + 1;
        pos = spec.indexOf(",", offset);
        if (pos < 0) {
            return;
        }
        cmd.signature = spec.substring(offset, pos);

        cmd.initialValue = spec.substring(pos + 1);
    }
}
