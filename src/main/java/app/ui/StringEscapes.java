package app.ui;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class StringEscapes {

	public static String escapeNonAscii(String str) {

		if (str == null) {
			return "";
		}

		StringBuffer retStr = new StringBuffer(str.length());
		int len = str.length();
		for (int i = 0; i < len; i++) {
			char intValue = str.charAt(i);
			if ((intValue >= ' ' && intValue <= '~')
				|| (intValue == '\t')
				|| (intValue == '\n')
				|| (intValue == '\r')
				|| (intValue == '\f')) {
				retStr.append(str.charAt(i)); // printableChars are kept as-is
			} else {
				String hexValue = new StringBuffer()
					.append("0000")
					.append(Integer.toString(intValue, 16))
					.toString();
				int hexLen = hexValue.length();
				retStr.append(
					new StringBuffer()
						.append("\\u")
						.append(hexValue.substring(hexLen - 4, hexLen))
						.toString());
			}
		}

		return retStr.toString();
	}
	public static synchronized void unescapeAttributes(Element e) {
		NamedNodeMap nodeMap = e.getAttributes();
		for (int i = 0; i < nodeMap.getLength(); i++) {
			String attrStr = e.getAttribute(nodeMap.item(i).getNodeName());
			e.setAttribute(nodeMap.item(i).getNodeName(), unescapeUnicode(attrStr));
		}

	}
	public static synchronized String unescapeUnicode(String str) {

		if (str.indexOf("\\u") >= 0) {
			StringBuffer retStr = new StringBuffer(str.length());
			int len = str.length();

			for (int i = 0; i < len; i++) {
				char intValue = str.charAt(i);
				if (intValue == '\\' && i + 1 < len && str.charAt(i + 1) == 'u') {
					try {
						StringBuffer tmpStr = new StringBuffer();
						tmpStr.append(str.charAt(i + 2));
						tmpStr.append(str.charAt(i + 3));
						tmpStr.append(str.charAt(i + 4));
						tmpStr.append(str.charAt(i + 5));
						retStr.append(
							(char) Integer.parseInt(tmpStr.toString(), 16));
						// Skips the u and all four digits; the loop's own increment then moves
						// past the last digit.
						i += 5;
					} catch (Exception ex) {
						retStr.append(intValue);
					}
				} else {
					retStr.append(intValue);
				}
			}

			return retStr.toString();
		} else {
			return str;
		}
	}

}
