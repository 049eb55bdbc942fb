/*
 * Holds a named filter with an enabled flag and three duplicate-free lists of mask strings:
 * includes, excludes and extras. It exposes them through NamedItem8. The set methods replace a
 * whole list and the add methods append only masks not already present; the getters return new
 * arrays.
 */
package app.ui;

import java.util.Vector;

public class FilterSettings implements NamedItem8 {
    private Vector includes;
    private boolean enabled;
    private String name;
    private Vector excludes;
    private Vector extras = new Vector();

public void setExcludes(String[] strs) {
    // A null array leaves the current excludes untouched, while an empty array clears them;
    // setIncludes and setExtras follow the same rule.
    if (strs == null) {
        return;
    }
    excludes.clear();
    for (int i = 0; i < strs.length; i++) {
        addExclude(strs[i]);
    }
}

public void setIncludes(String[] strs) {
    if (strs == null) {
        return;
    }
    includes.clear();
    for (int i = 0; i < strs.length; i++) {
        addInclude(strs[i]);
    }
}

public FilterSettings() {
    excludes = new Vector();
    includes = new Vector();
}

public void addInclude(String mask) {
    // Membership is tested with equals, so a repeated mask is ignored and the first insertion
    // order is kept.
    if (includes.contains(mask) == false) {
        includes.add(mask);
    }
}

public boolean isEnabled() {
    return enabled;
}

public String getName() {
    return name;
}

public void setEnabled(boolean yes) {
    enabled = yes;
}

public void setExtras(String[] strs) {
    if (strs == null) {
        return;
    }
    extras.clear();
    for (int i = 0; i < strs.length; i++) {
        addExtra(strs[i]);
    }
}

public void addExtra(String mask) {
    if (extras.contains(mask) == false) {
        extras.add(mask);
    }
}

public void setName(String name) {
    this.name = name;
}

/**
 * Nulls the name and all three lists, so list getters, setters and adds must not be called
 * afterwards; refresh leads here too.
 */
public void reset() {
    extras = null;
    includes = null;
    name = null;
    excludes = null;
}

/**
 * Vector.toArray copies, so changing the returned array leaves the filter unchanged.
 */
public String[] getIncludes() {
    return (String[]) includes.toArray(new String[includes.size()]);
}

public String[] getExtras() {
    return (String[]) extras.toArray(new String[extras.size()]);
}

public void addExclude(String mask) {
    if (excludes.contains(mask) == false) {
        excludes.add(mask);
    }
}

public String[] getExcludes() {
    return (String[]) excludes.toArray(new String[excludes.size()]);
}

/**
 * NamedItem8, in the order the library files list the paths: class (extras), source (excludes),
 * documentation (includes).
 */
public String getDisplayName() {
    return getName();
}

public String[] getChoices() {
    return getExtras();
}

public String[] getValues() {
    return getExcludes();
}

/**
 * Editability is simply the enabled flag.
 */
public boolean isEditable() {
    return isEnabled();
}

public String[] getOptions() {
    return getIncludes();
}

public void refresh() {
    reset();
}
}
