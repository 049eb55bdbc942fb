/*
 * Orders version strings by their dot-separated parts, comparing two parts as integers when both
 * parse and as strings otherwise.
 */
package app.ui;

import java.util.StringTokenizer;

public class VersionComparator implements Comparer {
	public VersionComparator() {
		super();
	}
	/**
	 * @see Comparer
	 */
	public int compare(Object o1, Object o2) {
		String s1 = o1.toString();
		String s2 = o2.toString();
		StringTokenizer t1 = new StringTokenizer(s1, ".");
		StringTokenizer t2 = new StringTokenizer(s2, ".");
		int result = 0;
		while (t1.hasMoreTokens() && t2.hasMoreTokens()) {
			if (result == 0) {
				String curS1 = t1.nextToken();
				String curS2 = t2.nextToken();
				int curRes = 0;
				try {
					int num1 = Integer.parseInt(curS1);
					int num2 = Integer.parseInt(curS2);
					if (num1 < num2) {
						curRes = -1;
					} else if (num1 > num2) {
						curRes = 1;
					}
				} catch (NumberFormatException err) {
					// Parts that do not both parse fall back to string order: "10" against "9a"
					// compares as text and gives a negative result.
					curRes = curS1.compareTo(curS2);
				}
				if (curRes != 0) {
					return curRes;
				}
			}
		}
		// When all shared parts match, the string with more parts is greater: "1.2.1" comes after
		// "1.2", while "1.2" and "1.02" are equal.
		if (t1.hasMoreTokens()) {
			result = 1;
		} else if (t2.hasMoreTokens()) {
			result = -1;
		}
		return result;
	}
}
