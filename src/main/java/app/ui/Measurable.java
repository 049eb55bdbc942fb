package app.ui;

/**
 * The interface is implemented by cards that provide level, offset and label information.
 */
public interface Measurable {
   
	/**
	 * Returns the level, at which the card is located.
	 * 
	 * @return the level of card
	 */
	public int getLevel();

	/**
	 * Sets new level to the card. It specifies, at which level 
	 * in card hierarchy the card is located.
	 * 
	 * @param level the new level value
	 */
	public void setLevel( int level );

	/**
	 * Specifies character offset of card for its viewing in result. 
	 * 
	 * @param offset
	 */
	public void setOffset( int offset );

	/**
	 * Returns offset characters number at which card label starts writing.
	 * @return offset
	 */
	public int getOffset();

	/**
	 * Returns the label of card.
	 * 
	 * @return card label
	 */
	public String getLabel();

	/**
	 * The method performs reset its parameters to default value.
	 */
	public void reset();
}
