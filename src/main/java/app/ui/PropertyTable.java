/*
 * Builds a map of name=value lines parsed from text produced by a TimedProcess for the "set"
 * command. It keeps the names in their first-seen line order, and lookups are case-insensitive.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class PropertyTable {
	private static final String DEFAULT_SET = "set";
	private HashMap entries;
	private String[] orderedKeys;
/** 
 * Create a property table for the default set.
 */
public PropertyTable() {
	// Parses the text returned by getErrors of the process; whatever is returned is treated as
	// name=value lines.
	parse(new TimedProcess(DEFAULT_SET).getErrors());
}
/** 
 * Return a value for a property name, ignoring case.
 * @param key java.lang.String property name.
 * @return java.lang.String property value.
 */
public String lookup(String key) {
	// A linear scan with compareToIgnoreCase, so lookup is O(n). If two keys differ only in case,
	// which one wins depends on HashMap order; a missing key gives null.
	Iterator iterator; String value = null;
	iterator = entries.entrySet().iterator();
	while (value == null && iterator.hasNext()) {
		Map.Entry item = (Map.Entry)iterator.next();
		if (((String)item.getKey()).compareToIgnoreCase(key) == 0) {
			value = (String)item.getValue();
		}
	}
	return value;
}
/** 
 * Return an array of key strings.
 * @return java.lang.String[]
 */
public String[] getKeys() {
	Vector keys;
	// Key order here is HashMap order, not line order; use getOrderedKeys for the parsed order.
	keys = new Vector(entries.keySet());
	return (String[])keys.toArray(new String[keys.size()]);
}
/** 
 * Parse name=value lines from the text.
 */
private void parse(String text) {
	entries = new HashMap();
	String line; Vector lines = new Vector();
	try {
		BufferedReader reader = new BufferedReader
			(new StringReader(text));
		while ((line = reader.readLine()) != null) {
			if (line.length() == 0) continue;
			int index = line.indexOf("=");
			// Lines with no '=' or with '=' first are skipped. Only the first '=' splits, so
			// "A=b=c" gives name "A" and value "b=c", and "A=" gives an empty value.
			if (index > 0) {
				String name = line.substring(0, index);
				String value = "";
				if (index != line.length() - 1) {
					value = line.substring(index + 1);
				}
				// A repeated name keeps the later value in the map but appears twice in
				// orderedKeys.
				entries.put(name, value);
				lines.add(name);
			}
		}
	}
	catch (Throwable t) {
		// A parse failure is printed and the names read so far are still kept below.
		t.printStackTrace();
	}
	orderedKeys = (String[])lines.toArray(new String[lines.size()]);
}
public String toString() {
	// Writes entries back as name=value lines in HashMap order, not the original order.
	String key, value;
	StringBuffer buffer = new StringBuffer();
	Iterator iterator = entries.entrySet().iterator();
	while (iterator.hasNext()) {
		Map.Entry item = (Map.Entry)iterator.next();
		key = (String)item.getKey();
		value = (String)item.getValue();
		buffer.append(key);
		buffer.append("=");
		buffer.append(value);
		buffer.append("\n");
	}
	return buffer.toString();
}
public String[] getOrderedKeys() {
	return orderedKeys;
}
}
