/*
 * A value object describing a relationship condition by name, condition type, kind and
 * multiplicity. matches treats two conditions as equal only when all four fields agree exactly.
 */
package app.ui;

/** 
 * Describes a condition on a relationship.
 */
public class RelationshipCondition {
	private int kind;
	public static final int UNSET = -1;
	private String name = null;
	public static final int MODEL_TYPE_MULTIPLE = 2;
	/**
	 * Refers to MODEL_TYPE_ONE before its declaration, which compiles because both are constants;
	 * the value is 1.
	 */
	public static final int MODEL_TYPE_SINGLE = RelationshipCondition.MODEL_TYPE_ONE;
	public static final int UNSPECIFIED = -1;
	public static final int MODEL_TYPE_ONE = 1;
	private int multiplicity;
	public static final String MODEL_TYPE_CONTAINMENT = "RelationshipConditionModelTypeContainment";
	public static final int NONE = 0;
	/**
	 * The UNSET default is always overwritten, since every constructor calls setConditionType.
	 */
	private int conditionType = UNSET;
	public static final String ANY_TYPE = "RelationshipConditionAnyType";
	public static final int ANY_KIND = 1;
	public static final int DEFAULT_KIND = ANY_KIND;
/** 
 * @return int
 */
public int getConditionType() {
	return conditionType;
}
/** 
 * @param newConditionType int
 */
public void setConditionType(int newConditionType) {
	conditionType = newConditionType;
}
/** 
 * @param newMultiplicity int
 */
public void setMultiplicity(int newMultiplicity) {
	multiplicity = newMultiplicity;
}
/** 
 * Create a new relationship condition.
 * @param name java.lang.String
 */
public RelationshipCondition(String name, int conditionType) {
	// Defaults kind to ANY_KIND (1) and, through the next constructor, multiplicity to
	// MODEL_TYPE_ONE (1).
	this(name, conditionType, DEFAULT_KIND);
}
/** 
 * Create a new relationship condition.
 * @param name java.lang.String
 */
public RelationshipCondition(String name, int conditionType, int kind) {
	this(name, conditionType, kind, MODEL_TYPE_ONE);
}
/** 
 * Create a new relationship condition.
 * @param name java.lang.String
 */
public RelationshipCondition(String name, int conditionType, int kind, int multiplicity) {
	setName(name);
	setConditionType(conditionType);
	setKind(kind);
	setMultiplicity(multiplicity);
}
/** 
 * Compare to another RelationshipCondition
 * @return boolean
 */
public boolean matches(RelationshipCondition condition) {
	// A null argument never matches.
	boolean result = false;
	if (condition != null) {
		result = true;
		// The condition type is different.
		if (getConditionType() != condition.getConditionType()) {
			result = false;
		}
		else {
			// The multiplicity is different.
			if (getMultiplicity() != condition.getMultiplicity()) {
				result = false;
			}
			else {
				// the kind is different.
				if (getKind() != condition.getKind()) {
					result = false;
				}
				else {
					// The names must be the same.
					if (getName() == null) {
						if (condition.getName() != null) {
							result = false;
						}
					}
					else {
						if (!getName().equals(condition.getName())) {
							result = false;
						}
					}
				}
			}
		}
	}
	return result;
}
/** 
 * @param newName java.lang.String
 */
public void setName(String newName) {
	name = newName;
}
/** 
 * @param key int
 */
public void setKind(int key) {
	kind = key;
}
/** 
 * @return int
 */
public int getKind() {
	return kind;
}
/** 
 * @return int
 */
public int getMultiplicity() {
	return multiplicity;
}
/** 
 * @return java.lang.String
 */
public String getName() {
	return name;
}
}
