/*
 * Shared string constants for model property keys, diagram and element type names, visibility and
 * multiplicity literals, and related labels. As an interface, its fields are implicitly public
 * static final and can be used unqualified by implementing classes.
 */
package app.ui;

public interface ModelStrings
{	
	/**
	 * Used as the description key when an importer stores an element's documentation text.
	 */
	public static final String DOCUMENTATION = "documentation" ;
	public static final String IMPLEMENTATION = "Implementation" ;

	public static final String CLASS_DIAGRAM = "ClassDiagram" ;
	public static final String USE_CASE_DIAGRAM = "UseCaseDiagram" ;

    /**
     * Visibility values are capitalized words, not Java keywords.
     */
    public static final String PUBLIC_VISIBILITY = "Public" ;
    public static final String PRIVATE_VISIBILITY = "Private" ;
    public static final String PROTECTED_VISIBILITY = "Protected" ;
	
	public static final String STEREOTYPE = "stereotype" ;
	/**
	 * Multiplicity literals use the ".." range notation, the same form ZERO_OR_ONE builds from
	 * ZERO and ONE.
	 */
	public static final String ONE_TO_N = "1..n" ;
	public static final String ZERO_TO_N = "0..n" ;
	
    public static final String INTERFACE = "Interface" ;
	public static final String ACTOR = "Actor" ;
	
    /**
     * These strings include spaces, so compare them exactly.
     */
    public static final String BY_VALUE = "By Value" ;
	public static final String BY_REFERENCE= "By Reference" ;	

    public static final String LABEL = "label"  ;
	public static final String CONCURRENCY = "concurrency" ;
	public static final String LOCATION = "location" ;
    public static final String SUPERCLASSES = "superclasses" ;
	public static final String ABSTRACT = "abstract";
	public static final String INCLUDE = "include" ;
	public static final String EXTEND= "extend" ;
	public static final String VERTICES = "vertices" ;
	public static final String EXTERNAL_DOCS = "external_docs" ;
	public static final String STATE_DIAGRAMS = "statediagrams";

	public static final String ACTIVE = "Active";
	public static final String PARTITIONS = "partitions";
	public static final String N = "n";
	public static final String STATE_MACHINE = "statemachine";

	/**
	 * Represent digit 0 as string
	 */
	public static final String ZERO = "0";

	/**
	 * Represent digit 1 as string
	 */
	public static final String ONE = "1";

	/**
	 * Represent multiplicity range 0..1
	 */
	public static final String ZERO_OR_ONE = ZERO + ".." + ONE;
	
}
