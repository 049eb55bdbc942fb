/*
 * Fills a caller-supplied Hashtable with help topic keys, each mapped to a relative help page
 * path, from one shared instance created when the class loads. The keys fall into three groups:
 * diagram-prefixed element names, plain element names, and page paths that map to themselves. This
 * lets a lookup succeed whether the caller holds a topic name or a page path. The class keeps no
 * state of its own, and every result lives in the table passed to addTopics.
 */
package app.ui;

import java.util.Hashtable;

class HelpTopicMap5 implements DiagramConstants2, UmlConstants, HelpTopicIndex
{
	/**
	 * Set once during class initialisation and never reassigned, so class loading guarantees it
	 * exists before getInstance can return it.
	 */
	private static HelpTopicMap5 instance;
	
	/**
	 * Runs as part of class initialisation, before any static method of this class can be called.
	 */
	static
	{
		instance = new HelpTopicMap5();
	}

	/**
	 * Private so that the static initialiser is the only place an instance is made.
	 */
	private HelpTopicMap5()
	{
		
	}
	
	/**
	 * Returns the same object on every call.
	 */
	public static HelpTopicMap5 getInstance()
	{
		return instance;
	}	
	
	/**
	 * Adds entries with Hashtable.put, so a key already present in topics has its value replaced,
	 * and keys not listed here are left as they were. A null topics argument throws
	 * NullPointerException at the first put. Every key and value is a non-null literal. Paths use
	 * a backslash separator, written as a doubled backslash in the Java literals.
	 */
	public void addTopics(Hashtable topics)
	{
//---------------------------------------------------------
// Class Diagram disambiguations.  
//---------------------------------------------------------		
		topics.put(
			"ClassDiagram-NOTE", 
			"Chapter1\\Chapter_1_Introduction.htm"); 
  
		// Like the NOTE key just above, this key points at the chapter 1 introduction. Every other
		// value in the table points into Chapter5.
		topics.put(
			"ClassDiagram-Anchor", 
			"Chapter1\\Chapter_1_Introduction.htm"); 

		// The ClassDiagram-prefixed keys resolve to the same pages as their plain forms further
		// down. For example, ClassDiagram-Constraint and Constraint both give
		// Chapter5\Constraint.htm.
		topics.put(
			"ClassDiagram-Constraint", 
			"Chapter5\\Constraint.htm"); 

		topics.put(
			"ClassDiagram-Subsystem", 
			"Chapter5\\Subsystem.htm"); 

		topics.put(
			"ClassDiagram-Package", 
			"Chapter5\\Package.htm"); 

		topics.put(
			"ClassDiagram-Model", 
			"Chapter5\\Model.htm");  
 
		topics.put(
			"ClassDiagram-Class", 
			"Chapter5\\Class.htm"); 

		topics.put(
			"ClassDiagram-Generalization", 
			"Chapter5\\Generalization.htm"); 
 
		topics.put(
			"ClassDiagram-Usage", 
			"Chapter5\\Usage.htm"); 

		topics.put(
			"ClassDiagram-Realization", 
			"Chapter5\\Realization.htm"); 

		topics.put(
			"ClassDiagram-Association", 
			"Chapter5\\Association.htm"); 

		topics.put(
			"ClassDiagram-Aggregation", 
			"Chapter5\\Aggregation.htm"); 

		topics.put(
			"ClassDiagram-Composition", 
			"Chapter5\\Composition.htm"); 

		// The NARY key leads to a page whose file name spells the element out as
		// N-ary_Association.
		topics.put(
			"ClassDiagram-NARY", 
			"Chapter5\\N-ary_Association.htm"); 

		topics.put(
			"ClassDiagram-AssociationClass", 
			"Chapter5\\Association_Class.htm"); 

		topics.put(
			"ClassDiagram-Dependency", 
			"Chapter5\\Dependency.htm"); 

		topics.put(
			"ClassDiagram-Abstraction", 
			"Chapter5\\Abstraction.htm"); 

		// Binding dependency keys use the shorter page name Binding.htm.
		topics.put(
			"ClassDiagram-BindingDependency", 
			"Chapter5\\Binding.htm"); 

		topics.put(
			"ClassDiagram-Permission", 
			"Chapter5\\Permission.htm"); 

		topics.put(
			"ClassDiagram-Collaboration", 
			"Chapter5\\Collaboration.htm"); 

		// Containment has only this prefixed key. The plain element group has no Containment
		// entry, and it has none for Aggregation or Composition either.
		topics.put(
			"ClassDiagram-Containment", 
			"Chapter5\\Containment.htm");  
		
//---------------------------------------------------------
// Class Diagram elements.
//---------------------------------------------------------		
		topics.put(
			"Constraint", 
			"Chapter5\\Constraint.htm"); 
 		
		// Plain element keys, without the diagram prefix, resolve to the same pages as their
		// prefixed forms above.
		topics.put(
			"Subsystem", 
			"Chapter5\\Subsystem.htm"); 
 		
		topics.put(
			"Package", 
			"Chapter5\\Package.htm"); 
 		
		topics.put(
			"Model", 
			"Chapter5\\Model.htm");  
 
		topics.put(
			"Class", 
			"Chapter5\\Class.htm"); 

		topics.put(
			"Generalization", 
			"Chapter5\\Generalization.htm"); 
 
		topics.put(
			"Usage", 
			"Chapter5\\Usage.htm"); 
 
		topics.put(
			"Realization", 
			"Chapter5\\Realization.htm"); 
 
		topics.put(
			"Association", 
			"Chapter5\\Association.htm"); 
 
		topics.put(
			"NARY", 
			"Chapter5\\N-ary_Association.htm"); 
 
		topics.put(
			"AssociationClass", 
			"Chapter5\\Association_Class.htm"); 
 
		topics.put(
			"Dependency", 
			"Chapter5\\Dependency.htm"); 
 
		topics.put(
			"Abstraction", 
			"Chapter5\\Abstraction.htm"); 
 
		topics.put(
			"BindingDependency", 
			"Chapter5\\Binding.htm"); 
 
		topics.put(
			"Permission", 
			"Chapter5\\Permission.htm"); 
 
		// Collaboration closes the plain element group. The next key maps the diagram as a whole
		// to its chapter page.
		topics.put(
			"Collaboration", 
			"Chapter5\\Collaboration.htm"); 

//---------------------------------------------------------
// Class Diagram help pages.
//---------------------------------------------------------		
		topics.put(
			"ClassDiagram",
			"Chapter5\\Chapter_5_Working_with_Class_Diagrams.htm");  
  
		// From here on, each page path is stored as a key mapped to itself. A caller holding a
		// path can pass it through the same lookup as a topic name and get the path back
		// unchanged. The ClassDiagram key just above shares its target with this entry.
		topics.put(
			"Chapter5\\Chapter_5_Working_with_Class_Diagrams.htm",
			"Chapter5\\Chapter_5_Working_with_Class_Diagrams.htm");  
		topics.put(
			"Chapter5\\Creating_Class_Diagrams.htm",
			"Chapter5\\Creating_Class_Diagrams.htm");  
		topics.put(
			"Chapter5\\Editing_Class_Diagrams.htm",
			"Chapter5\\Editing_Class_Diagrams.htm");  
		// Pages already used as values above, such as Package.htm, are also registered as keys
		// here, so each element page can be reached directly by its path.
		topics.put(
			"Chapter5\\Package.htm",
			"Chapter5\\Package.htm");  
		topics.put(
			"Chapter5\\Package_Resource_Centric_Interface.htm",
			"Chapter5\\Package_Resource_Centric_Interface.htm");  
		topics.put(
			"Chapter5\\Package_Extra_Resource_Centric_Interface.htm",
			"Chapter5\\Package_Extra_Resource_Centric_Interface.htm");  
		topics.put(
			"Chapter5\\Subsystem_Extra_Resource_Centric_Interface.htm",
			"Chapter5\\Subsystem_Extra_Resource_Centric_Interface.htm");  
		topics.put(
			"Chapter5\\Subsystem.htm",
			"Chapter5\\Subsystem.htm");  
		topics.put(
			"Chapter5\\Subdiagrams.htm",
			"Chapter5\\Subdiagrams.htm");  
		topics.put(
			"Chapter5\\Subsystem_Resource_Centric_Interface.htm",
			"Chapter5\\Subsystem_Resource_Centric_Interface.htm");  
		topics.put(
			"Chapter5\\Model.htm",
			"Chapter5\\Model.htm");  
		topics.put(
			"Chapter5\\Model_Resource_Centric_Interface.htm",
			"Chapter5\\Model_Resource_Centric_Interface.htm");  
		topics.put(
			"Chapter5\\Model_Extra_Resource_Centric_Interface.htm",
			"Chapter5\\Model_Extra_Resource_Centric_Interface.htm");  
		topics.put(
			"Chapter5\\Class_Resource_Centric_Interface.htm",
			"Chapter5\\Class_Resource_Centric_Interface.htm");  
		topics.put(
			"Chapter5\\Class_Extra_Resource_Centric_Interface.htm",
			"Chapter5\\Class_Extra_Resource_Centric_Interface.htm");  
		topics.put(
			"Chapter5\\Defining_Abstract_Class.htm",
			"Chapter5\\Defining_Abstract_Class.htm");  
		topics.put(
			"Chapter5\\Defining_Class_Visibility.htm",
			"Chapter5\\Defining_Class_Visibility.htm");  
		topics.put(
			"Chapter5\\Adding_Attribute.htm",
			"Chapter5\\Adding_Attribute.htm");  
		topics.put(
			"Chapter5\\Showing_Attribute_Option.htm",
			"Chapter5\\Showing_Attribute_Option.htm");  
		topics.put(
			"Chapter5\\Hiding_Attribute.htm",
			"Chapter5\\Hiding_Attribute.htm");  
		topics.put(
			"Chapter5\\Attribute_Sort_Type.htm",
			"Chapter5\\Attribute_Sort_Type.htm");  
		topics.put(
			"Chapter5\\Showing_Inherited_Attribute.htm",
			"Chapter5\\Showing_Inherited_Attribute.htm");  
		topics.put(
			"Chapter5\\Adding_Operation.htm",
			"Chapter5\\Adding_Operation.htm");  
		topics.put(
			"Chapter5\\Show_Operation_Option.htm",
			"Chapter5\\Show_Operation_Option.htm");  
		topics.put(
			"Chapter5\\Hiding_Operations.htm",
			"Chapter5\\Hiding_Operations.htm");  
		topics.put(
			"Chapter5\\Operation_Sort_Type.htm",
			"Chapter5\\Operation_Sort_Type.htm");  
		topics.put(
			"Chapter5\\Adding_Template_Parameter.htm",
			"Chapter5\\Adding_Template_Parameter.htm");  
		topics.put(
			"Chapter5\\Visibility_Style.htm",
			"Chapter5\\Visibility_Style.htm");  
		topics.put(
			"Chapter5\\Real-Time_Code_Generation.htm",
			"Chapter5\\Real-Time_Code_Generation.htm");  
		topics.put(
			"Chapter5\\Code_Reserve_Engineering.htm",
			"Chapter5\\Code_Reserve_Engineering.htm");  
		topics.put(
			"Chapter5\\N-ary_Association.htm",
			"Chapter5\\N-ary_Association.htm");  
		topics.put(
			"Chapter5\\N-ary_Association_Extra_Resource_Centric_Interface.htm",
			"Chapter5\\N-ary_Association_Extra_Resource_Centric_Interface.htm");  
		topics.put(
			"Chapter5\\N-ary_Association_Resource_Centric_Interface.htm",
			"Chapter5\\N-ary_Association_Resource_Centric_Interface.htm");  
		topics.put(
			"Chapter5\\Collaboration.htm",
			"Chapter5\\Collaboration.htm");  
		topics.put(
			"Chapter5\\Collaboration_Resource_Centric_Interface.htm",
			"Chapter5\\Collaboration_Resource_Centric_Interface.htm");  
		topics.put(
			"Chapter5\\Collaboration_Extra_Resource_Centric_Interface.htm",
			"Chapter5\\Collaboration_Extra_Resource_Centric_Interface.htm");  
		topics.put(
			"Chapter5\\Constraint.htm",
			"Chapter5\\Constraint.htm");  
		topics.put(
			"Chapter5\\Usage.htm",
			"Chapter5\\Usage.htm");  
		topics.put(
			"Chapter5\\Realization.htm",
			"Chapter5\\Realization.htm");  
		topics.put(
			"Chapter5\\Dependency.htm",
			"Chapter5\\Dependency.htm");  
		topics.put(
			"Chapter5\\Abstraction.htm",
			"Chapter5\\Abstraction.htm");  
		topics.put(
			"Chapter5\\Binding.htm",
			"Chapter5\\Binding.htm");  
		topics.put(
			"Chapter5\\Permission.htm",
			"Chapter5\\Permission.htm");  
		topics.put(
			"Chapter5\\Association.htm",
			"Chapter5\\Association.htm");  
		// The resource centric interface pages appear only in this self-mapped group; no topic
		// name leads to them.
		topics.put(
			"Chapter5\\Aggregation_Resource_Centric_Interface.htm",
			"Chapter5\\Aggregation_Resource_Centric_Interface.htm");  
		topics.put(
			"Chapter5\\Aggregation.htm",
			"Chapter5\\Aggregation.htm");  
		topics.put(
			"Chapter5\\Association_Resource_Centric_Interface.htm",
			"Chapter5\\Association_Resource_Centric_Interface.htm");  
		topics.put(
			"Chapter5\\Composition.htm",
			"Chapter5\\Composition.htm");  
		topics.put(
			"Chapter5\\Composition_Resource_Centric_Interface.htm",
			"Chapter5\\Composition_Resource_Centric_Interface.htm");  
		topics.put(
			"Chapter5\\Generalization.htm",
			"Chapter5\\Generalization.htm");  
		topics.put(
			"Chapter5\\Association_Class.htm",
			"Chapter5\\Association_Class.htm");  
		topics.put(
			"Chapter5\\Containment.htm",
			"Chapter5\\Containment.htm");  
		// No key is written twice within this method, so the order of the puts does not change the
		// resulting table.
		topics.put(
			"Chapter5\\Class.htm",
			"Chapter5\\Class.htm");  
	}
}
