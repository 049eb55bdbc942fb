/*
 * Loads an SVG file from a fixed path with both flags set, takes the loaded result's first child
 * element, and prints its bounds row, start offset and bounds column on one line, then its row
 * span, column span and end offset on a second.
 */
import java.io.File;

/**
 * Class SvgInfoPrinter.
 */
public class SvgInfoPrinter {
  public static void printInfo(String args[]) {
    try {
      XmlElementWrapper sgse = new SvgLoader().load(new File(
          "E:\\temp\\jasc.svg"), true, true).getChildElementAt(0);

      System.out.println(sgse.getBoundsRow() + ", " +
                         sgse.getStartOffset() + ", " +
                         sgse.getBoundsColumn());

      System.out.println(sgse.getBoundsRowSpan() + "; " +
                         sgse.getBoundsColumnSpan() + ", " +
                         sgse.getEndOffset());

    }
    catch (Throwable thr) {
      // Catching Throwable means errors as well as exceptions end here, printed rather than passed
      // on to the caller.
      thr.printStackTrace();
    }
  }
}
