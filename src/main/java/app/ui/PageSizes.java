/*
 * Maps page-size names to iText PageSize rectangles in a static Hashtable, filled once when the
 * class loads. Lookups then convert those rectangles into AWT Rectangle and Dimension values,
 * truncating the sizes to int. Names must match a key exactly, and an unknown name gives null from
 * every lookup. The name list follows Hashtable enumeration order, not the order of the constants.
 */
package app.ui;

import com.lowagie.text.PageSize;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Hashtable;

public class PageSizes {
  /**
   * These constants are also the keys of sizes below, so the public name and the lookup key are
   * always the same string.
   */
  public static final String FLSA_NAME = "FLSA";
  public static final String FLSE_NAME = "FLSE";
  public static final String LEDGER_NAME = "Ledger";
  public static final String LEGAL_NAME = "Legal";
  public static final String LETTER_NAME = "Letter";
  public static final String HALF_LETTER_NAME = "Half Letter";
  public static final String NOTE_NAME = "Note";
  public static final String ARCH_A_NAME = "ARCH_A";
  public static final String ARCH_B_NAME = "ARCH_B";
  public static final String ARCH_C_NAME = "ARCH_C";
  public static final String ARCH_D_NAME = "ARCH_D";
  public static final String ARCH_E_NAME = "ARCH_E";
  public static final String SIZE_A0 = "A0";
  public static final String SIZE_A1 = "A1";
  public static final String SIZE_A2 = "A2";
  public static final String SIZE_A3 = "A3";
  public static final String SIZE_A4 = "A4";
  public static final String SIZE_A5 = "A5";
  public static final String SIZE_A6 = "A6";
  public static final String SIZE_A7 = "A7";
  public static final String SIZE_A8 = "A8";
  public static final String SIZE_A9 = "A9";
  public static final String SIZE_A10 = "A10";
  public static final String SIZE_B0 = "B0";
  public static final String SIZE_B1 = "B1";
  public static final String SIZE_B2 = "B2";
  public static final String SIZE_B3 = "B3";
  public static final String SIZE_B4 = "B4";
  public static final String SIZE_B5 = "B5";
  public static final String SIZE_11X17 = "_11X17";

  /**
   * Keys are the name constants and values are com.lowagie.text.Rectangle instances. Nothing in
   * this class changes the table after the static block.
   */
  private static Hashtable sizes = new Hashtable();

  static {
    sizes.put(SIZE_A0, PageSize.A0);
    sizes.put(SIZE_A1, PageSize.A1);
    sizes.put(SIZE_A2, PageSize.A2);
    sizes.put(SIZE_A3, PageSize.A3);
    sizes.put(SIZE_A4, PageSize.A4);
    sizes.put(SIZE_A5, PageSize.A5);
    sizes.put(SIZE_A6, PageSize.A6);
    sizes.put(SIZE_A7, PageSize.A7);
    sizes.put(SIZE_A8, PageSize.A8);
    sizes.put(SIZE_A9, PageSize.A9);
    sizes.put(SIZE_A10, PageSize.A10);
    sizes.put(ARCH_A_NAME, PageSize.ARCH_A);
    sizes.put(ARCH_B_NAME, PageSize.ARCH_B);
    sizes.put(ARCH_C_NAME, PageSize.ARCH_C);
    sizes.put(ARCH_D_NAME, PageSize.ARCH_D);
    sizes.put(ARCH_E_NAME, PageSize.ARCH_E);
    sizes.put(SIZE_B0, PageSize.B0);
    sizes.put(SIZE_B1, PageSize.B1);
    sizes.put(SIZE_B2, PageSize.B2);
    sizes.put(SIZE_B3, PageSize.B3);
    sizes.put(SIZE_B4, PageSize.B4);
    sizes.put(SIZE_B5, PageSize.B5);
    sizes.put(FLSA_NAME, PageSize.FLSA);
    sizes.put(FLSE_NAME, PageSize.FLSE);
    sizes.put(HALF_LETTER_NAME, PageSize.HALFLETTER);
    sizes.put(LEDGER_NAME, PageSize.LEDGER);
    sizes.put(LEGAL_NAME, PageSize.LEGAL);
    sizes.put(LETTER_NAME, PageSize.LETTER);
    sizes.put(NOTE_NAME, PageSize.NOTE);
    sizes.put(SIZE_11X17, PageSize._11X17);
  }

  /**
   * Landscape swaps width and height. For example, A4 (595 x 842 points) gives 595x842 in portrait
   * and 842x595 in landscape. Unknown names return null.
   */
  public static Dimension getDimension(String name, boolean isPortrait) {
    Rectangle rect = getAwtRectangle(name);
    if (rect != null) {
      // The AWT Rectangle already holds ints, so these casts lose nothing, and the truncation from
      // float has already happened in getAwtRectangle.
      int width = (int) rect.getWidth();
      int height = (int) rect.getHeight();
      Dimension d = null;

      if (!isPortrait) {
        d = new Dimension(height, width);
      }
      else {
        d = new Dimension(width, height);
      }

      return d;
    }
    return null;
  }

  public static String[] getNames() {
    // The array is sized to the table. The length check would skip an empty key and leave a null
    // in the last slot, but every key filled here is non-empty, so all slots are filled.
    String[] names = new String[sizes.size()];
    Enumeration keys = sizes.keys();

    int pos = 0;
    while (keys.hasMoreElements()) {
      String key = (String) keys.nextElement();
      if (key != null && (key.length() > 0)) {
        names[pos] = key;
        pos++;
      }
    }

    return names;
  }

  public static com.lowagie.text.Rectangle getRectangle(String name) {
    // Returns the stored instance itself. Because this is a Hashtable, a null name throws
    // NullPointerException rather than returning null.
    return (com.lowagie.text.Rectangle) sizes.get(name);
  }

  public static Rectangle getAwtRectangle(String name) {
    com.lowagie.text.Rectangle pdfRect = getRectangle(name);
    if (pdfRect != null) {
      // The float width and height are truncated to int, and the rectangle is placed at 0,0.
      return new Rectangle((int)pdfRect.width(), (int)pdfRect.height());
    }
    else {
      return null;
    }
  }
}
