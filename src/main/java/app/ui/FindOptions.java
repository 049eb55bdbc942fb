package app.ui;

import java.util.Vector;

/**
 * This class manages the settings for the find and replace dialog.
 */
public class FindOptions {

  /** Option to search all diagrams. */
  public static final int SCOPE_ALL = 0;

  /** Scope option with the value 1. */
  public static final int SCOPE_ACTIVE = 1;

  /** Scope option with the value 2. */
  public static final int SCOPE_OPENED = 2;

  /** Option to not search in any diagram at all. */
  public static final int SCOPE_NONE = 3;

  /** These are the options available from the combo box. */
  public static final String SCOPE_OPTIONS[] = new String[] { "Find in all diagrams",
      "Find in opened diagrams", "Find in active diagram only", "Do not find in diagrams"};

  /** The history of the search strings entered. */
  private Vector history = new Vector();

  /**
   * Creates a new FindOptions object.
   */
  public FindOptions() {
    // These setters write to the shared UI options, so each new instance resets Find in model
    // and scope for every reader of those options.
    setFindInModel(true);
    // 0 is SCOPE_ALL.
    setScope(0);
  }

  /**
   * Retrieves the user set scope for this settings object.
   * 
   * @return The user set scope for this settings object.
   */
  public int getScope() {
    // Apart from history, all settings live in the OptionsManager singleton and are shared; only
    // history belongs to this instance.
    return OptionsManager.getInstance().getUIOptions().getFindScope();
  }

  /**
   * Sets whether the search looks in the model.
   * 
   * @param findInModel Whether the search looks in the model.
   */
  public void setFindInModel(boolean findInModel) {
    OptionsManager.getInstance().getUIOptions().setFindInModel(findInModel);
  }

  /**
   * Returns whether the search looks in the model.
   * 
   * @return Whether the search looks in the model.
   */
  public boolean isFindInModel() {
    return OptionsManager.getInstance().getUIOptions().isFindInModel();
  }

  /**
   * Set the scope for the search. This should be one of the SCOPE_ constants.
   * 
   * @param scope The search scope.
   */
  public void setScope(int scope) {
    // The value is not checked against the SCOPE_ constants.
    OptionsManager.getInstance().getUIOptions().setFindScope(scope);
  }

  /**
   * Retrieves the history of the find search options.
   * 
   * @return The search strings in the history, ordered from the most recent at
   *         the front of the array to the least recent at the back.
   */
  public String[] getHistory() {
    final int count = history.size();
    final String[] newHistory;
    // Empty history gives a zero-length array, never null.
    if (count > 0) {
      newHistory = new String[count];
      // The array is a copy, so changing it leaves history untouched.
      history.toArray(newHistory);
    } else {
      newHistory = new String[] {};
    }
    return newHistory;
  }

  /**
   * Adds a string to the history for the find or replace options.
   * 
   * @param newStr {@link String} to be added to the history.
   */
  public void addToHistory(String newStr) {
    // Null and empty strings are ignored.
    if (newStr != null && newStr.length() > 0) {
      // Removing first keeps each string once: adding "b" to [a, b, c] gives [b, a, c].
      history.remove(newStr);
      // The newest entry goes to index 0; there is no size limit, so every distinct string is
      // kept.
      history.add(0, newStr);
    }
  }

  /**
   * Returns the size of the history.
   * 
   * @return The size of the history.
   */
  public int historySize() {
    return history.size();
  }

  /**
   * Sets whether the search is case sensitive.
   * 
   * @param caseSensitive The new value of case sensitive.
   */
  public void setCaseSensitive(boolean caseSensitive) {
    OptionsManager.getInstance().getUIOptions().setFindCaseSensitive(caseSensitive);
  }

  /**
   * Specifies whether documentation should be searched too.
   * 
   * @param includeDocumentation Whether documentation should be searched too.
   */
  public void setIncludeDocumentation(boolean includeDocumentation) {
    OptionsManager.getInstance().getUIOptions().setFindIncludeDocumentation(includeDocumentation);
  }

  /**
   * Returns a single history item.
   * 
   * @param index The index of the item to recover.
   * @return A single history item.
   */
  public String getHistoryItem(int index) {
    // Index 0 is the most recent entry; an index out of range throws.
    return (String) history.get(index);
  }

  /**
   * Returns whether the search is case sensitive.
   * 
   * @return Whether the search is case sensitive.
   */
  public boolean isCaseSensitive() {
    return OptionsManager.getInstance().getUIOptions().isFindCaseSensitive();
  }

  /**
   * Returns whether documentation should be searched too.
   * 
   * @return Whether documentation should be searched too.
   */
  public boolean isIncludeDocumentation() {
    return OptionsManager.getInstance().getUIOptions().isFindIncludeDocumentation();
  }

  /**
   * Returns whether only whole words match.
   * 
   * @return Whether only whole words match.
   */
  public boolean isWholeWord() {
    return OptionsManager.getInstance().getUIOptions().isFindWholeWord();
  }

  /**
   * Specifies whether whole words should match only.
   * 
   * @param wholeWord Whether whole words should match only.
   */
  public void setWholeWord(boolean wholeWord) {
    OptionsManager.getInstance().getUIOptions().setFindWholeWord(wholeWord);
  }
}
