/*
 * Shared string constants: identifiers W001 to W004, E002 and E003, the name "CheckingMessages",
 * and keys for key, type, description and message entries. MESSAGE_KEY and MESSAGE_LOWER_KEY
 * differ only in case, and Java string comparison treats them as distinct keys.
 */
package app.ui;

public interface ValidationKeys {
  public final static String ID_W001 = "W001";
  public final static String ID_W004 = "W004";
  public final static String KEY_KEY = "key";
  public final static String ID_E003 = "E003";
  public final static String TYPE_KEY = "type";
  public final static String ID_W003 = "W003";
  public final static String MESSAGE_KEY = "Message";
  public final static String CHECKING_MESSAGES = "CheckingMessages";
  public final static String ID_W002 = "W002";
  public final static String MESSAGE_LOWER_KEY = "message";
  public final static String ID_E002 = "E002";
  public final static String DESCRIPTION_KEY = "description";
}
