package app.ui;

import java.util.Hashtable;

/**
 * A registry class for information about visual components and corresponding
 * description objects (<code>CollapsableToolBarTab</code>), which form palette. This information can 
 * be used for creation of component and tab instances in a convenient way.
 */
public class ModuleRegistry {
	
	/**	 
	 * A reference to the only instance of the class.
	 */
	private static ModuleRegistry instance = null;
	
	/** 
	 * A registry of descriptor names and its objects. 
	 */
	private Hashtable descriptors = new Hashtable();
	
	/** 
	 * A registry of names and corresponding implementation. 
	 */
	private Hashtable implementations = new Hashtable();
	
	
	/**
	 * Creates and returns the only instance of the class.
	 * Implementation of Singleton pattern.
	 * 
	 * @return instance
	 */
	public static ModuleRegistry getInstance() {
		// The first call creates the instance; later calls return the same one.
		if ( instance == null ) { 
			instance = new ModuleRegistry(); //lazy initialization.
		}
		return instance;
	}
	
	/**
	 * Eliminates opportunity for usual creation of object.
	 */
	private ModuleRegistry() {
	}
	
	/**
	 * Returns the descriptor pointed by specified key.
	 * 
	 * @param key the property name
	 * @return the descriptor
	 */
	public ModelElementKey getDescriptor( String key ) {
		
		return (ModelElementKey)descriptors.get( key );
	}
	
	/**
	 * Creates and return the instance of component registered with the key of the given parameter.
	 * 
	 * @param param the key to desired component implementation.
	 * @return the component instance created, or <code>null</code>.
	 */
	public SelectableComponent createInstance(ModelKey param) {
		
		SelectableComponent comp = null;
		// Looked up by the key's first part. An unregistered key returns null.
		Class cls = (Class)implementations.get( param.getFirst() );
		if( cls != null ) {
			try {
				// Needs an accessible no-argument constructor. If creation or the cast fails, null
				// is returned. If setTextFormat throws, the instance is returned without its key.
				comp = (SelectableComponent)cls.newInstance();
				comp.setTextFormat( param );
			} 
			catch (Exception e) { 
				e.printStackTrace(); 
			}
		}
		
		return comp;
	}

	/**
	 * Creates and returns the tab by its descriptor.
	 * 
	 * @param descriptor the descriptor
	 * @return the tab created
	 */
	public CollapsableToolBarTab createHandle( ModelElementKey descriptor ) {
		return new CollapsableToolBarTab( descriptor ); 
	}
	
	/**
	 * Registers application component descriptor by specified key.
	 * 
	 * @param tabKey the key
	 * @param tabLabel the tab label
	 * @param groupLabel the group label
	 */
	public void registerDescriptor(String tabKey, String tabLabel, String groupLabel) {
		// A repeated tabKey replaces the earlier descriptor. Hashtable throws on a null key or
		// value.
		descriptors.put( tabKey, new ModelElementKey( tabKey, tabLabel, groupLabel ) );
	}
	
	/**
	 * Registers type of programming class implementing component functionality by specified key.
	 * 
	 * @param key
	 * @param className
	 */
	public void registerImplementation(String key, Class className) {
		// A repeated key replaces the earlier class. Hashtable throws on a null key or class.
		implementations.put( key, className );
	}
	
}
