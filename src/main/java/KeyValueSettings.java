/*
 * Reads the text of the "set" resource when constructed and keeps two views of it: every non-empty
 * line in order, and a map from the text before the first '=' to everything after it. getValue
 * finds keys without regard to case by scanning all entries. toString writes the map back as
 * key=value lines in HashMap order, not file order.
 */
import java.io.BufferedReader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class KeyValueSettings {
    private HashMap entries;
    private String[] lines;
    private static final String DEFAULT_SET = "set";

    public KeyValueSettings() {
        load(new TextResource("set").getText());
    }

    /**
     * Linear scan; if two keys differ only in case, whichever the HashMap yields first wins; null
     * when none match.
     */
    public String getValue(String key) {
        String value = null;
        Iterator iterator = this.entries.entrySet().iterator();
        while (value == null && iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (((String) entry.getKey()).compareToIgnoreCase(key) == 0) {
                value = (String) entry.getValue();
            }
        }
        return value;
    }

    public String[] getKeys() {
        Vector v = new Vector(this.entries.keySet());
        return (String[]) v.toArray(new String[v.size()]);
    }

    private void load(String text) {
        this.entries = new HashMap();
        Vector IDList = new Vector();
        try {
            BufferedReader rd = new BufferedReader(new StringReader(text));
            while (true) {
                String line = rd.readLine();
                if (line == null) {
                    break;
                } else if (line.length() != 0) {
                    IDList.add(line);
                    int equalsIndex = line.indexOf("=");
                    // Lines without '=' or starting with it stay in lines but add no entry;
                    // "a=b=c" maps "a" to "b=c", "a=" maps "a" to "", and a repeated key keeps its
                    // last value.
                    if (equalsIndex > 0) {
                        String key = line.substring(0, equalsIndex);
                        String value = "";
                        if (equalsIndex != line.length() - 1) {
                            value = line.substring(equalsIndex + 1);
                        }
                        this.entries.put(key, value);
                    }
                }
            }
        } catch (Throwable ex) {
            // On a read error the entries and lines gathered so far are kept.
            ex.printStackTrace();
        }
        this.lines = (String[]) IDList.toArray(new String[IDList.size()]);
    }

    public String toString() {
        StringBuffer text = new StringBuffer();
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            text.append(key);
            text.append("=");
            text.append(value);
            text.append("\n");
        }
        return text.toString();
    }

    public String[] getLines() {
        return this.lines;
    }
}
