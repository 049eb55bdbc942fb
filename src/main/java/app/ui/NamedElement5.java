/*
 * Code element that keeps a default name and a generated active name, and finds elements in its
 * subtree by either name. Sub-elements come from getChildren for direct children, getChildren3 for
 * nested packages, getPins for fields and getBoxes for methods. create, open and obtain each
 * search locally first and descend into packages and then methods only when recursive is set. open
 * and obtain differ only in which name they compare.
 */
package app.ui;

public class NamedElement5 extends QualifiedNamedElement implements ModelRepository2 {

	NamedElement5(ProviderSet c) {
		super(c);
	}

	/**
	 * Returns the first direct sub-element whose default name is s. With recursive set, it then asks
	 * each package and then each method, in that order. A null s returns null. Sub-elements must
	 * implement ModelRepository2, or the cast throws.
	 */
	public CodeElement create(String s, boolean recursive) {
		CodeElement codeelement = null;
		if (s == null)
			return null;
		CodeElement acodeelement[] = getChildren();
		if (acodeelement != null) {
			int i = acodeelement.length;
			for (int j = 0; codeelement == null && j < i; j++)
				if (s.equals(((ModelRepository2) acodeelement[j]).getDefaultName()))
					codeelement = acodeelement[j];

		}
		if (codeelement == null && recursive) {
			Figure afigure[] = getChildren3();
			if (afigure != null) {
				int k = afigure.length;
				for (int l = 0; codeelement == null && l < k; l++)
					codeelement = ((ModelRepository2) afigure[l]).create(s, true);

			}
			if (codeelement == null) {
				CodeMethodBase acodemethodbase[] = getBoxes();
				if (acodemethodbase != null) {
					int i = acodemethodbase.length;
					for (int j = 0; codeelement == null && j < i; j++)
						codeelement = ((ModelRepository2) acodemethodbase[j]).create(s, true);

				}
			}
		}
		return codeelement;
	}

	/**
	 * Stores s as the default name that getDefaultName returns and that create and obtain compare
	 * against; nothing is removed.
	 */
	public void deleteByName(String s) {
		name = s;
	}

	public String getActiveName() {
		return activeName;
	}

	public String getDefaultName() {
		return name;
	}

	/**
	 * When a direct child has default name s, this returns this element itself, not the child.
	 * Otherwise it always asks each getChildren3 element and then each getBoxes element, with no
	 * recursive flag, and returns the first non-null answer. Those elements must be NamedElement5
	 * and ModelElement4 respectively, or the casts throw.
	 */
	public CodeElement getByName(String s) {
		CodeElement codeelement = null;
		if (s == null)
			return null;
		CodeElement acodeelement[] = getChildren();
		if (acodeelement != null) {
			int i = acodeelement.length;
			for (int j = 0; codeelement == null && j < i; j++)
				if (s.equals(((ModelRepository2) acodeelement[j]).getDefaultName()))
					codeelement = this;

		}
		if (codeelement == null) {
			Figure afigure[] = getChildren3();
			if (afigure != null) {
				int k = afigure.length;
				for (int l = 0; codeelement == null && l < k; l++)
					codeelement = ((NamedElement5) afigure[l]).getByName(s);

			}
			if (codeelement == null) {
				CodeMethodBase acodemethodbase[] = getBoxes();
				if (acodemethodbase != null) {
					int i = acodemethodbase.length;
					for (int j = 0; codeelement == null && j < i; j++)
						codeelement = ((ModelElement4) acodemethodbase[j]).getByName(s);

				}
			}
		}
		return codeelement;
	}

	public void setActive(String s) {
		// Changes the name that open compares against.
		activeName = s;
	}

	public void layout() {
	}

	/**
	 * Checks active names in order: packages, then fields, then methods, and the first match wins.
	 * With recursive set, the search then recurses into packages and methods only; fields are never
	 * searched further.
	 */
	public CodeElement open(String s, boolean recursive) {
		CodeElement codeelement = null;
		if (s == null)
			return null;
		Figure afigure[] = getChildren3();
		if (afigure != null) {
			int i = afigure.length;
			for (int j = 0; codeelement == null && j < i; j++) {
				NamedElement5 packageElement = (NamedElement5) afigure[j];
				if (s.equals(packageElement.getActiveName()))
					codeelement = packageElement;
			}

		}
		CodeField aattribute[] = null;
		if (codeelement == null) {
			aattribute = getPins();
			if (aattribute != null) {
				int k = aattribute.length;
				for (int l = 0; codeelement == null && l < k; l++) {
					NamedSettings field = (NamedSettings) aattribute[l];
					if (s.equals(field.getActiveName()))
						codeelement = field;
				}

			}
		}
		CodeMethodBase acodemethodbase[] = null;
		if (codeelement == null) {
			acodemethodbase = getBoxes();
			if (acodemethodbase != null) {
				int i = acodemethodbase.length;
				for (int j = 0; codeelement == null && j < i; j++) {
					ModelElement4 method = (ModelElement4) acodemethodbase[j];
					if (s.equals(method.getActiveName()))
						codeelement = method;
				}

			}
		}
		// This runs only when no local match was found, so the package and method arrays used here
		// have both been fetched above.
		if (codeelement == null && recursive) {
			if (afigure != null) {
				int i = afigure.length;
				for (int j = 0; codeelement == null && j < i; j++)
					codeelement = ((NamedElement5) afigure[j]).open(s, true);

			}
			if (codeelement == null && acodemethodbase != null) {
				int i = acodemethodbase.length;
				for (int j = 0; codeelement == null && j < i; j++)
					codeelement = ((ModelElement4) acodemethodbase[j]).open(s, true);

			}
		}
		return codeelement;
	}

	/**
	 * Uses the same order as open but compares default names. For example, obtain("x", true)
	 * returns a field named x inside a nested package when no package, field or method at this
	 * level is named x.
	 */
	public CodeElement obtain(String s, boolean recursive) {
		CodeElement codeelement = null;
		if (s == null)
			return null;
		Figure afigure[] = getChildren3();
		if (afigure != null) {
			int i = afigure.length;
			for (int j = 0; codeelement == null && j < i; j++) {
				NamedElement5 packageElement = (NamedElement5) afigure[j];
				if (s.equals(packageElement.getDefaultName()))
					codeelement = packageElement;
			}

		}
		CodeField aattribute[] = null;
		if (codeelement == null) {
			aattribute = getPins();
			if (aattribute != null) {
				int k = aattribute.length;
				for (int l = 0; codeelement == null && l < k; l++) {
					NamedSettings field = (NamedSettings) aattribute[l];
					if (s.equals(field.getDefaultName()))
						codeelement = field;
				}

			}
		}
		CodeMethodBase acodemethodbase[] = null;
		if (codeelement == null) {
			acodemethodbase = getBoxes();
			if (acodemethodbase != null) {
				int i = acodemethodbase.length;
				for (int j = 0; codeelement == null && j < i; j++) {
					ModelElement4 method = (ModelElement4) acodemethodbase[j];
					if (s.equals(method.getDefaultName()))
						codeelement = method;
				}

			}
		}
		if (codeelement == null && recursive) {
			if (afigure != null) {
				int i = afigure.length;
				for (int j = 0; codeelement == null && j < i; j++)
					codeelement = ((NamedElement5) afigure[j]).obtain(s, true);

			}
			if (codeelement == null && acodemethodbase != null) {
				int i = acodemethodbase.length;
				for (int j = 0; codeelement == null && j < i; j++)
					codeelement = ((ModelElement4) acodemethodbase[j]).obtain(s, true);

			}
		}
		return codeelement;
	}

	public boolean remove(CodeElement codeelement) {
		// Removes a direct child at once through the superclass and returns its result.
		return super.removeChildNow(codeelement);
	}

	private String name = null;

	/**
	 * Each instance draws its own id when it is built, so open can find it before setActive is
	 * ever called.
	 */
	private String activeName = IdGenerator2.nextBase64Id();

}
