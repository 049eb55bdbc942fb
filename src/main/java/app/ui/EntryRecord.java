/*
 * Holds a record's identity fields (key, source, target, owner, author, label, version) and its
 * creation and modification dates, either read from an XML element or supplied directly. The XML
 * constructor calls parse, which checks the tag and reads each field through readAttribute. A
 * wrong tag or an unparsable date becomes InvalidLicenseKeyException. Status and the frozen flag
 * together decide isRestricted, and every constructor starts a record at STATUS_NEW and unfrozen.
 */
package app.ui;

import java.util.Date;

public class EntryRecord implements RecordKeys {

	public static final int STATUS_NEW = 0;
	public static final int STATUS_OPEN = 1;
	public static final int STATUS_ACCEPTED = 2;
	public static final int STATUS_PENDING = 3;
	public static final int STATUS_CLOSED = 4;
	public static final int STATUS_ARCHIVED = 5;

	protected String version;
	protected Date createdDate;
	protected String key;
	protected String source;
	protected String target;
	protected Date modifiedDate;
	protected String label;
	protected String owner;
	protected String author;
	/**
	 * Holds one of the STATUS_ constants; isAccepted compares it against STATUS_ACCEPTED.
	 */
	protected int status;
	protected String note = null;
	public static final String DEFAULT_TEXT = "0";
	protected boolean frozen;
	protected boolean active = true;

	public String getVersion() {
		return version;
	}

	/**
	 * Returns the creation time in epoch milliseconds, so createdDate must be set; the no-argument
	 * constructor leaves it null.
	 */
	public long getTime() {
		return createdDate.getTime();
	}

	public EntryRecord(XmlElementWrapper license) throws InvalidLicenseKeyException {
		frozen = false;
		status = STATUS_NEW;
		parse(license);
	}

	public EntryRecord() {
		frozen = false;
		status = STATUS_NEW;
	}

	public void setVersion(String currVer) {
		version = currVer;
	}

	protected EntryRecord(Date created, String key, String source, String author,
			String owner, String version, String target, Date modified) {
		frozen = false;
		status = STATUS_NEW;
		createdDate = created;
		this.key = key;
		this.source = source;
		this.author = author;
		this.owner = owner;
		this.version = version;
		this.target = target;
		modifiedDate = modified;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public Date getModifiedDate() {
		return modifiedDate;
	}

	public String getKey() {
		return key;
	}

	public String getSource() {
		return source;
	}

	public String getTarget() {
		return target;
	}

	public String getOwner() {
		return owner;
	}

	public String getLabel() {
		return label;
	}

	public String getAuthor() {
		return author;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String str) {
		note = str;
	}

	public boolean isAccepted() {
		return status == STATUS_ACCEPTED;
	}

	public boolean isActive() {
		return active;
	}

	/**
	 * A record restricts the program (the watermark stays on) unless it is accepted and not frozen.
	 */
	public boolean isRestricted() {
		// Example: an accepted, unfrozen record gives !true || false, which is false; any other
		// status, or a frozen record, gives true.
		return !isAccepted() || frozen;
	}

	/**
	 * Returns the trimmed value of the named child element, or an empty
	 * string if there is none.
	 */
	public String readAttribute(XmlElementWrapper blah, String attr) {
		String val = "";
		// If getOrCreate returns null or the element lacks the value attribute, the method returns
		// the empty string it started with.
		XmlElementWrapper base = blah.getOrCreate(attr, 0);
		if (base != null) {
			AttrValue vthing = base.findAttribute(RecordKeys.VALUE_ATTRIBUTE);
			if (vthing != null) {
				val = vthing.getText().trim();
			}
		}
		return val;
	}

	private void parse(XmlElementWrapper submittal) throws InvalidLicenseKeyException {
		// Rejects any element whose tag is not RECORD_TAG before any field is read.
		if (!(submittal.getTagName().equals(RecordKeys.RECORD_TAG))) {
			throw new InvalidLicenseKeyException();
		}
		String addite = readAttribute(submittal, RecordKeys.CREATED_DATE);
		// A value that is not a decimal long fails the whole record instead of leaving the date
		// unset.
		try {
			createdDate = new Date((new Long(addite)).longValue());
		} catch (NumberFormatException nfe) {
			throw new InvalidLicenseKeyException();
		}
		key = readAttribute(submittal, RecordKeys.KEY);
		source = readAttribute(submittal, RecordKeys.SOURCE);
		author = readAttribute(submittal, RecordKeys.AUTHOR);
		owner = readAttribute(submittal, RecordKeys.OWNER);
		version = readAttribute(submittal, RecordKeys.VERSION);
		target = readAttribute(submittal, RecordKeys.TARGET);
		String modi = readAttribute(submittal, RecordKeys.MODIFIED_DATE);
		try {
			modifiedDate = new Date(Long.parseLong(modi));
		} catch (NumberFormatException nfe) {
			throw new InvalidLicenseKeyException();
		}
		label = readAttribute(submittal, RecordKeys.LABEL);
	}

	/**
	 * Compares key, creation date, source, target, owner, label and author.
	 */
	public boolean equals(Object iface) {
		if (iface instanceof EntryRecord) {
			EntryRecord lr = (EntryRecord) iface;
			// Every compared field on this record must be non-null, because each comparison calls
			// equals on this record's own value.
			boolean keed = key.equals(lr.getKey());
			boolean cd = createdDate.equals(lr.getCreatedDate());
			boolean so = source.equals(lr.getSource());
			boolean tar = target.equals(lr.getTarget());
			boolean ow = owner.equals(lr.getOwner());
			boolean vers = true;  // the version is not part of the equality test
			boolean labelTest = label.equals(lr.getLabel());
			boolean authTest = author.equals(lr.getAuthor());
			return keed && cd && so && tar && ow && vers && labelTest && authTest;
		} else {
			return false;
		}
	}

	/**
	 * The test is strict, so an equal creation time returns false.
	 */
	public boolean isBefore(Date compare) {
		return createdDate.before(compare);
	}

	public boolean isFrozen() {
		return frozen;
	}
}
