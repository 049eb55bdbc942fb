package app.ui;

import java.util.Hashtable;

/**
 * Factory for mapping transitions between diagram elements.
 * Holds primary, secondary and tertiary mappings from a transition key to a node class.
 */
public class ClassFactoryRegistry
{

	/**
	 * Loads the class with the given name.
	 *
	 * @param argClassName the class name
	 * @return the class
	 */
	static Class classForName (String argClassName)
	{
		try
		{
			return Class.forName (argClassName);
		}
		catch (ClassNotFoundException classnotfoundexception)
		{
			// Turned into an Error, so a missing class escapes ordinary Exception handlers;
			// getInstance then fails while building the defaults.
			throw new NoClassDefFoundError (classnotfoundexception.getMessage ());
		}
	}

	
	/**
	 * Registers a mapped type using the primary key reference.
	 *
	 * @param s the transition key
	 * @param class1 the target type
	 */
	private void registerPrimary (String s, Class class1)
	{
		primaryMappings.put (s, class1);
	}

	
	/**
	 * registers default transitions
	 */
	private void registerDefaults ()
	{
		// Each class is loaded once and cached in its static field. Each of the four keys is
		// registered in all three tables, each time with a different class.
		registerTertiary ("SequenceDiagramToCollaborationDiagram", diagramCollabClassA == null ?
			(diagramCollabClassA = classForName ("app.ui.ResettableComponent2")) :
			diagramCollabClassA);
		registerTertiary ("SequenceActorToCollaborationActor", actorCollabClassC == null ?
			(actorCollabClassC = classForName ("app.ui.DiagramUpdater")) :
			actorCollabClassC);
		registerTertiary ("SequenceObjectToCollaborationObject", objectCollabClassA == null ?
			(objectCollabClassA = classForName ("app.ui.ClearLinksAction")) :
			objectCollabClassA);
		registerTertiary ("SequenceMessageToCollaborationMessage", messageCollabClassC == null ?
			(messageCollabClassC = classForName ("app.ui.ClearClassAction")) :
			messageCollabClassC);
		registerPrimary ("SequenceDiagramToCollaborationDiagram", diagramCollabClassB == null ?
			(diagramCollabClassB = classForName ("app.ui.DiagramExporter")) :
			diagramCollabClassB);
		registerPrimary ("SequenceActorToCollaborationActor", actorCollabClassA == null ?
			(actorCollabClassA = classForName ("app.ui.SequenceDiagramAction")) :
			actorCollabClassA);
		registerPrimary ("SequenceObjectToCollaborationObject", objectCollabClassB == null ?
			(objectCollabClassB = classForName ("app.ui.CollaborationObjectUpdater")) :
			objectCollabClassB);
		registerPrimary ("SequenceMessageToCollaborationMessage", messageCollabClassA == null ?
			(messageCollabClassA = classForName ("app.ui.ChartAction")) :
			messageCollabClassA);
		registerSecondary ("SequenceDiagramToCollaborationDiagram", diagramCollabClassC == null ?
			(diagramCollabClassC = classForName ("app.ui.CollaborationDiagramCreator")) :
			diagramCollabClassC);
		registerSecondary ("SequenceActorToCollaborationActor", actorCollabClassB == null ?
			(actorCollabClassB = classForName ("app.ui.ActorSynchronizer")) :
			actorCollabClassB);
		registerSecondary ("SequenceObjectToCollaborationObject", objectCollabClassC == null ?
			(objectCollabClassC = classForName ("app.ui.CollaborationLinkAction")) :
			objectCollabClassC);
		registerSecondary ("SequenceMessageToCollaborationMessage", messageCollabClassB == null ?
			(messageCollabClassB = classForName ("app.ui.CreateMessageAction")) :
			messageCollabClassB);
	}

	
	/**
	 * Registers a mapped type using the secondary key reference.
	 *
	 * @param s the transition key
	 * @param class1 the target type
	 */
	private void registerSecondary (String s, Class class1)
	{
		secondaryMappings.put (s, class1);
	}

	
	/**
	 * Creates a new class factory and registers the default mappings.
	 */
	private ClassFactoryRegistry ()
	{
		tertiaryMappings = new Hashtable ();
		primaryMappings = new Hashtable ();
		secondaryMappings = new Hashtable ();
		registerDefaults ();
	}

	
	/**
	 * Creates an instance of the class mapped to the transition key.
	 *
	 * @return an AbstractNode, or null if none is mapped or it cannot be created
	 * @param s the first key
	 * @param s1 the second key
	 * @param s2 the transition key
	 */
	public AbstractNode createInstance (String s, String s1, String s2)
	{
		if (s2 != null)
		{
			Class class1 = null;
			// Only nullness picks the table: s and s1 set use primary, s alone uses secondary, s1
			// alone uses tertiary, and neither gives null.
			if (s != null) class1 = s1 == null ? (Class) secondaryMappings.get (s2) : (Class) primaryMappings.get (s2);
			else
				if (s1 != null) { class1 = (Class) tertiaryMappings.get (s2);}
			if (class1 != null) try
			{
				// Needs an accessible no-argument constructor. Any Exception here, including a
				// failed cast to AbstractNode, is logged and yields null.
				return (AbstractNode) class1.newInstance ();
			}
			catch (Exception exception)
			{
				Log.logThrowableError (exception);
			}
		}
		return null;
	}

	
	/**
	 * provides the single instance of this class.
	 *
	 * @return a ClassFactoryRegistry
	 */
	public static ClassFactoryRegistry getInstance ()
	{
		// Created on first call, which also loads all default classes.
		if (instance == null){ instance = new ClassFactoryRegistry ();}
		return instance;
	}

	
	/**
	 * Registers a mapped type using the tertiary key reference.
	 *
	 * @param s the transition key
	 * @param class1 the target type
	 */
	private void registerTertiary (String s, Class class1)
	{
		tertiaryMappings.put (s, class1);
	}

	
	/** Hash containing mappings using the primary keys. */
	private Hashtable primaryMappings;
	
	/** Hash containing mappings using the secondary keys. */
	private Hashtable secondaryMappings;
	
	/** Hash containing mappings using the tertiary keys. */
	private Hashtable tertiaryMappings;
	
	/** Single instance. */
	private static ClassFactoryRegistry instance = null;
	  
	static Class       diagramCollabClassA;
	static Class  diagramCollabClassB;
	static Class  diagramCollabClassC;
	
	static Class        actorCollabClassA;
	static Class   actorCollabClassB;
	static Class   actorCollabClassC;

	static Class       objectCollabClassA;
	static Class  objectCollabClassB;
	static Class  objectCollabClassC;

	static Class       messageCollabClassA;
	static Class messageCollabClassB;
	static Class messageCollabClassC;
	
}
