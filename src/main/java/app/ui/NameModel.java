package app.ui;

import java.util.Iterator;

/**
 * The 'model' (standard Model View Controller) of model Elements. It
 * stores state.
 */
public abstract class NameModel implements ModelContainer2 {
	/** The delegate container. */
	protected final ModelContainer2 delegate;
	
	/** Listed names. */
	protected final String[] extraNames; 

	/** A boolean flag. */
	protected final boolean booleanValue; 

	/** Ordered values. */
	protected final boolean ordered;

	/** Whether this choice is exclusive. */
	protected final boolean exclusive;

	/** A String array for storage of arbitrary choices. */
	protected final String[] listedNames;
	
	/** A modelElement name.*/
	protected final String typeName;
	/** Translator for display names. */
    private static LanguageManager translator = LanguageManager.getInstance();

	/** The caption. */
	protected String caption;
	
	/** The depth. */
	protected final int depth;

	/** 
	 * Whether this model accepts any names at all.
	 */
	protected final boolean enabled;
	
	/** The kind. */
	protected final int kind;

	/** The identifier for the resource. */
	protected String identifier = IdGenerator2.nextBase64Id();

	/** Type names. */
	protected final String[] typeNames;
	
	/** A list of known types so they do not need localization. */
	private static final String[] KNOWN_TYPES = {"Class", "Package", "Subsystem", "Model", "Collaboration"};
	
	/** The display name. */
	protected String displayName;

	/** The title. */
	protected String title;

	/** Whether this is expandable or not. */
	protected final boolean expandable;

	/**
	 * Returns the array itself, so changes made by callers affect this model.
	 */
	public String[] getListedNames() {
		return listedNames;
	}

	abstract public ModelElement5 getModelElement();

	/**
	 * Set the display name, translated unless it is a known type name.
	 * @param value the display name
	 */
	public final void setDisplayName(String value) {
		this.displayName = localize(value);
	}

	public final TypeDescriptor get(int index) {
		return delegate.get(index);
	}

	/**
	 * @return the number of items
	 */
	protected int getSize() {
		return delegate.size();
	}

	/**
	 * Assign the value of the title.
	 * @param value the title
	 */
	public void setTitle(String value) {
		this.title = value;
	}

	public boolean isEmpty() {
		return delegate.isEmpty();
	}

	/**
	 * A name already present is logged and gives false. The delegate's add is reached only
	 * for unused names.
	 */
	public final boolean add(TypeDescriptor item) {
		//Only items whose name is not used yet are passed on
		if (delegate.findByName(item.getName()) == null) {
			return delegate.add(item);
		} else {
			Log.logLine("Wrong property: " + item.getName());
		}
		return false;
	}

	/**
	 * @see java.lang.Iterable#iterator()
	 */
	public final Iterator iterator() {
		return delegate.iterator();
	}

	public TypeDescriptor[] getItems() {
		return delegate.getItems();
	}

	 /** 
     * Whether this is expandable.
     * @return a boolean
     */
	public boolean isExpandable() {
		return expandable;		
	}
	
	public NameModel(
			String modelType,
			boolean enabled,
			int kind,
			String[] listedNames,
			int depth,
			boolean ordered,
			String[] typeNames,
			String[] extraNames,
			boolean exclusive,
			boolean booleanValue,
			boolean expandable) {
		super();

		// The three default entries go to the delegate before any other item.
		this.delegate = new ItemCollection11();

		this.booleanValue = booleanValue;
		this.expandable = expandable;
		this.extraNames = extraNames;
		this.exclusive = exclusive;
		this.depth = depth;
		this.ordered = ordered;
		this.typeNames = typeNames;
		this.typeName = modelType;
		this.kind = kind;
		this.enabled = enabled;
		this.listedNames = listedNames;

		{
			//Add the default properties in the first place.
			NamedElementWrapper typeName = new NamedElementWrapper("modelType", false);
			typeName.setName(this.typeName);
			// Goes straight to the delegate and skips the name check in add().
			delegate.add(typeName);

			NamedBooleanItem booleanItem = new NamedBooleanItem(this.booleanValue);
			delegate.add(booleanItem);
			
			ParentDescriptor nodeId = new ParentDescriptor();
			delegate.add(nodeId);	
		}
	}

	/**
	 * Return the isExclusive.
	 * @return boolean
	 */
	public boolean isExclusive() {
		return exclusive;
	}

	public final void remove(TypeDescriptor c) {
		delegate.remove(c);
	}

	/**
	 * Translate a value unless it is one of the known type names.
	 * @param value the String to be localized to the current locale.
	 */
	private static String localize(String value) {
		// Known type names are kept as they are. Anything else, null included, is translated.
		for (int i = KNOWN_TYPES.length - 1; i >= 0; i--) {
			if (KNOWN_TYPES[i].equals(value)) {
				return value;
			}
		}
		return translator.translate(value);
	}

	public final int size() {
		return delegate.size();
	}

	public final TypeDescriptor findByName(String name) {
		return delegate.findByName(name);
	}

	/**
	 * Return the title.
	 * @return a String
	 */
	public String getTitle() {
		return title;
	}

	public final int indexOf(TypeDescriptor property) {
		return delegate.indexOf(property);
	}

	/**
	 * Disabled models and null names are always rejected. In exclusive mode listedNames is a deny
	 * list and must be non-null. Otherwise it is an allow list, and null accepts nothing. Example:
	 * with {"A"}, exclusive accepts "B" and not "A", while non-exclusive accepts only "A".
	 */
	public boolean isAccepted(String c) {
		boolean mayAccept = false;
		//Reject null
		if (enabled && c != null) {
			if (isExclusive()) {
				mayAccept = true;
				//The list is a list of items we may not accept
				int verifySize = listedNames.length;
				for (int i = 0; mayAccept && i < verifySize; i++) {
					if (c.equals(listedNames[i])) {
						mayAccept = false;
					}
				}
			} else if (listedNames != null) {
				//We may accept if we explicitly accept it.
				int verifySize = listedNames.length;
				for (int i = 0; !mayAccept && i < verifySize; i++) {
					if (c.equals(listedNames[i])) {
						mayAccept = true;
					}
				}
			}
		}
		return mayAccept;
	}

	/**
	 * Set the caption.
	 * @param value the caption
	 */
	public final void setCaption(String value) {
		this.caption = value;
	}

	public String getTypeName() {
		return typeName;
	}

	public final void removeAt(int index) {
		delegate.removeAt(index);
	}

	/**
	 * Set the identifier.
	 * @param value the new identifier
	 */
	public final void setIdentifier(String value) {
		this.identifier = value;
	}

	/** The model type this one extends, the name given to new elements and their stereotype. */
	protected String extend;
	protected String defaultName;
	protected String defaultStereotype;

	public void setExtend(String value) {
		this.extend = value;
	}

	public String getExtend() {
		return extend;
	}

	public void setDefaultName(String value) {
		this.defaultName = value;
	}

	public String getDefaultName() {
		return defaultName;
	}

	public void setDefaultStereotype(String value) {
		this.defaultStereotype = value;
	}

	public String getDefaultStereotype() {
		return defaultStereotype;
	}

	/**
	 * Adds a property descriptor read from the model definition; a name already used is refused.
	 */
	public boolean addProperty(TypeDescriptor property) {
		return add(property);
	}

}
