/*
 * Maps diagram element classes to popup menu classes and builds a menu for a given element.
 * getInstance creates the one registry on first use. Its constructor fills a Hashtable through
 * registerClasses, loading each class with loadClass and keeping it in a static field.
 * createPresenter looks up the element's exact runtime class. If that class is mapped, it builds
 * the menu reflectively through a constructor taking DiagramElement5; if not, it picks one of two
 * default menus by instanceof. The static class fields are shared by every instance and by
 * createPresenter.
 */
package app.ui;

import java.util.Hashtable;

/**
 * Registry mapping diagram element classes to the popup menu classes created for them.
 */
public class ClassRegistry5 
{
	/**
	 * Each static field caches one loaded class. Once set, it is reused by every later lookup and
	 * by every instance.
	 */
	static Class cachedClass01;
	/**
	 * The numbers in these field names do not follow registration order. Each field is tied to its
	 * class only by the expression that loads it in registerClasses or createPresenter.
	 */
	static Class cachedClass02;
	static Class cachedClass03;
	static Class cachedClass04;
	static Class cachedClass05;
	static Class cachedClass06;
	static Class cachedClass07;
	static Class cachedClass08;
	static Class cachedClass09;
	static Class cachedClass10;
	static Class cachedClass11;
	static Class cachedClass12;
	static Class cachedClass13;
	static Class cachedClass14;
	static Class cachedClass15;
	static Class cachedClass16;
	/**
	 * Keys are diagram element classes, and values are the popup menu classes created for them.
	 */
	private Hashtable classMap;
	static Class cachedClass17;
	static Class cachedClass18;
	static Class cachedClass19;
	static Class cachedClass20;
	static Class cachedClass21;
	static Class cachedClass22;
	static Class cachedClass23;
	static Class cachedClass24;
	static Class cachedClass25;
	static Class cachedClass26;
	static Class cachedClass27;
	static Class cachedClass28;
	static Class cachedClass29;
	static Class cachedClass30;
	static Class cachedClass31;
	static Class cachedClass32;
	/**
	 * This field is filled in createPresenter, not in registerClasses, on the first lookup that
	 * finds a mapped class. A missing DiagramElement5 class therefore raises NoClassDefFoundError
	 * from createPresenter, and the catch of Exception there does not stop it.
	 */
	static Class cachedClass33;
	static Class cachedClass34;
	static Class cachedClass35;
	static Class cachedClass36;
	static Class cachedClass37;
	static Class cachedClass38;
	static Class cachedClass39;
	static Class cachedClass40;
	static Class cachedClass41;
	static Class cachedClass42;
	static Class cachedClass43;
	static Class cachedClass44;
	static Class cachedClass45;
	static Class cachedClass46;
	static Class cachedClass47;
	static Class cachedClass48;
	static Class cachedClass49;
	static Class cachedClass50;
	static Class cachedClass51;
	static Class cachedClass52;
	static Class cachedClass53;
	static Class cachedClass54;
	static Class cachedClass55;
	static Class cachedClass56;
	static Class cachedClass57;
	static Class cachedClass58;
	static Class cachedClass59;
	static Class cachedClass60;
	static Class cachedClass61;
	static Class cachedClass62;
	static Class cachedClass63;
	static Class cachedClass64;
	static Class cachedClass65;
	static Class cachedClass66;
	static Class cachedClass67;
	/**
	 * Created on the first call to getInstance.
	 */
	private static ClassRegistry5 instance;
	static Class cachedClass68;
	static Class cachedClass69;
	static Class cachedClass70;
	static Class cachedClass71;
	static Class cachedClass72;
	static Class cachedClass73;
	static Class cachedClass74;
	static Class cachedClass75;
	static Class cachedClass76;
	static Class cachedClass77;

	/**
	 * Each put pairs an element class (the key) with its popup menu class (the value). Every class
	 * is loaded here, during construction, so one missing class makes the constructor throw and
	 * getInstance fail. Because lookups use the element's exact runtime class, a subclass does not
	 * match its parent's entry. Putting a key that is already present replaces the earlier value.
	 */
	private void registerClasses()
	{
		// Each operand tests its field, then either loads and stores the class or reuses the
		// stored one. The key is evaluated before the value, so if the value fails to load, the
		// key's field stays set.
		classMap.put(cachedClass04 == null ? (cachedClass04 = loadClass("app.ui.ContainmentShape")) : cachedClass04,
							cachedClass09 == null ? (cachedClass09 = loadClass("app.ui.DefaultView4")) : cachedClass09);
		classMap.put(cachedClass74 == null ? (cachedClass74 = loadClass("app.ui.SequenceRecursiveMessageFigure")) : cachedClass74,
							cachedClass49 == null ? (cachedClass49 = loadClass("app.ui.AsyncPopupMenu")) : cachedClass49);
		// Nothing here checks that a value class is a PopupMenuBase or has the required
		// constructor. A mismatch only shows up in createPresenter, where it is caught and logged,
		// and null is returned.
		classMap.put(cachedClass55 == null ? (cachedClass55 = loadClass("app.ui.ActivityObjectPrototype")) : cachedClass55,
							cachedClass66 == null ? (cachedClass66 = loadClass("app.ui.ClassPickerPopup")) : cachedClass66);
		classMap.put(cachedClass39 == null ? (cachedClass39 = loadClass("app.ui.AssociationFigure")) : cachedClass39,
							cachedClass07 == null ? (cachedClass07 = loadClass("app.ui.RoleNameMenu")) : cachedClass07);
		classMap.put(cachedClass56 == null ? (cachedClass56 = loadClass("app.ui.ClassifierRoleFigure2")) : cachedClass56,
							cachedClass28 == null ? (cachedClass28 = loadClass("app.ui.ClassSelectionMenu")) : cachedClass28);
		classMap.put(cachedClass50 == null ? (cachedClass50 = loadClass("app.ui.SubsystemPresentation")) : cachedClass50,
							cachedClass01 == null ? (cachedClass01 = loadClass("app.ui.SubsystemMenu")) : cachedClass01);
		classMap.put(cachedClass63 == null ? (cachedClass63 = loadClass("app.ui.CollaborationLinkElement")) : cachedClass63,
							cachedClass26 == null ? (cachedClass26 = loadClass("app.ui.LinkEndSection")) : cachedClass26);
		classMap.put(cachedClass54 == null ? (cachedClass54 = loadClass("app.ui.RealizationElement")) : cachedClass54,
							cachedClass03 == null ? (cachedClass03 = loadClass("app.ui.ClassMenuExtension")) : cachedClass03);
		classMap.put(cachedClass75 == null ? (cachedClass75 = loadClass("app.ui.AssociationRoleFigure")) : cachedClass75,
							cachedClass13 == null ? (cachedClass13 = loadClass("app.ui.ModelPopupMenu")) : cachedClass13);
		classMap.put(cachedClass43 == null ? (cachedClass43 = loadClass("app.ui.DestructibleElement")) : cachedClass43,
							cachedClass47 == null ? (cachedClass47 = loadClass("app.ui.ContextMenu")) : cachedClass47);
		classMap.put(cachedClass11 == null ? (cachedClass11 = loadClass("app.ui.SubActivity")) : cachedClass11,
							cachedClass16 == null ? (cachedClass16 = loadClass("app.ui.SubActivityComboBox")) : cachedClass16);
		// Both cachedClass77 here and cachedClass15 in the ModelDiagram entry load
		// app.ui.ShapeContextMenu. ActionStateElement2 and ModelDiagram therefore get the same
		// menu class, which is also the default for unmapped shapes.
		classMap.put(cachedClass24 == null ? (cachedClass24 = loadClass("app.ui.ActionStateElement2")) : cachedClass24,
							cachedClass77 == null ? (cachedClass77 = loadClass("app.ui.ShapeContextMenu")) : cachedClass77);
		classMap.put(cachedClass40 == null ? (cachedClass40 = loadClass("app.ui.ComponentCopyable")) : cachedClass40,
							cachedClass27 == null ? (cachedClass27 = loadClass("app.ui.MultiplicityMenu")) : cachedClass27);
		classMap.put(cachedClass05 == null ? (cachedClass05 = loadClass("app.ui.CollaborationMessageFrom")) : cachedClass05,
							cachedClass20 == null ? (cachedClass20 = loadClass("app.ui.OperationSelectionMenu")) : cachedClass20);
		classMap.put(cachedClass38 == null ? (cachedClass38 = loadClass("app.ui.ViewNode")) : cachedClass38,
							cachedClass31 == null ? (cachedClass31 = loadClass("app.ui.NodeTreeItem")) : cachedClass31);
		classMap.put(cachedClass23 == null ? (cachedClass23 = loadClass("app.ui.ComponentElement")) : cachedClass23,
							cachedClass32 == null ? (cachedClass32 = loadClass("app.ui.ComponentPropertyPanel")) : cachedClass32);
		classMap.put(cachedClass51 == null ? (cachedClass51 = loadClass("app.ui.SourceElement")) : cachedClass51,
							cachedClass29 == null ? (cachedClass29 = loadClass("app.ui.ActorPopupMenu")) : cachedClass29);
		classMap.put(cachedClass22 == null ? (cachedClass22 = loadClass("app.ui.SyncStateFigure")) : cachedClass22,
							cachedClass14 == null ? (cachedClass14 = loadClass("app.ui.ElementPopupMenu2")) : cachedClass14);
		classMap.put(cachedClass10 == null ? (cachedClass10 = loadClass("app.ui.CallStateElement")) : cachedClass10,
							cachedClass67 == null ? (cachedClass67 = loadClass("app.ui.ActivityPopupMenu")) : cachedClass67);
		classMap.put(cachedClass64 == null ? (cachedClass64 = loadClass("app.ui.HistoryState")) : cachedClass64,
							cachedClass06 == null ? (cachedClass06 = loadClass("app.ui.PseudoStateMenu")) : cachedClass06);
		classMap.put(cachedClass58 == null ? (cachedClass58 = loadClass("app.ui.NaryNode")) : cachedClass58,
							cachedClass44 == null ? (cachedClass44 = loadClass("app.ui.PopupAwareFigure")) : cachedClass44);
		classMap.put(cachedClass08 == null ? (cachedClass08 = loadClass("app.ui.SequenceObject")) : cachedClass08,
							cachedClass53 == null ? (cachedClass53 = loadClass("app.ui.MultiplicityMenu2")) : cachedClass53);
		classMap.put(cachedClass17 == null ? (cachedClass17 = loadClass("app.ui.ObjectActor")) : cachedClass17,
							cachedClass34 == null ? (cachedClass34 = loadClass("app.ui.ObjectActorMenu")) : cachedClass34);
		classMap.put(cachedClass02 == null ? (cachedClass02 = loadClass("app.ui.CollaborationMessageTo")) : cachedClass02,
							cachedClass25 == null ? (cachedClass25 = loadClass("app.ui.OperationPopupMenu")) : cachedClass25);
		classMap.put(cachedClass35 == null ? (cachedClass35 = loadClass("app.ui.SelfMessageFigure")) : cachedClass35,
							cachedClass21 == null ? (cachedClass21 = loadClass("app.ui.DefaultConnectorPanel")) : cachedClass21);
		classMap.put(cachedClass52 == null ? (cachedClass52 = loadClass("app.ui.ConcurrentState")) : cachedClass52,
							cachedClass61 == null ? (cachedClass61 = loadClass("app.ui.RegionMenu")) : cachedClass61);
		classMap.put(cachedClass30 == null ? (cachedClass30 = loadClass("app.ui.StateElement")) : cachedClass30,
							cachedClass18 == null ? (cachedClass18 = loadClass("app.ui.PresentationOptionsMenu")) : cachedClass18);
		classMap.put(cachedClass62 == null ? (cachedClass62 = loadClass("app.ui.CreateSequenceMessage")) : cachedClass62,
								   cachedClass65 == null ? (cachedClass65 = loadClass("app.ui.DiagramNode")) : cachedClass65);
		classMap.put(cachedClass73 == null ? (cachedClass73 = loadClass("app.ui.PackageNode2")) : cachedClass73,
								   cachedClass12 == null ? (cachedClass12 = loadClass("app.ui.DiagramPopupMenu3")) : cachedClass12);
		classMap.put(cachedClass59 == null ? (cachedClass59 = loadClass("app.ui.ClassProperties")) : cachedClass59,
							cachedClass71 == null ? (cachedClass71 = loadClass("app.ui.ClassPopupMenu")) : cachedClass71);
		classMap.put(cachedClass45 == null ? (cachedClass45 = loadClass("app.ui.UseCaseModel")) : cachedClass45,
							cachedClass19 == null ? (cachedClass19 = loadClass("app.ui.UseCaseContextMenu")) : cachedClass19);
		classMap.put(cachedClass41 == null ? (cachedClass41 = loadClass("app.ui.CollaborationDiagram")) : cachedClass41,
							cachedClass46 == null ? (cachedClass46 = loadClass("app.ui.ClassifierMenu")) : cachedClass46);
		classMap.put(cachedClass42 == null ? (cachedClass42 = loadClass("app.ui.ModelDiagram")) : cachedClass42,
							cachedClass15 == null ? (cachedClass15 = loadClass("app.ui.ShapeContextMenu")) : cachedClass15);
		classMap.put(cachedClass70 == null ? (cachedClass70 = loadClass("app.ui.ActorElement")) : cachedClass70,
							cachedClass72 == null ? (cachedClass72 = loadClass("app.ui.ModelPopupMenu4")) : cachedClass72);
		classMap.put(cachedClass76 == null ? (cachedClass76 = loadClass("app.ui.AnchorElement")) : cachedClass76,
							cachedClass60 == null ? (cachedClass60 = loadClass("app.ui.ExtendedPanel")) : cachedClass60);
		classMap.put(cachedClass69 == null ? (cachedClass69 = loadClass("app.ui.SequenceMessageElement")) : cachedClass69,
							cachedClass68 == null ? (cachedClass68 = loadClass("app.ui.OperationPopupMenu2")) : cachedClass68);
		classMap.put(cachedClass57 == null ? (cachedClass57 = loadClass("app.ui.SequenceDurationMessage2")) : cachedClass57,
							cachedClass48 == null ? (cachedClass48 = loadClass("app.ui.ElementWrapper")) : cachedClass48);
		classMap.put(cachedClass36 == null ? (cachedClass36 = loadClass("app.ui.CollaborationObjectElement")) : cachedClass36,
							cachedClass37 == null ? (cachedClass37 = loadClass("app.ui.AttributesMenu")) : cachedClass37);
	}   


	/**
	 * The checked ClassNotFoundException becomes NoClassDefFoundError, an Error. Blocks that catch
	 * Exception, like those in createPresenter, do not catch it.
	 */
	static Class loadClass(String className)
	{
		try
		{
			// Class.forName(String) uses the caller's class loader and initializes the class. The
			// static initializers of each mapped class therefore run while the registry is being
			// built.
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// Only the message is carried over; the ClassNotFoundException is not attached as the
			// cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	} 

	/**
	 * The map must exist before registerClasses fills it.
	 */
	private ClassRegistry5()
	{
		// Keys are Class objects, which compare by identity, so each mapped element class has at
		// most one entry.
		this.classMap = new Hashtable();
		registerClasses();
	}

	/**
	 * Returns null for a null element. Errors while building a menu are logged and also give null.
	 */
	public PopupMenuBase createPresenter(DiagramElement5 element) 
	{
		// The result stays null on every path that fails or skips, so callers must handle null.
		PopupMenuBase result = null;
		// A null element skips both branches and returns null without logging.
		if (element != null)
		{		
			// The lookup uses the exact class, with no search through superclasses.
			Class claz = (Class)classMap.get(element.getClass());
			
			// A null result from the map means the exact runtime class was never registered, even
			// if a superclass was.
			if (claz == null) 
			{
				// Failures while building a default menu are logged only at debug level, while
				// failures on the mapped path below are logged as errors.
				try
				{
					// Unmapped elements get a default menu: shapes get the shape menu, and
					// everything else gets the connector menu.
					if(element instanceof ShapeElement)
						result = new ShapeContextMenu(element);
					else 
						result = new ConnectorPopupMenu(element);
				}
				catch (Exception e) {Log.logStackTraceDebug(e);}
			} 
			else 
			{
				// Exceptions thrown inside the menu's constructor arrive wrapped in
				// InvocationTargetException. A missing constructor gives NoSuchMethodException,
				// and a value class that is not a PopupMenuBase gives ClassCastException. This
				// block catches all three.
				try 
				{
					// The menu class needs a public constructor whose single parameter is exactly
					// the class loaded here. The element is passed as that argument.
					result = (PopupMenuBase)claz.getConstructor(new Class[] {
										   cachedClass33 == null ? (cachedClass33 = loadClass ("app.ui.DiagramElement5")) : cachedClass33}).
											newInstance(new Object[] {element});
				} 
				catch (Exception e) 
				{
					// The failing class name is logged before the exception.
					Log.logStringError("Error in: " + claz.getName());
					// The exception is logged after the class name, so the two log entries belong
					// together.
					Log.logThrowableError(e);
		    	}
			}
		}
		// The result is the new menu, or null for a null element or any caught failure.
		return result;
	}

	/**
	 * The first call builds the registry and loads every mapped class.
	 */
	public static ClassRegistry5 getInstance()
	{
		// The instance field is only null before the first call. After that the same registry and
		// map are returned, and registerClasses does not run again.
		if (instance == null)
			instance = new ClassRegistry5();
		// Every caller shares this one registry, so any entry changed in classMap affects all
		// later lookups.
		return instance;
	}
}
