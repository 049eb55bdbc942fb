/*
 * XML schema simpleType node that allows at most one xs:restriction child.
 */
package app.ui;

public class SimpleTypeNode extends NamedModelElement {
	
	public GeneralizationBase getRestriction() {
		return (GeneralizationBase) getChildAt("xs:restriction", 0);
	}
	
	/**
	 * Returns the existing restriction, or adds and returns a new one when there is none.
	 */
	public GeneralizationBase findRestriction() {
		if (countChildren("xs:restriction") > 0) {
			return (GeneralizationBase) getChildAt("xs:restriction", 0);
		}
		return (GeneralizationBase) addChild("xs:restriction");
	}
	
	/**
	 * Null removes all restriction children. Inserting when one already exists throws
	 * UnsupportedOperationException, so a replacement must first be preceded by
	 * setRestriction(null).
	 */
	public void setRestriction(GeneralizationBase r) {
		
		if (r == null) {
			removeChildren("xs:restriction");
		} else {
			if (countChildren("xs:restriction") == 0) {
				insertChild(r);
			} else {
				throw new UnsupportedOperationException(
					"Only allow one Restriction in SimpleType"
				);
			}
		}
	}
	
	public boolean  hasRestriction() {
		return countChildren("xs:restriction") > 0;
	}
	
	SimpleTypeNode(XmlElementWrapper e) {
		super(e);
	}
	
	public final static String TYPE_NAME = "xs:simpleType";
}
