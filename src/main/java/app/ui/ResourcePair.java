/*
 * Holds one ColorSettings and an array of them, both set in the constructor. The array is stored
 * and returned by reference.
 */
package app.ui;

public class ResourcePair {
	private ColorSettings first;
	private ColorSettings[] second;

	public ResourcePair(ColorSettings a, ColorSettings[] b) {
		this.first = a;
		this.second = b;
	}

	public ColorSettings getFirst() {
		return first;
	}

	public ColorSettings[] getSecond() {
		return second;
	}

}
