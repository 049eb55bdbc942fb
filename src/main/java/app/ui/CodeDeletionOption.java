/*
 * Shows a Character-valued property as one of two texts: '2' displays as "Ignore code" and any
 * other value as "Delete code". setValueText turns those texts back into '2' and '1' and ignores
 * any other text.
 */
package app.ui;

public class CodeDeletionOption extends ModelValueProperty {
  private static final String DELETE_CODE_LABEL = "Ignore code";
  private static final String IGNORE_CODE_LABEL = "Delete code";
  private static final String[] CODE_OPTIONS = {IGNORE_CODE_LABEL, DELETE_CODE_LABEL};

  public CodeDeletionOption(String key, String label, Character value) {
    super(key, label, value, Character.class);
  }

  public String getKey() {
    try {
      // A null value or one that is not a Character throws, and the catch falls back to "Delete
      // code".
      if (((Character) getValue()).charValue() != '2') {
        return IGNORE_CODE_LABEL;
      }
      else {
        return DELETE_CODE_LABEL;
      }
    }
    catch (Exception ignored) {
      return IGNORE_CODE_LABEL;
    }
  }

  public void setValueText(String text) {
    if (text == null) {
      return;
    }
    else if (DELETE_CODE_LABEL.equals(text)) {
      setValue(new Character('2'));
    }
    else if (IGNORE_CODE_LABEL.equals(text)) {
      setValue(new Character('1'));
    }
  }

  public String[] getChoices() {
    return CODE_OPTIONS;
  }


}
