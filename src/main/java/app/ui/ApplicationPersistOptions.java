/*
 * Holds a flat set of editor options and forwards three interfaces to inner registries. Plain
 * fields carry flags, strings, numbers, colors and a few Vectors, and the setters shown only
 * assign. Style selection and lookup calls go to the FillColorSource in styles, line calls go to
 * the LineModelRegistry in items, and color scheme calls go to the ElementList26 in elements, so
 * the object both is and wraps each of those types. The default shape color is not stored here; it
 * is read and written through the diagram options of OptionsManager.getInstance().
 */
package app.ui;

import java.awt.Color;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

public class ApplicationPersistOptions extends ObservableModel implements PropertyNames2, ElementList26, FillColorSource, LineModelRegistry
{

    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTIPLE = 2;
    /**
     * State codes 0 to 4 are stored through setState, and only STATE_NORMAL is tested here, by
     * isDefaultState.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_INSERT = 1;
    public static final int STATE_APPEND = 2;
    public static final int STATE_DELETE = 3;
    public static final int STATE_KEYSTOKE = 4;
    public static final int KIND_BOX = 1;
    public static final int KIND_ARROW = 2;
    /**
     * Sets the initial length of palette, which is allocated once when the field initializers run.
     */
    public static final int PALETTE_DEFAULT_SIZE = 16;
    /**
     * Fill, join, cap and line style codes run consecutively from 5 to 15, so no two of them share
     * a value.
     */
    public static final int FILL_SOLID = 5;
    public static final int FILL_PATTERN = 6;
    public static final int FILL_GRADIENT = 7;
    public static final int JOIN_MITER = 8;
    public static final int JOIN_ROUND = 9;
    public static final int JOIN_BEVEL = 10;
    public static final int CAP_ROUND = 11;
    public static final int LINE_STYLE_DASHED = 12;
    public static final int LINE_STYLE_DASH_DOT = 13;
    public static final int LINE_STYLE_SOLID = 14;
    public static final int LINE_STYLE_DOTTED = 15;

    public void setSnapToGrid(boolean snapToGrid)
    {
        this.snapToGrid = snapToGrid;
    } // method: setSnapToGrid


    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    } // method: setEnabled


    /**
     * Reads through the diagram options held by OptionsManager.getInstance(), so no field of this
     * object holds the default color; setDefaultColor is the matching write.
     */
    public Color getDefaultColor()
    {
        return OptionsManager.getInstance().getDiagramOptions().getDefaultShapeBackground();
    } // method: getDefaultColor


    /**
     * Returns the array itself, so writes by a caller change the same palette that pushColor
     * shifts.
     */
    public Color[] getPalette()
    {
        return palette;
    } // method: getPalette


    /**
     * Lookup is handled by the LineManager created in the items field, which decides what an
     * unknown name yields.
     */
    public ShapeStyle2 getLineByName(String name)
    {
        return items.getLineByName(name);
    } // method: getLineByName


    public void addLine(ShapeStyle2 line)
    {
        items.addLine(line);
    } // method: addLine


    public void setOffset(int offset)
    {
        this.offset = offset;
    } // method: setOffset


    public void setBackground(Color background)
    {
        this.background = background;
    } // method: setBackground


    /**
     * True only for state 0, so any other stored value, including one outside the STATE codes,
     * counts as not default.
     */
    public boolean isDefaultState()
    {
        return state == STATE_NORMAL;
    } // method: isDefaultState


    public String getPath()
    {
        return path;
    } // method: getPath


    public boolean isEnabled()
    {
        return enabled;
    } // method: isEnabled


    public boolean isFeatureNoticeEnabled()
    {
        return featureNoticeEnabled;
    } // method: isFeatureNoticeEnabled


    public void setFeatureNoticeEnabled(boolean featureNoticeEnabled)
    {
        this.featureNoticeEnabled = featureNoticeEnabled;
    } // method: setFeatureNoticeEnabled


    public void setPaletteSize(int paletteSize)
    {
        this.paletteSize = paletteSize;
    } // method: setPaletteSize


    public void setEditable(boolean editable)
    {
        this.editable = editable;
    } // method: setEditable


    public void addElement(NamedColorScheme element)
    {
        elements.addElement(element);
    } // method: addElement


    public void setLabel(String label)
    {
        this.label = label;
    } // method: setLabel


    public void setPaletteIndex(int currentColor)
    {
        this.paletteIndex = currentColor;
    } // method: setPaletteIndex


    /**
     * Stores the reference without copying, and pushColor then shifts whatever length the new
     * array has.
     */
    public void setPalette(Color[] palette)
    {
        this.palette = palette;
    } // method: setPalette


    public String getPrefix()
    {
        return prefix;
    } // method: getPrefix


    public int getScale()
    {
        return scale;
    } // method: getScale


    public Style2 findByName(String name)
    {
        return styles.findByName(name);
    } // method: findByName


    public void selectLine(String name)
    {
        items.selectLine(name);
    } // method: selectLine


    /**
     * Skips the add when an equal string is already in the Vector, so each name added here appears
     * once; a Vector installed through setUniqueNames is kept as given.
     */
    public void addUniqueName(String newName)
    {
        if (!uniqueNames.contains(newName))
        {
            uniqueNames.addElement(newName);
        } // if
    } // method: addUniqueName


    public void setComment(String comment)
    {
        this.comment = comment;
    } // method: setComment


    public ShapeStyle2[] getLines()
    {
        return items.getLines();
    } // method: getLines


    public String getFileName()
    {
        return fileName;
    } // method: getFileName


    /**
     * Returns paletteIndex, the value last given to setPaletteIndex, which starts at 1.
     */
    public int getDefaultType()
    {
        return paletteIndex;
    } // method: getDefaultType


    public void setDescription(String description)
    {
        this.description = description;
    } // method: setDescription


    public String getComment()
    {
        return comment;
    } // method: getComment


    public int getZoom()
    {
        return zoom;
    } // method: getZoom


    public void setForeground(Color foreground)
    {
        this.foreground = foreground;
    } // method: setForeground


    public boolean isVisible()
    {
        return visible;
    } // method: isVisible


    /**
     * Iterates the live history Vector in insertion order, so calling addHistory or clearHistory
     * during iteration makes the iterator throw ConcurrentModificationException on its next step.
     */
    public Iterator historyIterator()
    {
        return history.iterator();
    } // method: historyIterator


    public void setSelection(Style2 selection)
    {
        styles.setSelection(selection);
    } // method: setSelection


    public void setActive(boolean active)
    {
        this.active = active;
    } // method: setActive


    public void setLayoutUnspecified(boolean layoutUnspecified)
    {
        this.layoutUnspecified = layoutUnspecified;
    } // method: setLayoutUnspecified


    public boolean isLayoutUnspecified()
    {
        return layoutUnspecified;
    } // method: isLayoutUnspecified


    public void removeLine(ShapeStyle2 line)
    {
        items.removeLine(line);
    } // method: removeLine


    public void setState(int state)
    {
        this.state = state;
    } // method: setState


    public int getOffset()
    {
        return offset;
    } // method: getOffset


    public Color getForeground()
    {
        return foreground;
    } // method: getForeground


    public Enumeration elements()
    {
        return elements.elements();
    } // method: elements


    public ShapeStyle2 lookupLine(String name)
    {
        return items.lookupLine(name);
    } // method: lookupLine


    /**
     * Inserts a color at the front and drops the last one. The loop walks from the second to last
     * index down to 0 and copies each slot one place right before that slot is overwritten. With
     * 16 slots, index 14 goes to 15 first, and the old 15 is lost. Index 0 is copied into 1 and
     * then replaced by newColor. Walking upward instead would copy palette[0] into every slot.
     */
    public void pushColor(Color newColor)
    {
        for (int i = palette.length - 2; i >= 0; i--)
        {
            palette[i + 1] = palette[i];
        } // for

        // For a one slot palette the loop does not run and only this write happens, while a zero
        // length palette throws ArrayIndexOutOfBoundsException here.
        palette[0] = newColor;
    } // method: pushColor


    public void setDashPattern(float[] dashPattern)
    {
        this.dashPattern = dashPattern;
    } // method: setDashPattern


    public Style2 getSelection()
    {
        return styles.getSelection();
    } // method: getSelection


    public void clearHistory()
    {
        history.clear();
    } // method: clearHistory


    public void addHistory(String item)
    {
        history.addElement(item);
    } // method: addHistory


    public Style2 lookupByName(String name)
    {
        return styles.lookupByName(name);
    } // method: lookupByName


    public int getDepth()
    {
        return depth;
    } // method: getDepth


    public float[] getDashPattern()
    {
        return dashPattern;
    } // method: getDashPattern


    public Style2[] getSelections()
    {
        return styles.getSelections();
    } // method: getSelections


    public Vector getEntries()
    {
        return entries;
    } // method: getEntries


    /**
     * Keeps the caller's Vector itself, so later changes made through either reference show on
     * both sides.
     */
    public void setEntries(Vector entries)
    {
        this.entries = entries;
    } // method: setEntries


    public boolean isEditable()
    {
        return editable;
    } // method: isEditable


    public Color getBackground()
    {
        return background;
    } // method: getBackground


    public boolean isDirty()
    {
        return dirty;
    } // method: isDirty


    public void clearUniqueNames()
    {
        uniqueNames.clear();
    } // method: clearUniqueNames


    public void setDirty(boolean dirty)
    {
        this.dirty = dirty;
    } // method: setDirty


    public void setDepth(int depth)
    {
        this.depth = depth;
    } // method: setDepth


    /**
     * Counts the style registry, while count() counts lines and elementCount() counts color
     * schemes, so these three size methods measure different collections.
     */
    public int size()
    {
        return styles.size();
    } // method: size


    public void setFileName(String fileName)
    {
        this.fileName = fileName;
    } // method: setFileName


    public boolean isActive()
    {
        return active;
    } // method: isActive


    public void removeElement(NamedColorScheme element)
    {
        elements.removeElement(element);
    } // method: removeElement


    public void setName(String name)
    {
        styles.setName(name);
    } // method: setName


    public boolean containsName(String name)
    {
        return uniqueNames.contains(name);
    } // method: containsName


    public void setPrefix(String prefix)
    {
        this.prefix = prefix;
    } // method: setPrefix


    public void addSelection(Style2 selection)
    {
        styles.addSelection(selection);
    } // method: addSelection


    public void setMode(int mode)
    {
        this.mode = mode;
    } // method: setMode


    public String getLabel()
    {
        return label;
    } // method: getLabel


    public void setZoom(int zoom)
    {
        this.zoom = zoom;
    } // method: setZoom


    /**
     * Key and title return the same fixed string, whatever the fields hold.
     */
    public String getKey()
    {
        return "ApplicationPersistOptions";
    } // method: getKey


    public void setVisible(boolean visible)
    {
        this.visible = visible;
    } // method: setVisible


    public int elementCount()
    {
        return elements.elementCount();
    } // method: elementCount


    public boolean isSnapToGrid()
    {
        return snapToGrid;
    } // method: isSnapToGrid


    public Iterator uniqueNamesIterator()
    {
        return uniqueNames.iterator();
    } // method: uniqueNamesIterator


    public String getDescription()
    {
        return description;
    } // method: getDescription


    public void setLocked(boolean locked)
    {
        this.locked = locked;
    } // method: setLocked


    /**
     * Adopts the given Vector directly, and addUniqueName, containsName and clearUniqueNames then
     * work on it. A null here makes those calls throw NullPointerException.
     */
    public void setUniqueNames(Vector uniqueNames)
    {
        this.uniqueNames = uniqueNames;
    } // method: setUniqueNames


    /**
     * Writes to the diagram options held by OptionsManager, so getDefaultColor reads back the new
     * color from there.
     */
    public void setDefaultColor(Color color)
    {
        OptionsManager.getInstance().getDiagramOptions().setDefaultShapeBackground(color);
    } // method: setDefaultColor


    public NamedColorScheme elementAt(int i)
    {
        return elements.elementAt(i);
    } // method: elementAt


    public void setScale(int scale)
    {
        this.scale = scale;
    } // method: setScale


    public int getMode()
    {
        return mode;
    } // method: getMode


    public int getPaletteSize()
    {
        return paletteSize;
    } // method: getPaletteSize


    public int getState()
    {
        return state;
    } // method: getState


    public boolean isLocked()
    {
        return locked;
    } // method: isLocked


    public ShapeStyle2 getCurrentLine()
    {
        return items.getCurrentLine();
    } // method: getCurrentLine


    public void setPath(String path)
    {
        this.path = path;
    } // method: setPath


    public String getTitle()
    {
        return "ApplicationPersistOptions";
    } // method: getTitle


    public int count()
    {
        return items.count();
    } // method: count


    private Vector uniqueNames = new Vector();
    /**
     * Starts in STATE_NORMAL, so isDefaultState is true until setState stores another value.
     */
    private int state = STATE_NORMAL;
    /**
     * Every boolean flag, including dirty and locked, starts true.
     */
    private boolean visible = true;
    private boolean editable = true;
    private boolean snapToGrid = true;
    private boolean locked = true;
    private boolean active = true;
    private boolean layoutUnspecified = true;
    private boolean dirty = true;
    private String label = "";
    private String prefix = "";
    private String description = "";
    private String comment = "";
    private boolean enabled = true;
    private boolean featureNoticeEnabled = true;
    private int paletteSize = PALETTE_DEFAULT_SIZE;
    /**
     * Initializers run in declaration order, so paletteSize is already PALETTE_DEFAULT_SIZE here
     * and the array gets 16 slots, each null until set or filled by pushColor.
     */
    private Color[] palette = new Color[paletteSize];
    private int paletteIndex = 1;
    /**
     * Null until setBackground is called, while foreground starts as black.
     */
    private Color background = null;
    private int scale = 1;
    private int offset = 0;
    /**
     * Receives every style call made through the FillColorSource methods of this class.
     */
    private FillColorSource styles = new FillColorModelRegistry();
    private int zoom = 0;
    private Color foreground = Color.BLACK;
    private float[] dashPattern = null;
    private int mode = 0;
    private int depth = 1;
    private Vector history = new Vector();
    /**
     * Receives every line call made through the LineModelRegistry methods of this class.
     */
    private LineModelRegistry items = new LineManager();
    /**
     * Receives the color scheme calls: add, remove, elementAt, elements and elementCount.
     */
    private ElementList26 elements = new ColorSchemeRegistry();
    private String fileName = null;
    private Vector entries = new Vector();
    private String path = null;


} // class: ApplicationPersistOptions
