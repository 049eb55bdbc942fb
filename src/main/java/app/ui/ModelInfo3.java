/*
 * Holds seven string properties, a date and four boolean flags, each with a plain getter and
 * setter.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ModelInfo3 {

    private String name;

    private String path;

    private String description;

    private String label;

    private String alias;

    private String comment;

    private String version;

    /**
     * Stored and returned as the same mutable Date object, so a caller who changes it also changes
     * this holder's value.
     */
    private Date date;

    private boolean visible = true;

    private boolean active;

    private boolean fixed;

    private boolean writable = true;

    public String getPath() {
        return path;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Returns null when no date is set. Otherwise it formats with a new default-locale
     * SimpleDateFormat on each call, so no formatter instance is shared between callers.
     */
    public String getFormattedDate() {
        if (date != null) {
            return new SimpleDateFormat().format(date);
        }
        return null;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public boolean isVisible() {
        return visible;
    }

    public Date getDate() {
        return date;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public String getAlias() {
        return alias;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public void setWritable(boolean writable) {
        this.writable = writable;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }


    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isWritable() {
        return writable;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * All four flags start true: visible and writable through their initialisers, active and fixed
     * here.
     */
    public ModelInfo3() {
        active = true;
        fixed = true;
    }
}
