/*
 * Holds user-interface settings as fields, each given its starting value in the constructor, and
 * exposes them through getters and setters. Most setters store the value and then call the
 * inherited fireChanged while the inherited notifying flag is true; a few store silently. Two
 * separate collections live here: a vector of strings edited through addItem, removeItem and the
 * move methods, and an item list of image entries. Every ItemList call, including observer
 * registration, is forwarded to that item list.
 */
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Observer;
import java.util.Vector;

/**
 * Class that manages UI options
 */
public class UiOptions extends ObservableConfig implements Defaults, ItemList {
  private int totalCount;
  private boolean enabled;
  private String label = "";
  private boolean hidden;
  private int offset;
  public static final String LOD_EXTENSION = ".lod";
  private int width;
  private boolean autoRefresh;
  private boolean showBorder;
  private String alignText;
  /**
   * Ordered strings behind addItem, removeItem, moveItemUp, moveItemDown, getItems, getItemAt and
   * getSize; they are unrelated to itemList, so size() and getSize() can differ.
   */
  private Vector itemVector;
  public static final String DEFAULT_LOD_FILE = "C.lod";
  private boolean locked;
  private int layoutMode;
  private boolean snapToGrid;
  private boolean autoSize;
  private boolean fixedSize;
  private String copyLabel;
  private String importLabel;
  private Dimension minimumSize;
  private boolean canEdit;
  private boolean expanded;
  private boolean pinned;
  /**
   * Target of every ItemList method in this class; no image entries are kept here, so add, insert,
   * remove, get, find, getCurrent, size, elements and the observer calls all act on this list.
   */
  private ItemList itemList;
  private String defaultText;
  private int pageCount;
  /**
   * Starts true from this initializer because the constructor never assigns visible; label,
   * selectionMode and the two layout-perspective fields likewise keep their declared or default
   * values.
   */
  private boolean visible = true;
  private int mode;
  private int index;
  private Rectangle bounds;
  private int depth;
  private boolean showHeader;
  private boolean ready;
  private String detail;
  private Dimension preferredSize;
  private boolean hasDefault;
  private String tooltip;
  private int padding;
  private boolean checked;
  private boolean busy;
  private int defaultWidth;
  private String importText;
  public static final String LAYOUT_DATA_DIR = "./LayoutData/";
  public static final String JPEG_EXTENSION = ".jpeg";
  private boolean hasIcon;
  private int minHeight;
  private int defaultHeight;
  private String htmlLabel;
  private int zoom;
  private Dimension maxSize;
  private int sideWidth;
  private boolean wrapLines;
  private int scrollPos;
  private boolean showNotes;
  private boolean showStatus;
  private int selectionMode;
  private boolean allowDrag;
  private boolean readOnly;
  private boolean showToolbar;
  private boolean showLegend;
  private boolean compact;
  private boolean animate;
  public boolean isReady() {
    return ready;
  }
  /**
   * Pattern used by most setters: assign first, then notify, so listeners see the new value; when
   * notifying is false the value is stored and no event fires.
   */
  public void setPadding(int newPadding) {
    padding = newPadding;
    if (notifying) {
      super.fireChanged();
    }
  }
  public void setHtmlLabel(String newHtmlLabel) {
    htmlLabel = newHtmlLabel;
    if (notifying) {
      super.fireChanged();
    }
  }
  public boolean isChecked() {
    return checked;
  }
  /**
   * Swaps the item with its predecessor. indexOf gives -1 for an absent item and 0 for the first
   * one, so swapItems receives (-1, -2) or (0, -1) and changes nothing. Because swapItems already
   * notifies, a notifying move fires the change event twice.
   */
  public void moveItemUp(String item) {
    int index = itemVector.indexOf(item);
    swapItems(itemVector, index, index - 1);
    if (notifying) {
      super.fireChanged();
    }
  }
  public void add(ImageEntry diagram) {
    itemList.add(diagram);
  }
  public void setDefaultWidth(int newDefaultWidth) {
    defaultWidth = newDefaultWidth;
    if (notifying) {
      super.fireChanged();
    }
  }
  public void setAutoSize(boolean aBoolean) {
    autoSize = aBoolean;
    if (notifying) {
      super.fireChanged();
    }
  }
  public String getAlignText() {
    return alignText;
  }
  public int getPadding() {
    return padding;
  }
  public boolean isLocked() {
    return locked;
  }
  public void setShowBorder(boolean aBoolean) {
    showBorder = aBoolean;
    if (notifying) {
      super.fireChanged();
    }
  }
  /**
   * Unlike most setters, the setters for pageCount, totalCount, zoom, index, tooltip, enabled, and
   * the preferred, maximum and minimum sizes assign without calling fireChanged.
   */
  public void setPageCount(int aPageCount) {
    pageCount = aPageCount;
  }
  public void setExpanded(boolean aBoolean) {
    expanded = aBoolean;
    if (notifying) {
      super.fireChanged();
    }
  }
  public void setShowToolbar(boolean aBoolean) {
    showToolbar = aBoolean;
    if (notifying) {
      super.fireChanged();
    }
  }
  public void setFixedSize(boolean aBoolean) {
    fixedSize = aBoolean;
    if (notifying) {
      super.fireChanged();
    }
  }
  /**
   * A dimension with zero width or zero height, such as 0 x 200, is replaced by
   * DEFAULT_MINIMUM_SIZE; any other, including negative sizes, is kept as given. A null argument
   * fails with NullPointerException on the width read.
   */
  public void setMinimumSize(Dimension aDimension) {
    if (aDimension.width != 0 &&
        aDimension.height != 0) {
      minimumSize = aDimension;
    }
    else {
      minimumSize = Defaults.DEFAULT_MINIMUM_SIZE;
    }
  }
  public int getMinHeight() {
    return minHeight;
  }
  public void setPreferredSize(Dimension newPreferredSize) {
    preferredSize = newPreferredSize;
  }
  public boolean isEnabled() {
    return enabled;
  }
  public boolean isAutoSize() {
    return autoSize;
  }
  public boolean isExpanded() {
    return expanded;
  }
  public void setDefaultHeight(int newDefaultHeight) {
    defaultHeight = newDefaultHeight;
    if (notifying) {
      super.fireChanged();
    }
  }
  public void setDepth(int aDepth) {
    depth = aDepth;
    if (notifying) {
      super.fireChanged();
    }
  }
  public boolean isCompact() {
    return compact;
  }
  public String getDetail() {
    return detail;
  }
  /**
   * Only 1 and 2 are kept; every other value, such as 5 or -1, becomes 0, and each branch fires
   * the change event.
   */
  public void setSelectionMode(int newSelectionMode) {
    if (newSelectionMode == 1) {
      selectionMode = 1;
      if (notifying) {
        super.fireChanged();
      }
    }
    else if (newSelectionMode == 2) {
      selectionMode = 2;
      if (notifying) {
        super.fireChanged();
      }
    }
    else {
      selectionMode = 0;
      if (notifying) {
        super.fireChanged();
      }
    }
  }
  public boolean isSnapToGrid() {
    return snapToGrid;
  }
  public void setAllowDrag(boolean newAllowDrag) {
    allowDrag = newAllowDrag;
    if (notifying) {
      super.fireChanged();
    }
  }
  public int getDepth() {
    return depth;
  }
  public void setSnapToGrid(boolean aBoolean) {
    snapToGrid = aBoolean;
    if (notifying) {
      super.fireChanged();
    }
  }
  public void setZoom(int newZoom) {
    zoom = newZoom;
  }
  /**
   * Exchanges two entries only when v is non-null and both indices are distinct and within
   * 0..size-1, so for a three-item vector (2, 3) or (1, 1) leaves it untouched. The change event
   * fires in every case, no-ops included. Works on any vector passed in, not only itemVector.
   */
  public void swapItems(Vector v, int index1, int index2) {
    if (v != null &&
        index1 >= 0 &&
        index2 >= 0 &&
        index1 < v.size() &&
        index2 < v.size() && index1 != index2) {
      Object o = v.get(index1);
      v.set(index1, v.get(index2));
      v.set(index2, o);
    }
    if (notifying) {
      super.fireChanged();
    }
  }
  public void setBusy(boolean aBoolean) {
    busy = aBoolean;
    if (notifying) {
      super.fireChanged();
    }
  }
  public void setChecked(boolean aBoolean) {
    checked = aBoolean;
    if (notifying) {
      super.fireChanged();
    }
  }
  public int getScrollPos() {
    return scrollPos;
  }
  public void setLabel(String aString) {
    label = aString;
    if (notifying) {
      super.fireChanged();
    }
  }
  public String getDefaultText() {
    return defaultText;
  }
  /**
   * Returns the stored Dimension itself, which after construction is the
   * Defaults.DEFAULT_PREFERRED_SIZE object; getMinimumSize, getMaxSize and getBounds likewise
   * return their stored objects, initially the matching Defaults values.
   */
  public Dimension getPreferredSize() {
    return preferredSize;
  }
  public void setReadOnly(boolean newReadOnly) {
    readOnly = newReadOnly;
    if (notifying) {
      super.fireChanged();
    }
  }
  public Dimension getMinimumSize() {
    return minimumSize;
  }
  public boolean hasIcon() {
    return hasIcon;
  }
  public boolean isReadOnly() {
    return readOnly;
  }
  public int getWidth() {
    return width;
  }
  public int getMode() {
    return mode;
  }
  public void setImportText(String aString) {
    importText = aString;
    if (notifying) {
      super.fireChanged();
    }
  }
  public boolean isAllowDrag() {
    return allowDrag;
  }
  public void setCanEdit(boolean newCanEdit) {
    canEdit = newCanEdit;
    if (notifying) {
      super.fireChanged();
    }
  }
  public ImageEntry get(int index) {
    return itemList.get(index);
  }
  public String getLabel() {
    return label;
  }
  public int getIndex() {
    return index;
  }
  public void setAutoRefresh(boolean aBoolean) {
    autoRefresh = aBoolean;
    if (notifying) {
      super.fireChanged();
    }
  }
  public boolean isAnimate() {
    return animate;
  }
  public void remove(ImageEntry item) {
    itemList.remove(item);
  }
  public void setHasDefault(boolean aBoolean) {
    hasDefault = aBoolean;
    if (notifying) {
      super.fireChanged();
    }
  }
  public Rectangle getBounds() {
    return bounds;
  }
  public void insert(ImageEntry diagram, int insertAt) {
    itemList.insert(diagram, insertAt);
  }
  public Dimension getMaxSize() {
    return maxSize;
  }
  public void setBounds(Rectangle aRect) {
    bounds = aRect;
    if (notifying) {
      super.fireChanged();
    }
  }
  public void setReady(boolean aBoolean) {
    ready = aBoolean;
    if (notifying) {
      super.fireChanged();
    }
  }
  public int getZoom() {
    return zoom;
  }
  public boolean canEdit() {
    return canEdit;
  }
  public String getHtmlLabel() {
    return htmlLabel;
  }
  /**
   * Removes the first element equal to item; an absent item leaves the vector unchanged, but the
   * change event still fires.
   */
  public void removeItem(String item) {
    itemVector.removeElement(item);
    if (notifying) {
      super.fireChanged();
    }
  }
  public boolean isShowNotes() {
    return showNotes;
  }
  public String getTooltip() {
    return tooltip;
  }
  public void setShowHeader(boolean aBoolean) {
    showHeader = aBoolean;
    if (notifying) {
      super.fireChanged();
    }
  }
  public void setDefaultText(String atextart) {
    defaultText = atextart;
    if (notifying) {
      super.fireChanged();
    }
  }
  public int getOffset() {
    return offset;
  }
  public void setOffset(int aWidth) {
    offset = aWidth;
    if (notifying) {
      super.fireChanged();
    }
  }
  public String getCopyLabel() {
    return copyLabel;
  }
  public boolean isHidden() {
    return hidden;
  }
  public void setSideWidth(int newSideWidth) {
    sideWidth = newSideWidth;
    if (notifying) {
      super.fireChanged();
    }
  }
  public void setVisible(boolean aBoolean) {
    visible = aBoolean;
    if (notifying) {
      super.fireChanged();
    }
  }
  public boolean isShowToolbar() {
    return showToolbar;
  }
  public void setScrollPos(int newScrollPos) {
    scrollPos = newScrollPos;
    if (notifying) {
      super.fireChanged();
    }
  }
  /**
   * Only 1 is kept as given; every other value, including 2, is stored as 0.
   */
  public void setMode(int i) {
    if (i == 1) {
      mode = 1;
      if (notifying) {
        super.fireChanged();
      }
    }
    else {
      mode = 0;
      if (notifying) {
        super.fireChanged();
      }
    }
  }
  public int getSideWidth() {
    return sideWidth;
  }
  public String getImportText() {
    return importText;
  }
  public void setShowNotes(boolean aBoolean) {
    showNotes = aBoolean;
    if (notifying) {
      super.fireChanged();
    }
  }
  public int getTotalCount() {
    return totalCount;
  }
  /**
   * Normalises like setSelectionMode: 1 and 2 are kept, and anything else becomes 0.
   */
  public void setLayoutMode(int i) {
    if (i == 1) {
      layoutMode = 1;
      if (notifying) {
        super.fireChanged();
      }
    }
    else if (i == 2) {
      layoutMode = 2;
      if (notifying) {
        super.fireChanged();
      }
    }
    else {
      layoutMode = 0;
      if (notifying) {
        super.fireChanged();
      }
    }
  }
  public void setLocked(boolean newLocked) {
    locked = newLocked;
    if (notifying) {
      super.fireChanged();
    }
  }
  public void setHidden(boolean aBoolean) {
    hidden = aBoolean;
    if (notifying) {
      super.fireChanged();
    }
  }
  public int getPageCount() {
    return pageCount;
  }
  public int getLayoutMode() {
    return layoutMode;
  }
  public ImageEntry find(String name) {
    return itemList.find(name);
  }
  public boolean hasDefault() {
    return hasDefault;
  }
  public ImageEntry getCurrent() {
    return itemList.getCurrent();
  }
  public boolean isAutoRefresh() {
    return autoRefresh;
  }
  public void setTotalCount(int aTotalCount) {
    totalCount = aTotalCount;
  }
  public void setAlignText(String aString) {
    alignText = aString;
    if (notifying) {
      super.fireChanged();
    }
  }
  public boolean isShowStatus() {
    return showStatus;
  }
  public boolean isShowLegend() {
    return showLegend;
  }
  public boolean isShowBorder() {
    return showBorder;
  }
  public String getDescription() {
    return "UIOptions";
  }
  public String getImportLabel() {
    return importLabel;
  }
  public void setMinHeight(int newMinHeight) {
    minHeight = newMinHeight;
    if (notifying) {
      super.fireChanged();
    }
  }
  public boolean isPinned() {
    return pinned;
  }
  public void setShowStatus(boolean newShowStatus) {
    showStatus = newShowStatus;
    if (notifying) {
      super.fireChanged();
    }
  }
  public void setWidth(int aWidth) {
    width = aWidth;
    if (notifying) {
      super.fireChanged();
    }
  }
  public void setCompact(boolean newCompact) {
    compact = newCompact;
    if (notifying) {
      super.fireChanged();
    }
  }
  /**
   * Counts image entries in itemList; getSize counts the string items instead.
   */
  public int size() {
    return itemList.size();
  }
  /**
   * Returns null rather than an empty array when there are no items, so callers must check.
   * Otherwise each element is converted with toString, so a vector holding "a" and "b" yields a
   * two-element array in the same order.
   */
  public String[] getItems() {
    if (itemVector.size() == 0) {
      return null;
    }
    Object[] oArray = itemVector.toArray();
    String[] strArray = new String[oArray.length];
    for (int i = 0; i < strArray.length; i++) {
      strArray[i] = oArray[i].toString();
    }
    return strArray;
  }
  public boolean isWrapLines() {
    return wrapLines;
  }
  public void setShowLegend(boolean newShowLegend) {
    showLegend = newShowLegend;
    if (notifying) {
      super.fireChanged();
    }
  }
  public int getDefaultHeight() {
    return defaultHeight;
  }
  public boolean isVisible() {
    return visible;
  }
  public int getSelectionMode() {
    return selectionMode;
  }
  /**
   * Swaps the item with its successor. For the last of three items indexOf gives 2, so swapItems
   * gets (2, 3) and does nothing; an absent item gives (-1, 0), also a no-op. As with moveItemUp,
   * notifying moves fire twice.
   */
  public void moveItemDown(String item) {
    int index = itemVector.indexOf(item);
    swapItems(itemVector, index, index + 1);
    if (notifying) {
      super.fireChanged();
    }
  }
  public boolean isBusy() {
    return busy;
  }
  public void setMaxSize(Dimension newMaxSize) {
    maxSize = newMaxSize;
  }
  public boolean isFixedSize() {
    return fixedSize;
  }
  public void setIndex(int anIn) {
    index = anIn;
  }
  public void setTooltip(String aString) {
    tooltip = aString;
  }
  /**
   * Registers the observer on itemList rather than on this object; removeObserver detaches it from
   * the same list.
   */
  public void addObserver(Observer o) {
    itemList.addObserver(o);
  }
  public Enumeration elements() {
    return itemList.elements();
  }
  public String getTitle() {
    return "";
  }
  public void setWrapLines(boolean aBoolean) {
    wrapLines = aBoolean;
    if (notifying) {
      super.fireChanged();
    }
  }
  /**
   * Indices at or past the end give null; a negative index passes the check, and Vector.elementAt
   * throws ArrayIndexOutOfBoundsException for it.
   */
  public String getItemAt(int i) {
    if (i >= itemVector.size()) {
      return null;
    }
    return itemVector.elementAt(i).toString();
  }
  public int getDefaultWidth() {
    return defaultWidth;
  }
  /**
   * Appends at the end with no duplicate check, so adding "x" twice stores two entries, and
   * removeItem then removes only the first.
   */
  public void addItem(String i) {
    itemVector.addElement(i);
    if (notifying) {
      super.fireChanged();
    }
  }
  public void removeObserver(Observer o) {
    itemList.removeObserver(o);
  }
  public void setCopyLabel(String aString) {
    copyLabel = aString;
    if (notifying) {
      super.fireChanged();
    }
  }
  public int getSize() {
    return itemVector.size();
  }
  public void setImportLabel(String aString) {
    importLabel = aString;
    if (notifying) {
      super.fireChanged();
    }
  }
  public void setHasIcon(boolean aBoolean) {
    hasIcon = aBoolean;
    if (notifying) {
      super.fireChanged();
    }
  }
  public void setPinned(boolean aBoolean) {
    pinned = aBoolean;
    if (notifying) {
      super.fireChanged();
    }
  }
  public void setEnabled(boolean aBoolean) {
    enabled = aBoolean;
  }
  /**
   * Fields are assigned directly rather than through setters, so constructing an instance fires no
   * change events. Size, bounds, label and text defaults come from Defaults; the rest are
   * literals, such as width 300, sideWidth 530 and padding 6.
   */
  public UiOptions() {
    showToolbar = true;
    showHeader = true;
    allowDrag = true;
    sideWidth = 530;
    importText = "Import from Rose...";
    showStatus = false;
    scrollPos = 0;
    tooltip = null;
    fixedSize = true;
    snapToGrid = true;
    pageCount = 0;
    minHeight = 0;
    animate = true;
    layoutMode = 0;
    offset = 0;
    defaultHeight = 220;
    hasIcon = true;
    maxSize = Defaults.DEFAULT_MAX_SIZE;
    width = 300;
    depth = 0;
    zoom = 0;
    canEdit = true;
    htmlLabel = "HTML...";
    autoSize = true;
    bounds = Defaults.DEFAULT_BOUNDS;
    locked = true;
    showBorder = true;
    busy = false;
    index = 0;
    importLabel = Defaults.DEFAULT_LABEL;
    showNotes = false;
    alignText = "Align Top";
    autoRefresh = true;
    totalCount = 0;
    hidden = false;
    readOnly = false;
    copyLabel = "Copy within ModelDesigner";
    // Each instance gets its own item list and string vector, so items are never shared between
    // instances.
    itemList = new ObservableItemList();
    padding = 6;
    ready = true;
    checked = true;
    wrapLines = true;
    hasDefault = false;
    mode = 0;
    expanded = true;
    detail = "";
    enabled = false;
    pinned = false;
    showLegend = false;
    preferredSize = Defaults.DEFAULT_PREFERRED_SIZE;
    compact = false;
    defaultWidth = 300;
    itemVector = new Vector();
    defaultText = Defaults.DEFAULT_TEXT;
    minimumSize = Defaults.DEFAULT_MINIMUM_SIZE;
  }
  /**
   * Null until setCurrentLayoutPerspective is called; the full-screen flag starts false.
   */
  private String currentLayoutPerspective;
  private boolean layoutPerspectiveFullScreen;
  public String getCurrentLayoutPerspective() {
    return currentLayoutPerspective;
  }
  public void setCurrentLayoutPerspective(String name) {
    currentLayoutPerspective = name;
    if (notifying) {
      super.fireChanged();
    }
  }
  public boolean isLayoutPerspectiveFullScreen() {
    return layoutPerspectiveFullScreen;
  }
  public void setLayoutPerspectiveFullScreen(boolean fullScreen) {
    layoutPerspectiveFullScreen = fullScreen;
    if (notifying) {
      super.fireChanged();
    }
  }
  public void setAnimate(boolean aBoolean) {
    animate = aBoolean;
    if (notifying) {
      super.fireChanged();
    }
  }
  public boolean isShowHeader() {
    return showHeader;
  }
  public void setDetail(String aString) {
    detail = aString;
    if (notifying) {
      super.fireChanged();
    }
  }
}
