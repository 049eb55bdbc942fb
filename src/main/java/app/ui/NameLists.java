/*
 * Holds three name arrays. The constructor stores its first argument as second, its second as
 * first, and its third as third.
 */
package app.ui;

public class NameLists {

	private String[] first;

	private String[] second;

	private String[] third;

	public String[] getFirst() {
		return first;
	}

	public String[] getSecond() {
		return second;
	}

	public String[] getThird() {
		return third;
	}

	public NameLists(String[] lnames, String[] mnames, String[] fnames) {
		this.first = mnames;
		this.third = fnames;
		this.second = lnames;
	}

}
