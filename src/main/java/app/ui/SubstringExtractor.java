/*
 * For each boundary, returns the text between its first occurrence in pBase and the next pEnd,
 * e.g. "a=1;b=2;" with {"b=","c="} and ";" gives {"2", null}.
 */
package app.ui;

public class SubstringExtractor {
	private SubstringExtractor() {
	}

	public static String[] extractBetween(
			String pBase,
			String[] pBoundaries,
			String pEnd) {
		String[] result = new String[pBoundaries.length];
		for (int k = 0, limit = result.length; k < limit; ++k) {
			String boundary = pBoundaries[k];
			int bgn = pBase.indexOf(boundary);
			if (bgn > -1) {
				bgn += boundary.length();
				int nd = pBase.indexOf(pEnd, bgn);
				result[k] = pBase.substring(bgn, nd);
			}
		}
		return result;
	}
}
