/*
 * Checks a class model element and returns false on any error it dispatches: bad names of the
 * class or its dependencies, modifier conflicts and superclass rules. The parent, attributes and
 * operations go to the root validator, and operations also receive the single non-interface
 * superclass. Relationship kinds are reported through reportIssue. getGeneralizationParents
 * collects the Class targets of generalizations that are not interfaces.
 */
package app.ui;

import java.util.Vector;

public class UmlRuleValidator extends AbstractValidator2
{

	/**
	 * Validate a class.
	 * 
	 * An object is valid if
	 *     it's name is a valid JAVA class name
	 *     it is in a valid JAVA package
	 *     its modifiers are consistent
	 *     its dependencies have valid names
	 *     it has at most one allowed super class
	 *
	 * @param object The object to be validated
	 * @param mv     The root validator
	 */

	public boolean validate(ModelElement5 object, AbstractValidator mv, Object extra)
	{
		boolean valid = true;

		// Check name.

		if (!IdentifierChecker.isValidIdentifier(object.getName()))
		{
			dispatch(context.invalidNameError(object));
			valid = false;
		}

		// check parent package.

		ContainerElement2 parent = object.getParent();
		if (parent != null)
		{
			if (!mv.validate(parent,null))
			{
				valid = false;
			}
		}

		boolean isFinal = false;
		boolean isAbstract = false;
		boolean isInterface = false;

		// Check modifiers are consistent with each other.
		ElementNode n = new ElementNode();
		n.setNode(object);
		// The declarer is bound to the element through an ElementNode and released with
		// setOwner(null) once the flags are read. A failure while reading marks the class invalid
		// and leaves the flags false.
		final JavaClassDeclarer cdeclarer = n.getActions();
		try {
			isFinal = cdeclarer.isFinal();
			isAbstract = cdeclarer.isStatic();
			isInterface = cdeclarer.isInterface();
		}
		catch(Throwable e) {
			Log.logStackTraceDebug(e);
			valid = false;
		}
		cdeclarer.setOwner(null);

		// isFinal with isAbstract dispatches abstractOrFinalError; otherwise isFinal with
		// isInterface dispatches interfaceOrFinalError. isAbstract with isInterface is checked on
		// its own, so all three flags set give two errors.
		if (isFinal)
		{
			if (isAbstract)
			{
				dispatch(context.abstractOrFinalError(object));
				valid = false;
			}
			else if (isInterface)
			{
				dispatch(context.interfaceOrFinalError(object));
				valid = false;
			}
		}

		if (isAbstract)
		{
			if (isInterface)
			{
				dispatch(context.abstractOrInterfaceError(object));
				valid = false;
			}
		}
		
		// check dependencies.
		{
			ModelElement5[] relationships = ModelHelper.getDependencies(object);
			int lens = relationships.length;
			// For each dependency target, the name of the target and of every element up its
			// parent chain is checked. The first bad name in a chain dispatches one error and ends
			// that chain.
			for (int i=lens-1; i>=0; i--)
			{
				ElementRuleSet relationship = (ElementRuleSet)relationships[i];
				ModelElement5 dependency = relationship.getToElements();
				while(dependency != null)
				{
					if (!IdentifierChecker.isValidIdentifier(dependency.getName()))
					{
						dispatch(context.invalidNameError2(dependency));
						valid = false;
						break;
					}
					dependency = (ContainerElement2)dependency.getParentElement();
				}
			}
		}

		// check attributes.

		int numperators = object.childrenCount("Attribute");
		for (int i=0;i<numperators;i++)
		{
			ModelElement5 attribute = object.getChildAt("Attribute",i);
			mv.validate(attribute,null);
		}

		//Check super class.
		ModelElement5 normalSuper = null;
		{
			ModelElement5[] superClasses = getGeneralizationParents(object);
			// For a non-interface, two or more superclasses is an error; exactly one is kept as
			// normalSuper and must not be final. Because getGeneralizationParents drops
			// interfaces, only class targets count here.
			if(!isInterface)
			{
				if(superClasses.length > 1)
				{
					dispatch(context.extendsMultipleClassError(object));
					valid = false;
				}
				else if(superClasses.length > 0)
				{
					normalSuper = superClasses[0];
					if(JavaClassDeclarer.isJavaFinal(normalSuper))
					{
						dispatch(context.extendsFinalClassError(object));
						valid = false;
					}
				}
				
			}
			else
			{
				if(superClasses.length > 0)
				{
					dispatch(context.interfaceExtendsClassError(object));
				}
			}
		}
		//Check relationship kinds against the element at the other (to) end.
		{
			for (ModelElementSource relationship : ((RelationshipModel)object).getFromRelationships())
			{
				String sktype = relationship.getTypeName();
				ModelElement5 source = relationship.getToElements();
				if(source != null)
				{
				String current_end = source.getTypeName();
				// Targets that are not Class elements are always reported. For a class, a
				// generalization to an interface or a realization to a non-interface is reported;
				// for an interface, any realization is.
				if(!"Class".equals(current_end))
				{
					reportIssue(object, object.getTypeName() + "["+object.getName() + "] can't has " + sktype + " from " + current_end + "[" + source.getName() + "]", maxValue);
				} else
				{
					boolean sourceIsInterface = JavaClassDeclarer.isJavaInterface(source);
					if(!isInterface )
					{
						if("Generalization".equals(sktype) && sourceIsInterface)
						{
							reportIssue(object, object.getTypeName() + "["+object.getName() + "] can't has " + sktype + " from Interface Class", maxValue);
						}
						else if("Realization".equals(sktype) && !sourceIsInterface)
						{
							reportIssue(object, object.getTypeName() + "["+object.getName() + "] can't has " + sktype + " from Non-Interface Class", maxValue);
						}
					}
					else if("Realization".equals(sktype))
					{
						reportIssue(object, object.getTypeName() + "["+object.getName() + "] can't has " + sktype, maxValue);
					}
				}
				}
			}
		}
		//check operations
		{
			int numOperations = object.childrenCount("Operation");
			for (int i=0;i<numOperations;i++)
			{
				ModelElement5 operation = object.getChildAt("Operation",i);
				// Operations are checked against the chosen superclass, or against null when there
				// is not exactly one.
				mv.validate(operation,normalSuper);
			}
		}
		return valid;
	}
	public static ModelElement5[] getGeneralizationParents(ModelElement5 mdc)
	{
		Vector v = new Vector();
		RelationshipModel model = (RelationshipModel)mdc;
		int lens = model.getFromRelationshipCount();
		for (int i=0; i < lens; i++)
		{
			ModelElement5 relationship = model.getFromRelationship(i);
			if("Generalization".equals(relationship.getTypeName()))
			{
				ModelElement5 interface0 = ((ElementRuleSet)relationship).getToElements();
				if("Class".equals(interface0.getTypeName()))
				{
					// Only non-interface classes count as super classes.
					ElementNode n = new ElementNode();
					n.setNode(interface0);
					JavaClassDeclarer jcd = n.getActions();
					try{
						if (!jcd.isInterface())
						{
							v.add(interface0);
						}
					} catch(Throwable exe)
					{
						Log.logStackTraceDebug(exe);
					}
					jcd.setOwner(null);
				}
			}
		}
		return (ModelElement5[])v.toArray(new ModelElement5[v.size()]);
	}
}
