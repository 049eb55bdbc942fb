/*
 * Holds one project's metadata strings, file and kind, together with six collections that the
 * constructor creates. Each getter returns the live field instead of a copy, so callers share
 * state with this object. Setters only store what they are given, and refresh empties and drops
 * the collections.
 */
package app.ui;

import java.io.File;

/**
 * Mutable project descriptor. Some getters read fields under other names: getDescription returns
 * title, getSourceName returns description, and getTypeName returns author.
 */
public class ProjectSettings
        implements ProjectDescriptor {
    /**
     * Kind value read by getKind and written by setState. refresh sets it to -1, a value the
     * constructor never produces, since it leaves the kind at 0.
     */
    private short state;
    private StateList options;
    private SelectableItemList settings;
    private File file;
    private ElementCollection6 project;
    private String name;
    private String title;
    private ValueSourceCollection preferences;
    /**
     * Written by setDescription but read back only through getSourceName. For example,
     * setDescription("A") followed by getDescription() returns the title, not "A".
     */
    private String description;
    private SelectionState2 cache;
    private String author;
    private ItemCollection4 registry;
    private String version;
    private String label;

    public File getFile() {
        return file;
    }

    public String getDescription() {
        return title;
    }

    public String getClassName() {
        return name;
    }

    public short getKind() {
        return state;
    }

    public ItemCollection4 getStatus() {
        return registry;
    }

    /**
     * Clears each collection and then nulls it, and sets the kind to -1. Afterwards most getters
     * return null, and a second call throws NullPointerException.
     */
    public void refresh() {
        title = null;
        // Each collection is emptied before its field is nulled, so any caller still holding it
        // from a getter sees it empty afterwards.
        options.reset();
        options = null;
        author = null;
        description = null;
        registry.clear();
        registry = null;
        project.clear();
        project = null;
        name = null;
        preferences.clear();
        preferences = null;
        version = null;
        file = null;
        settings.clear();
        settings = null;
        state = -1;
        label = null;
        // cache only has its listeners cleared before its reference is dropped.
        cache.clearListeners();
        cache = null;
    }

    public StateList getEditor() {
        return options;
    }

    public void setFile(File newFile) {
        file = newFile;
    }

    /**
     * Collections start empty, while the strings and file start null and the kind starts at 0.
     */
    public ProjectSettings() {
        options = new ElementList13();
        settings = new SelectableItemList();
        preferences = new ValueSourceList();
        registry = new ItemList9();
        project = new ItemList6();
        cache = new SelectionState2();
    }

    public ValueSourceCollection getLayout() {
        return preferences;
    }

    public void setName(String s) {
        name = s;
    }

    public SelectionState2 getSettings() {
        return cache;
    }

    public String getVersion() {
        return version;
    }

    public String getLabel() {
        return label;
    }

    public SelectableItemList getModel() {
        return settings;
    }

    public void setTitle(String s) {
        title = s;
    }

    public String getSourceName() {
        return description;
    }

    public void setAuthor(String s) {
        author = s;
    }

    /**
     * The parameter is a short, so callers passing an int must cast it, and values outside
     * -32768..32767 wrap.
     */
    public void setState(short kind) {
        state = kind;
    }

    public void setVersion(String s) {
        version = s;
    }

    public String getTypeName() {
        return author;
    }

    public void setLabel(String s) {
        label = s;
    }

    public ElementCollection6 getFolder() {
        return project;
    }

    public void setDescription(String s) {
        description = s;
    }
}
