package app.ui;

/**
 * Constants specific to candidate items.
 */
public interface CandidateItemConstants extends DiagramConstants2 {
	
	// decription attributes
	String CANDIDATE_ITEM_DESCRIPTION = "candidateItemDescription";

	// type attributes
	String CANDIDATE_ITEM_TYPE = "candidateItemType";
	String CANDIDATE_ITEM_TEXT = "candidateItemText";
	/**
	 * Holds the same string as CANDIDATE_ITEM.
	 */
	String CANDIDATE_ITEM_KIND = "CandidateItem";
	
	// other specific constants
	String CANDIDATE_ITEM = "CandidateItem";
	String CREATE_MODEL = "createModel";

	/**
	 * Named numbers 0 to 4; the names add nothing beyond the values.
	 */
	int VALUE_ZERO = 0;
	int VALUE_ONE = 1;
	int VALUE_TWO = 2;	
	int VALUE_THREE = 3;
	int VALUE_FOUR = 4;

}
