/*
 * Holds one diagram's state: boolean flags, an AdjacentRegionChecker and OverlapResolver, an
 * optional overlay renderer, and three listener collections. The notifier takes DiagramListener3s,
 * items takes DiagramEventListeners and observers2 takes ItemChangeListener3s. Each collection can
 * be swapped through its setter. The constructor fills in defaults, and createView wraps the state
 * in a DiagramShape for a canvas.
 */
package app.ui;

/**
 * State of a diagram including graphical aspects.
 */
public class DiagramState extends ElementStyle3 {

	/**
	 * Lazily filled cache for the OwnedFrameDialog class, set on first construction.
	 * alignMenuClass works the same way for AlignPopupMenu.
	 */
	static Class frameDialogClass;

	private boolean modified;

	private boolean readOnly;

	private AdjacentRegionChecker options;

	private OverlapResolver layout2;

	private boolean changed;

	private CompositeListener2 notifier;

	public boolean active2;

	/**
	 * Null until resetPresentation, setPresentation or setRenderer assigns it, so getPresentation
	 * can return null.
	 */
	private DiagramOverlayRenderer presentation;

	private boolean locked;
	
	public boolean shown;
	
	private ChangeDispatcher items = new ChangeDispatcher();
	
	static Class alignMenuClass;
	
	public boolean editable2;
	
	private ListenerChain3 observers2 = new ListenerChain3();

	public boolean autoLayout;

	public boolean enabled;

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
	 * lookup can sit inside constructor expressions.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Needs a non-null notifier; after setNotifier(null), adding or removing a listener throws
	 * NullPointerException.
	 */
	public void addChangeListener(DiagramListener3 listener) {
		notifier.addListener(listener);
	}

	public void removeChangeListener(DiagramListener3 listener) {
		notifier.removeListener(listener);
	}

	public ChangeDispatcher getItems() {
		return items;
	}

	public ListenerChain3 getObservers2() {
		return observers2;
	}

	public void setNotifier(CompositeListener2 notifier) {
		this.notifier = notifier;
	}
	
	public void addItem(DiagramEventListener listener) {
		items.add(listener);
	}

	/**
	 * Replaces the dispatcher outright; listeners added to the old one are not moved over.
	 * setObservers behaves the same way.
	 */
	public void setItems(ChangeDispatcher items) {
		this.items = items;
	}

	public CompositeListener2 getNotifier() {
		return notifier;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public void setOptions(AdjacentRegionChecker options) {
		this.options = options;
	}

	public boolean getModified() {
		return modified;
	}

	public DiagramState(String name) {
		super(name);
		notifier = new CompositeListener2();
		layout2 = new OverlapResolver();
		options = new AdjacentRegionChecker();
		enabled = true;
		shown = true;
		editable2 = true;
		autoLayout = true;
		active2 = true;
		locked = false;
		readOnly = false;
		modified = false;
		// Passes AlignPopupMenu's fully qualified name to setLabel. The class is resolved once and
		// then reused from the static field; if the class is missing, NoClassDefFoundError is
		// thrown.
		setLabel((alignMenuClass != null ? alignMenuClass : (alignMenuClass = classForName("app.ui.AlignPopupMenu"))).getName());
		setTooltip((frameDialogClass != null ? frameDialogClass : (frameDialogClass = classForName("app.ui.OwnedFrameDialog"))).getName());
	}
	
	public AdjacentRegionChecker getOptions() {
		return options;
	}
	
	public void addObserver(ItemChangeListener3 item) {
		observers2.add(item);
	}

	/**
	 * Each call builds a new DiagramShape bound to this state; nothing is cached.
	 */
	public DiagramShape createView(DiagramCanvas6 canvas) {
		return new DiagramShape(canvas, this);
	}

	public void setLayout(OverlapResolver layout) {
		layout2 = layout;
	}

	public void removeObserver(ItemChangeListener3 item) {
		observers2.remove(item);
	}

	public void resetPresentation() {
		presentation = new DiagramOverlayRenderer();
	}
	
	public boolean getLocked() {
		return locked;
	}

	public DiagramOverlayRenderer getPresentation() {
		return presentation;
	}

	public void setPresentation(DiagramOverlayRenderer presentation) {
		this.presentation = presentation;
	}

	/** The shape tools' name for setPresentation. */
	public void setRenderer(DiagramOverlayRenderer renderer) {
		setPresentation(renderer);
	}

	public void setModified(boolean modified) {
		this.modified = modified;
	}

	public void removeItem(DiagramEventListener listener) {
		items.remove(listener);
	}

	public OverlapResolver getLayout2() {
		return layout2;
	}

	public void setObservers(ListenerChain3 observers) {
		observers2 = observers;
	}

	public boolean getReadOnly() {
		return readOnly;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

}
