/*
 * Holds display data for one element: text fields such as name, kind, path and url, an icon image,
 * a date and three state flags, all set and read through plain accessors with no checks. Only
 * getFormattedDate derives a value; everything else is stored and returned unchanged.
 */
package app.ui;

import java.awt.Image;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ElementInfo3 {

	/**
	 * The enabled, visible and expanded flags start true, so a new instance counts as shown,
	 * usable and open until a setter turns them off.
	 */
	private boolean enabled = true;
	private boolean visible = true;
	private boolean expanded = true;

	private String name;
	private String description;
	private String kind;
	private String version;
	private String category;
	private String displayName;

	private String path;	
	private String url;
	private String source;
	private String label;

	private Image icon;

	/**
	 * setDate stores the caller's Date object itself, so later changes made to that object through
	 * the caller's reference show through here.
	 */
	private Date date;

	public String getLabel() {
		return label;
	}

	public Date getDate() {
		return date;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setDescription(String value) {
		description = value;
	}

	public void setLabel(String value) {
		label = value;
	}

	public void setDisplayName(String value) {
		displayName = value;
	}

	public boolean isVisible() {
		return visible;
	}

	/**
	 * Returns null when no date is set; otherwise formats with a new SimpleDateFormat built with
	 * no pattern, so the text follows the default locale's short date and time style.
	 */
	public String getFormattedDate() {
		String result = null;
		if (date != null) {
			SimpleDateFormat fmt = new SimpleDateFormat();
			result = fmt.format(date);
		}
		return result;
	}
	public void setDate(Date newDate) {
		date = newDate;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getCategory() {
		return category;
	}

	public void setVersion(String value) {
		version = value;
	}

	public void setVisible(boolean value) {
		visible = value;
	}

	public String getVersion() {
		return version;
	}

	public void setKind(String value) {
		kind = value;
	}

	public void setEnabled(boolean value) {
		enabled = value;
	}

	public String getName() {
		return name;
	}

	public void setExpanded(boolean value) {
		expanded = value;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public String getKind() {
		return kind;
	}

	public void setIcon(Image value) {
		icon = value;
	}

	public void setUrl(String value) {
		url = value;
	}

	public void setCategory(String value) {
		category = value;
	}

	public String getPath() {
		return path;
	}

	public ElementInfo3() {
		super();
	}

	public String getUrl() {
		return url;
	}

	public void setPath(String value) {
		path = value;
	}

	public void setSource(String value) {
		source = value;
	}
	public String getSource() {
		return source;
	}

	public String getDescription() {
		return description;
	}

	public Image getIcon() {
		return icon;
	}

	public void setName(String value) {
		name = value;
	}
}
