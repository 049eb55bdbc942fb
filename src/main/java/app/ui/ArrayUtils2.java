package app.ui;

public class ArrayUtils2 {
	/**
	 * Concatenates two arrays; returns an empty array if either is null.
	 */
	public static Object[] concat(Object[] array1, Object[] array2) {
		if (array1 == null || array2 == null) {
			return new Object[0];
		}
		int length1 = array1.length;
		int length2 = array2.length;
		// Example: lengths 2 and 3 give 5 slots; index 3 takes array2[1].
		Object[] result = new Object[length1 + length2];
		for (int i = 0; i < result.length; i++) {
			if (i < length1) {
				result[i] = array1[i];
			} else {
				result[i] = array2[i - length1];
			}
		}
		return result;
	}
}
