/*
 * Holds a flat set of UI settings as fields with getters and setters, and the constructor assigns
 * their starting values. Each notifying setter writes its field before it calls notifyChanged, so
 * observers already see the new value. Three setters (orientation, fill mode and layout mode) map
 * unknown codes to 0 and notify in every branch. A Vector of item strings supports add, remove,
 * reorder, count and lookup by index. The ImageEntry operations and observer registration go to
 * delegate instead. getName and getKey return a fixed string, and getDescription and getTitle
 * return an empty one.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Observer;
import java.util.Vector;

/**
 * Options model for the UI. Most setters notify observers only while the inherited enabled flag is
 * set. setCaretSize, setMargin, setPadding, setFooter, setLocked, setSelectionCount, setViewSize,
 * setMinimumSize and setPageSize never notify. Image-entry and observer calls forward to delegate,
 * which is separate from the string items list.
 */
public class UiOptions extends ObservableModel implements DialogSizes, ElementRegistry2 {

	private int selectionCount;
	/**
	 * Written only by setSelectedTab, which does not notify observers and does no range check. The
	 * constructor does not set it, so it starts at 0.
	 */
	private int selectedTab;
	private boolean locked;
	private boolean modified;
	/**
	 * Holds only 0, 1 or 2 after setOrientation. It starts at 0 because the constructor leaves it
	 * unset.
	 */
	private int orientation;
	private int spacing;
	/**
	 * Starts true from this initializer; the constructor leaves it alone.
	 */
	private boolean selectable = true;
	private int padding;
	private boolean animated;
	private boolean snapping;
	private boolean closeWhenFinished;
	private boolean valid;
	private boolean gridVisible;
	private boolean autoNaming;
	private boolean showNotes;
	private boolean enabled3;
	private boolean shadow;
	private boolean autoArrange;
	private boolean muted;
	private int minWidth;
	private int rows;
	private int defaultHeight;
	private int viewHeight;
	private int itemWidth;
	private boolean flat;
	private boolean printable;
	private boolean collapsed;
	private boolean dirty;
	private String defaultName;
	private int lineWidth;
	/**
	 * Item strings in order. moveItemUp, moveItemDown, removeItem, getItemAt and getItemNames all
	 * work on this vector by position or by equals.
	 */
	private Vector items;
	private int caretSize;
	private boolean readOnly;
	private boolean showGrid;
	private boolean removable;
	private boolean hidden;
	private boolean scrollable;
	private boolean navigable;
	private String alignText;
	private String copyAction;
	/**
	 * The constructor does not set this, unlike the other label strings, so getCopyAction returns
	 * null until setCopyAction runs.
	 */
	private String importLabel;
	private String newItemLabel;
	private String colorName;
	private boolean wrapped;
	private int depth;
	private Rectangle bounds;
	private boolean frozen;
	private boolean visible;
	private int margin;
	private int connectorStyle;
	/**
	 * Created as an ObservableItemList in the constructor and never reassigned. It holds the
	 * ImageEntry collection and the observers added through registerObserver.
	 */
	private ElementRegistry2 delegate;
	private boolean autoScroll;
	private String footer;
	private Dimension viewSize;
	private boolean rulerVisible;
	private Dimension pageSize;
	private int zoom;
	private String title;
	private Dimension minimumSize;
	/**
	 * Starts as an empty string, so getStatus returns null only after setStatus(null).
	 */
	private String status = "";
	/**
	 * Holds only 0 or 1 after setFillMode.
	 */
	private int fillMode;
	/**
	 * Holds only 0, 1 or 2 after setLayoutMode.
	 */
	private int layoutMode;
	private String hint;
	private boolean loaded;
	/**
	 * The class file name already ends with lodExtension.
	 */
	public static final String classLodFile = "C.lod";
	public static final String lodExtension = ".lod";

	/**
	 * Relative directory, resolved against the process working directory.
	 */
	public static final String LAYOUT_DATA_DIR = "./LayoutData/";
	public static final String IMAGE_EXTENSION = ".jpeg";

	public boolean isValid() {
		return valid;
	}

	public int getFindScope() {
		return findScope;
	}

	/**
	 * Stores any int without a check, unlike setOrientation. None of the find fields are set in
	 * the constructor, so findScope starts at 0 and the find flags start false.
	 */
	public void setFindScope(int value) {
		findScope = value;
		if (enabled)
			super.notifyChanged();
	}

	public boolean isFindInModel() {
		return findInModel;
	}

	public void setFindInModel(boolean value) {
		findInModel = value;
		if (enabled)
			super.notifyChanged();
	}

	public boolean isFindCaseSensitive() {
		return findCaseSensitive;
	}

	public void setFindCaseSensitive(boolean value) {
		findCaseSensitive = value;
		if (enabled)
			super.notifyChanged();
	}

	private boolean findCaseSensitive;

	public boolean isFindIncludeDocumentation() {
		return findIncludeDocumentation;
	}

	public void setFindIncludeDocumentation(boolean value) {
		findIncludeDocumentation = value;
		if (enabled)
			super.notifyChanged();
	}

	private boolean findIncludeDocumentation;

	public boolean isFindWholeWord() {
		return findWholeWord;
	}

	public void setFindWholeWord(boolean value) {
		findWholeWord = value;
		if (enabled)
			super.notifyChanged();
	}

	private boolean findWholeWord;

	private int findScope;

	private boolean findInModel;

	/**
	 * Replaces the constructor default of 6 with any value, including zero or a negative one.
	 */
	public void setDepth(int value) {
		depth = value;
		if (enabled)
			super.notifyChanged();
	}

	public void setHint(String value) {
		hint = value;
		if (enabled)
			super.notifyChanged();
	}

	public boolean isEnabled3() {
		return enabled3;
	}

	/**
	 * indexOf gives -1 for an absent item, and the first item maps to -1 as its target; swapItems
	 * skips both. swapItems already notifies, so one move notifies observers twice while enabled.
	 */
	public void moveItemUp(String item) {
		// For example, items [a, b, c] with item c give positions 2 and 1, so the vector becomes
		// [a, c, b].
		swapItems(items, items.indexOf(item), items.indexOf(item) - 1);
		if (enabled)
			super.notifyChanged();
	}

	/**
	 * Image entries live in delegate, not in items; the two collections are independent.
	 */
	public void add(ImageEntry image) {
		delegate.add(image);
	}

	public void setDefaultHeight(int value) {
		defaultHeight = value;
		if (enabled)
			super.notifyChanged();
	}

	/**
	 * Starts false because the constructor does not assign it.
	 */
	public boolean getCloseWhenFinished() {
		return closeWhenFinished;
	}

	public void setCloseWhenFinished(boolean value) {
		closeWhenFinished = value;
		if (enabled)
			super.notifyChanged();
	}

	public void setShowGrid(boolean value) {
		showGrid = value;
		if (enabled)
			super.notifyChanged();
	}

	public String getAlignText() {
		return alignText;
	}

	public int getDepth() {
		return depth;
	}

	public boolean isWrapped() {
		return wrapped;
	}

	public void setNavigable(boolean value) {
		navigable = value;
		if (enabled)
			super.notifyChanged();
	}

	public void setCaretSize(int value) {
		caretSize = value;
	}

	public void setAutoScroll(boolean value) {
		autoScroll = value;
		if (enabled)
			super.notifyChanged();
	}

	public void setShadow(boolean value) {
		shadow = value;
		if (enabled)
			super.notifyChanged();
	}

	public void setPrintable(boolean value) {
		printable = value;
		if (enabled)
			super.notifyChanged();
	}

	/**
	 * A zero width or height falls back to DEFAULT_PAGE_SIZE, and a null argument throws
	 * NullPointerException. The Dimension is stored as given, so later changes to it show through.
	 */
	public void setPageSize(Dimension pageSize) {
		// For example, 0 by 600 stores DEFAULT_PAGE_SIZE, while 800 by 600 stores the given
		// object. A negative width or height passes this check and is stored.
		if (pageSize.width != 0 && pageSize.height != 0)
			this.pageSize = pageSize;
		else
			this.pageSize = DEFAULT_PAGE_SIZE;
	}

	public int getSpacing() {
		return spacing;
	}

	/**
	 * Stored as given, including null. There is no fallback like the one in setPageSize.
	 */
	public void setViewSize(Dimension size) {
		viewSize = size;
	}

	public boolean isLocked() {
		return locked;
	}

	public boolean isShowGrid() {
		return showGrid;
	}

	public boolean isAutoScroll() {
		return autoScroll;
	}

	public void setMinWidth(int value) {
		minWidth = value;
		if (enabled)
			super.notifyChanged();
	}

	public void setZoom(int value) {
		zoom = value;
		if (enabled)
			super.notifyChanged();
	}

	public boolean isHidden() {
		return hidden;
	}

	public String getTitle5() {
		return title;
	}

	// accepts 1 and 2, anything else falls back to 0
	public void setOrientation(int orientation) {
		// For example, 3 and -1 both store 0, while 2 stores 2. Each branch notifies observers
		// while enabled.
		if (orientation == 1) {
			this.orientation = 1;
			if (enabled)
				super.notifyChanged();
		} else if (orientation == 2) {
			this.orientation = 2;
			if (enabled)
				super.notifyChanged();
		} else {
			this.orientation = 0;
			if (enabled)
				super.notifyChanged();
		}
	}

	public boolean isGridVisible() {
		return gridVisible;
	}

	public void setSnapping(boolean value) {
		snapping = value;
		if (enabled)
			super.notifyChanged();
	}

	public int getZoom() {
		return zoom;
	}

	public void setGridVisible(boolean value) {
		gridVisible = value;
		if (enabled)
			super.notifyChanged();
	}

	public boolean isAutoNaming() {
		return autoNaming;
	}

	public void setAutoNaming(boolean value) {
		autoNaming = value;
		if (enabled)
			super.notifyChanged();
	}

	public boolean isShowNotes() {
		return showNotes;
	}

	public void setShowNotes(boolean value) {
		showNotes = value;
		if (enabled)
			super.notifyChanged();
	}

	public void setMargin(int value) {
		margin = value;
	}

	public int getConnectorStyle() {
		return connectorStyle;
	}

	public void setConnectorStyle(int value) {
		connectorStyle = value;
		if (enabled)
			super.notifyChanged();
	}

	/**
	 * Swaps only when both positions are distinct and in range; otherwise the vector is left as
	 * is. Observers are notified either way. Works on the vector passed in, which need not be the
	 * items field.
	 */
	public void swapItems(Vector items, int pos1, int pos2) {
		// For example, with three items, positions 0 and 2 swap the ends. Positions 2 and 3 fail
		// the size check and nothing moves.
		if (items != null && pos1 >= 0 && pos2 >= 0 && pos1 < items.size() && pos2 < items.size() && pos1 != pos2) {
			Object temp = items.get(pos1);
			items.set(pos1, items.get(pos2));
			items.set(pos2, temp);
		}
		if (enabled)
			super.notifyChanged();
	}

	public void setAnimated(boolean value) {
		animated = value;
		if (enabled)
			super.notifyChanged();
	}

	public void setEnabled3(boolean value) {
		enabled3 = value;
		if (enabled)
			super.notifyChanged();
	}

	public int getLineWidth() {
		return lineWidth;
	}

	public void setStatus(String value) {
		status = value;
		if (enabled)
			super.notifyChanged();
	}

	public String getColorName() {
		return colorName;
	}

	public Dimension getViewSize() {
		return viewSize;
	}

	public void setCollapsed(boolean value) {
		collapsed = value;
		if (enabled)
			super.notifyChanged();
	}

	public Dimension getPageSize() {
		return pageSize;
	}

	public boolean isVisible() {
		return visible;
	}

	public boolean isCollapsed() {
		return collapsed;
	}

	public int getItemWidth() {
		return itemWidth;
	}

	public int getFillMode() {
		return fillMode;
	}

	public void setImportLabel(String value) {
		importLabel = value;
		if (enabled)
			super.notifyChanged();
	}

	public boolean isSnapping() {
		return snapping;
	}

	public void setRulerVisible(boolean value) {
		rulerVisible = value;
		if (enabled)
			super.notifyChanged();
	}

	public ImageEntry get(int index) {
		return delegate.get(index);
	}

	public String getStatus() {
		return status;
	}

	public int getPadding() {
		return padding;
	}

	public void setLoaded(boolean value) {
		loaded = value;
		if (enabled)
			super.notifyChanged();
	}

	public boolean isDirty() {
		return dirty;
	}

	public void remove(ImageEntry image) {
		delegate.remove(image);
	}

	public void setMuted(boolean value) {
		muted = value;
		if (enabled)
			super.notifyChanged();
	}

	/**
	 * Returns the stored Rectangle itself, so a caller that changes it changes these bounds
	 * without any notification. After construction this object is DEFAULT_BOUNDS.
	 */
	public Rectangle getBounds() {
		return bounds;
	}

	/**
	 * The image comes first and the index second, in the same order delegate.set takes them.
	 */
	public void set(ImageEntry image, int index) {
		delegate.set(image, index);
	}

	public Dimension getMinimumSize() {
		return minimumSize;
	}

	public void setBounds(Rectangle value) {
		bounds = value;
		if (enabled)
			super.notifyChanged();
	}

	public void setValid(boolean value) {
		valid = value;
		if (enabled)
			super.notifyChanged();
	}

	public int getMargin() {
		return margin;
	}

	public boolean isRulerVisible() {
		return rulerVisible;
	}

	public String getHint() {
		return hint;
	}

	/**
	 * Removes only the first equal entry, and notifies even when the item was absent.
	 */
	public void removeItem(String item) {
		items.removeElement(item);
		if (enabled)
			super.notifyChanged();
	}

	public boolean isRemovable() {
		return removable;
	}

	public String getFooter() {
		return footer;
	}

	public void setAutoArrange(boolean value) {
		autoArrange = value;
		if (enabled)
			super.notifyChanged();
	}

	public void setColorName(String value) {
		colorName = value;
		if (enabled)
			super.notifyChanged();
	}

	public int getRows() {
		return rows;
	}

	public void setRows(int value) {
		rows = value;
		if (enabled)
			super.notifyChanged();
	}

	public String getNewItemLabel() {
		return newItemLabel;
	}

	public boolean isModified() {
		return modified;
	}

	public void setViewHeight(int value) {
		viewHeight = value;
		if (enabled)
			super.notifyChanged();
	}

	public void setSelectable(boolean value) {
		selectable = value;
		if (enabled)
			super.notifyChanged();
	}

	public boolean isShadow() {
		return shadow;
	}

	public void setLineWidth(int value) {
		lineWidth = value;
		if (enabled)
			super.notifyChanged();
	}

	// accepts 1, anything else falls back to 0
	public void setFillMode(int value) {
		// For example, 2 stores 0 here, although setLayoutMode would keep 2.
		if (value == 1) {
			fillMode = 1;
			if (enabled)
				super.notifyChanged();
		} else {
			fillMode = 0;
			if (enabled)
				super.notifyChanged();
		}
	}

	public int getViewHeight() {
		return viewHeight;
	}

	public String getImportLabel() {
		return importLabel;
	}

	public void setRemovable(boolean value) {
		removable = value;
		if (enabled)
			super.notifyChanged();
	}

	public int getSelectionCount() {
		return selectionCount;
	}

	// accepts 1 and 2, anything else falls back to 0
	public void setLayoutMode(int value) {
		// For example, 2 stays 2, and 5 becomes 0.
		if (value == 1) {
			layoutMode = 1;
			if (enabled)
				super.notifyChanged();
		} else if (value == 2) {
			layoutMode = 2;
			if (enabled)
				super.notifyChanged();
		} else {
			layoutMode = 0;
			if (enabled)
				super.notifyChanged();
		}
	}

	public void setWrapped(boolean value) {
		wrapped = value;
		if (enabled)
			super.notifyChanged();
	}

	public void setModified(boolean value) {
		modified = value;
		if (enabled)
			super.notifyChanged();
	}

	public int getCaretSize() {
		return caretSize;
	}

	public int getLayoutMode() {
		return layoutMode;
	}

	public ImageEntry find(String name) {
		return delegate.find(name);
	}

	public boolean isMuted() {
		return muted;
	}

	public ImageEntry getCurrent() {
		return delegate.getCurrent();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void setSelectionCount(int value) {
		selectionCount = value;
	}

	public int getSelectedTabIndex() {
		return selectedTab;
	}

	/**
	 * Stores the value without notifying observers, even though the class comment does not list
	 * this setter among the silent ones.
	 */
	public void setSelectedTab(int value) {
		selectedTab = value;
	}

	public void setAlignText(String value) {
		alignText = value;
		if (enabled)
			super.notifyChanged();
	}

	public String getCopyAction() {
		return copyAction;
	}

	public void setCopyAction(String value) {
		copyAction = value;
		if (enabled)
			super.notifyChanged();
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public boolean isFrozen() {
		return frozen;
	}

	public boolean isNavigable() {
		return navigable;
	}

	/**
	 * A fixed name, independent of the title; the title comes from getTitle5.
	 */
	public String getName() {
		return "UIOptions";
	}

	public String getDefaultName() {
		return defaultName;
	}

	public void setSpacing(int value) {
		spacing = value;
		if (enabled)
			super.notifyChanged();
	}

	public boolean isScrollable() {
		return scrollable;
	}

	public void setReadOnly(boolean value) {
		readOnly = value;
		if (enabled)
			super.notifyChanged();
	}

	public void setItemWidth(int value) {
		itemWidth = value;
		if (enabled)
			super.notifyChanged();
	}

	public void setHidden(boolean value) {
		hidden = value;
		if (enabled)
			super.notifyChanged();
	}

	/**
	 * Counts delegate's image entries. The item strings are counted by getItemCount instead.
	 */
	public int size() {
		return delegate.size();
	}

	/**
	 * Returns null, not an empty array, when there are no items. A null entry would throw
	 * NullPointerException at toString.
	 */
	public String[] getItemNames() {
		if (items.size() == 0)
			return null;
		// toArray gives a new array, so the returned strings are separate from the vector. For
		// example, items [x, y] give a new array of two strings.
		Object[] temp = items.toArray();
		String[] result = new String[temp.length];
		for (int i = 0; i < result.length; i++)
			result[i] = temp[i].toString();
		return result;
	}

	public boolean isFlat() {
		return flat;
	}

	public void setFrozen(boolean value) {
		frozen = value;
		if (enabled)
			super.notifyChanged();
	}

	public int getMinWidth() {
		return minWidth;
	}

	public boolean isSelectable() {
		return selectable;
	}

	public int getOrientation() {
		return orientation;
	}

	/**
	 * An absent item gives -1 and 0, which swapItems rejects; the last item has no successor and
	 * stays put. The same double notification as moveItemUp applies.
	 */
	public void moveItemDown(String item) {
		// For example, [a, b, c] with item b gives positions 1 and 2, so the vector becomes [a, c,
		// b].
		swapItems(items, items.indexOf(item), items.indexOf(item) + 1);
		if (enabled)
			super.notifyChanged();
	}

	public boolean isAnimated() {
		return animated;
	}

	public void setMinimumSize(Dimension size) {
		minimumSize = size;
	}

	public boolean isPrintable() {
		return printable;
	}

	public void setPadding(int value) {
		padding = value;
	}

	public void setFooter(String value) {
		footer = value;
	}

	/**
	 * The observer is added to delegate. unregisterObserver and removeObserver remove it from
	 * delegate in the same way.
	 */
	public void registerObserver(Observer observer) {
		delegate.addObserver(observer);
	}

	public Enumeration elements() {
		return delegate.elements();
	}

	/**
	 * Always the empty string, and getTitle returns the same. The title stored by setTitle is read
	 * through getTitle5.
	 */
	public String getDescription() {
		return "";
	}

	public String getTitle() {
		return getDescription();
	}

	/**
	 * The same fixed string as getName.
	 */
	public String getKey() {
		return getName();
	}

	public void setFlat(boolean value) {
		flat = value;
		if (enabled)
			super.notifyChanged();
	}

	/**
	 * Only the upper bound is checked: a negative index throws ArrayIndexOutOfBoundsException from
	 * elementAt.
	 */
	public String getItemAt(int index) {
		// For example, with two items, index 2 gives null and index 1 gives the second item as a
		// string.
		if (index >= items.size())
			return null;
		else
			return items.elementAt(index).toString();
	}

	public int getDefaultHeight() {
		return defaultHeight;
	}

	/**
	 * Duplicates are accepted; moving or removing then acts on the first occurrence.
	 */
	public void addItem(String item) {
		items.addElement(item);
		if (enabled)
			super.notifyChanged();
	}

	public void unregisterObserver(Observer observer) {
		delegate.removeObserver(observer);
	}

	/**
	 * Has the same effect as unregisterObserver.
	 */
	public void removeObserver(Observer observer) {
		unregisterObserver(observer);
	}

	public void setNewItemLabel(String value) {
		newItemLabel = value;
		if (enabled)
			super.notifyChanged();
	}

	public int getItemCount() {
		return items.size();
	}

	public void setDefaultName(String value) {
		defaultName = value;
		if (enabled)
			super.notifyChanged();
	}

	public void setVisible(boolean value) {
		visible = value;
		if (enabled)
			super.notifyChanged();
	}

	public void setScrollable(boolean value) {
		scrollable = value;
		if (enabled)
			super.notifyChanged();
	}

	public void setLocked(boolean value) {
		locked = value;
	}

	/**
	 * Sets delegate and items here; every forwarding and item method relies on both being
	 * non-null.
	 */
	public UiOptions() {
		// These are direct field writes, so no observer is notified during construction, whatever
		// the inherited enabled flag holds.
		loaded = true;
		layoutMode = 0;
		fillMode = 0;
		margin = 0;
		snapping = true;
		valid = true;
		gridVisible = true;
		autoNaming = true;
		showNotes = true;
		shadow = true;
		autoArrange = true;
		muted = false;
		defaultHeight = 300;
		minWidth = 220;
		viewHeight = 530;
		itemWidth = 300;
		flat = true;
		rows = 0;
		spacing = 0;
		scrollable = false;
		collapsed = false;
		animated = false;
		defaultName = DEFAULT_NAME;
		title = "";
		lineWidth = 0;
		items = new Vector();
		zoom = 0;
		readOnly = false;
		showGrid = true;
		removable = false;
		hidden = false;
		dirty = true;
		enabled3 = true;
		autoScroll = true;
		navigable = true;
		alignText = "Align Top";
		importLabel = "Import from Rose...";
		hint = "HTML...";
		newItemLabel = "Copy within ModelDesigner";
		colorName = DEFAULT_COLOR_NAME;
		modified = false;
		depth = 6;
		// bounds, pageSize, viewSize and minimumSize get the DEFAULT_ objects themselves, not
		// copies. Changing a value returned by a getter therefore changes that shared object.
		bounds = DEFAULT_BOUNDS;
		frozen = false;
		printable = true;
		visible = true;
		wrapped = true;
		rulerVisible = true;
		delegate = new ObservableItemList();
		footer = null;
		locked = false;
		pageSize = DEFAULT_PAGE_SIZE;
		viewSize = DEFAULT_VIEW_SIZE;
		caretSize = 0;
		padding = 0;
		selectionCount = 0;
		minimumSize = DEFAULT_MINIMUM_SIZE;
	}

	public void setDirty(boolean value) {
		dirty = value;
		if (enabled)
			super.notifyChanged();
	}

	public boolean isAutoArrange() {
		return autoArrange;
	}

	/**
	 * The value is read back through getTitle5, not getTitle, which always returns the empty
	 * description.
	 */
	public void setTitle(String value) {
		title = value;
		if (enabled)
			super.notifyChanged();
	}
}
