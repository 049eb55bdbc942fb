/*
 * Hands out sequential ids J_0, J_1, J_2 and so on from one static counter.
 */
package app.ui;

public class IdGenerator3 {
	private static int counter = 0;

	public static String nextPrefixedId() {
		return "J_" + (counter++);
	}

	private IdGenerator3() {
	}
}
