/*
 * Shared keys, labels, defaults and a template resource path for use case descriptions.
 * Implementing types can read them without qualification.
 */
package app.ui;

public interface UseCaseDescriptionConstants {
	String FIT_SELECTED_ROW_HEIGHT = "Fit Selected Row Height";
	String DEFAULTFOESIZE = "defaultNameColWidth";
	/**
	 * Names for a two-column name and value table.
	 */
	String[] COLUMN_NAMES = {"Name", "Value"};
	String DEFAULTTEMPLATECODE = "UseCaseDescription";
	String VALUE_ATTR = "value";
	String ROW_HEIGHT = "rowHeight";
	String NAME = "name";
	String RANK = "rank";
	String UCTEMPLATE = "UseCaseDesItem";
	String USECASECOLRATIO = "descValueColumnWidth";
	String SEQUENCE_NUMBER = "sequenceNumber";
	String NAME_ATTR = "name";
	String USE_CASE = "UseCase";
	/**
	 * NAME, NAME_ATTR, NAME_KEY and NAME_PROPERTY all hold the same text, so they are
	 * interchangeable at runtime. The same holds for the VALUE, ROW_HEIGHT and ALLOW_RENAME pairs.
	 */
	String NAME_KEY = "name";
	String UCDESCOLLECTION = "FlowOfEventItemContainer";
	String VALUE_KEY = "value";
	String EONVENTYPE = "UseCaseDescriptionItem";
	String DEFAULTRECORDER = "default";
	String INSERT_ITEM = "Insert Item";
	String NONEABSTRACTUSECASE = "abstract";
	/**
	 * The only int constant, a column width of 100.
	 */
	int DEFAULTNAMECOLWIDTH = 100;
	String DOCUMENTATION = "documentation";
	String ALLOW_RENAME = "allowRename";
	String ROW_HEIGHT_KEY = "rowHeight";
	String TEMPLATE_NAME = "templateName";
	String MOVE_DOWN = "Move Down";
	String STEREOTYPE = "stereotype";
	/**
	 * A relative resource path rather than a key.
	 */
	String ABSTRACTUCDTEMPLATE = "usecasedetail/UseCaseDesTemplate.xml";
	String FIT_ALL_ROWS_HEIGHT = "Fit All Rows Height";
	String NAMECOLWIDTH_OF_FOE = "descNameColumnWidth";
	String REMOVE_ITEM = "Remove Item";
	String ADD_ITEM = "Add Item";
	String ROOT = "root";
	String ALLOW_RENAME_KEY = "allowRename";
	/**
	 * Holds the same text as DEFAULTTEMPLATECODE.
	 */
	String DESCHEADTEMPLATE = "UseCaseDescription";
	String LEAF = "leaf";
	String NAME_PROPERTY = "name";
	String TEMPLATES = "UseCaseDesTemplates";
	String MOVE_UP = "Move Up";
}
