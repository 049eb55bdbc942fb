/*
 * A serializable key made of owner, name and type strings. Two keys are equal when all three
 * strings match, and hashCode uses the same three fields. Name and type have setters, so a key
 * changed after it was put in a HashMap or HashSet will no longer be found there.
 */
package app.ui;

import java.io.Serializable;
import java.util.Objects;

public class ModelElementKey implements Serializable {
	private String name;

	private String owner;

	private String type;

	public String getOwner() {
		return this.owner;
	}

	public boolean equals(Object target) {
		if (target instanceof ModelElementKey) {
			ModelElementKey key = (ModelElementKey) target;
			// This key's three fields must be non-null, or equals throws NullPointerException. The
			// other key's fields may be null.
			if (this.owner.equals(key.getOwner())
					&& this.name.equals(key.getName())
					&& this.type.equals(key.getType())) {
				return true;
			}
		}
		return false;
	}

	public int hashCode() {
		return Objects.hash(this.owner, this.name, this.type);
	}

	public ModelElementKey(String owner2, String name2, String type2) {
		this.owner = owner2;
		this.name = name2;
		this.type = type2;
	}

	public void setName(String name2) {
		this.name = name2;
	}

	public String getName() {
		return this.name;
	}

	public void setType(String type2) {
		this.type = type2;
	}

	public String getType() {
		return this.type;
	}
}
