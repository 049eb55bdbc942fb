/*
 * String keys and tag names for CRC card data. Interface fields are implicitly public, static and
 * final, and CRC_CARD_TAG equals CRC_CARD_KEY.
 */
package app.ui;

public interface CrcConstants
{
	final String COLLABORATOR_KEY = "collaborator";
	final String SUB_CLASSES_KEY = "subClasses";
	final String SUPER_CLASSES_KEY = "superClasses";
	final String CRC_CARD_KEY = "CRCCard";
	final String CRC_ATTRIBUTE_KEY = "CRCAttribute";
	final String NAME_KEY = "name";
	final String CRC_CARD_TAG = CRC_CARD_KEY;
	public final static String CRC_RESPONSIBILITY_KEY = "CRCResponsibility";
}
