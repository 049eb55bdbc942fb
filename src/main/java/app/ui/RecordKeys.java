/*
 * Shared string constants for writing and reading licence record files, including the wrapper tags
 * that ComponentRegistry2 reads.
 */
package app.ui;

/**
 * Names used in a stored licence record file: its element tag, the child elements of its fields
 * (each holding its text in a value attribute) and the naming of the record files.
 */
public interface RecordKeys {
    String RECORD_TAG = "LicenseRecord";
    String VALUE_ATTRIBUTE = "value";
    String CREATED_DATE = "createdDate";
    String MODIFIED_DATE = "modifiedDate";
    String KEY = "key";
    String SOURCE = "source";
    String AUTHOR = "author";
    String OWNER = "owner";
    String VERSION = "version";
    String TARGET = "target";
    String LABEL = "label";
    String FILE_EXTENSION = ".lic";
    String FILE_PREFIX = "license";
    /**
     * Holds the same value as FILE_EXTENSION; record file names start with FILE_PREFIX and end
     * with this suffix.
     */
    String FILE_SUFFIX = FILE_EXTENSION;
    /** The wrapper ComponentRegistry2 reads: its root tag, the group key attribute and the record child. */
    String ROOT_TAG = "License";
    String GROUP_ATTRIBUTE = "group";
    String CONTENT_TAG = "content";
}
