/*
 * Serializable key of three strings plus an extra string. Equality and hashing both use only the
 * first, second and third strings, so a key can be copied or have its extra changed and still
 * match the same entries.
 */
package app.ui;

import java.io.Serializable;
import java.util.Objects;

/**
 * Key made of three strings plus extra, and equals() never compares extra.
 */
public class ModelKey implements Serializable {

	private String first;
	private String second;
	private String third;
	private String extra;

	public boolean equals(Object obj) {
		if (obj instanceof ModelKey) {
		    ModelKey key = (ModelKey) obj;
			// Objects.equals treats two nulls as equal, so ("a", null, "c") matches ("a", null,
			// "c").
			if (Objects.equals(key.getFirst(), first) && Objects.equals(key.getSecond(), second) && Objects.equals(key.getThird(), third))
				return true;
			else return false;
		}
		else return false;
	}

	public int hashCode() {
		// Matches equals(): keys that differ only in extra hash alike.
		return Objects.hash(first, second, third);
	}

	/**
	 * The copy carries extra too, and the string instances are shared.
	 */
	public ModelKey copy() {
		return new ModelKey(first, second, third, extra);
	}

	/**
	 * Changing a compared field changes the hash, so a key stored in a hash map can no longer be
	 * found there.
	 */
	public void setThird(String third) {
		this.third = third;
	}

	public void setSecond(String second) {
		this.second = second;
	}

	public ModelKey(String first, String second, String third, String extra) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.extra = extra;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public String getSecond() {
		return second;
	}

	public String getFirst() {
		return first;
	}

	public String getThird() {
		return third;
	}
    
}
