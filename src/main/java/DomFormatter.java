/*
 * Reformats an XML file by loading it with XmlDocumentLoader and writing it back out. With one
 * argument main overwrites the input file, with two it writes to the second file, and otherwise it
 * prints usage.
 */
import java.io.File;

public class DomFormatter {

	public DomFormatter() {
	}
	public static void format(File src) {
		format(src, src);
	}
	public static void main(String[] args) {
		switch(args.length) {
			case 1: {
				format(new File(args[0]));
				break;
			}
			case 2: {
				format(new File(args[0]), new File(args[1]));
				break;
			}
			default: {
				System.out.println("Usage: xmlmodifier.DomFormatter <XML file> [output XML file]");
				break;
			}
		}
	}
	public static void format(File src, File destin) {
	    XmlDocumentLoader xd = new XmlDocumentLoader();
		xd.loadFile(src, true);
		xd.writeFile(destin, true);
	}
}
