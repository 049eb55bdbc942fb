/*
 * Process-wide index, created on the first getInstance call, that files words under a single
 * character. Words keep their insertion order per character, duplicates are kept and null words
 * are ignored. Lookups return null rather than empty arrays when nothing is stored.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

public class WordIndex {
  private static WordIndex wi;

  public static WordIndex getInstance() {
    if (wi == null) {
      wi = new WordIndex();
    }
    return wi;
  }

  private Hashtable entries;

  private WordIndex() {
    entries = new Hashtable();
  }

  public String[] getWords(char ch) {
    String[] ret = null;

    String c = String.valueOf(ch);
    // Keys are stored as one-character strings, so addWord('a', ...) and getWords('a') both use
    // the key "a".
    ArrayList al = (ArrayList) entries.get(c);

    if (al != null) {
      int i = al.size();
      if (i > 0) {
        ret = new String[i];
        al.toArray(ret);
      }
    }

    return ret;
  }

  public void addWord(char ch, String key) {
    if (key != null) {
      String c = String.valueOf(ch);
      ArrayList al = (ArrayList) entries.get(c);

      if (al == null) {
        al = new ArrayList();
        entries.put(c, al);
      }

      al.add(key);
    }
  }

  /**
   * Keys come back in Hashtable enumeration order, which is unspecified; each is the first
   * character of its one-character string key.
   */
  public char[] getKeys() {
    char[] ret = null;

    if (!entries.isEmpty()) {
      ArrayList list = new ArrayList();
      Enumeration e = entries.keys();

      while (e.hasMoreElements()) {
        list.add(e.nextElement());
      }

      int count = list.size();

      ret = new char[count];

      for (int i = 0; i < count; i++) {
        ret[i] = ((String) list.get(i)).charAt(0);
      }
    }

    return ret;
  }

  public void clear3() {
    Enumeration e = entries.keys();

    while (e.hasMoreElements()) {
      ((ArrayList) entries.get(e.nextElement())).clear();
    }

    entries.clear();
  }
}
