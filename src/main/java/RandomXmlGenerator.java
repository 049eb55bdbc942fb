/*
 * Writes a random XML tree to dummy.xml for testing. main builds an empty document, the
 * constructor fills it from a root with random names and attributes, and the loader serializes it
 * to a string.
 */
import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class RandomXmlGenerator {

    private static final int MAX_ATTRIBUTES = 10;
    private static final int MIN_NAME_LENGTH = 5;
    private static final int NAME_LENGTH_RANGE = 10;
    private static final int MIN_ATTRIBUTES = 0;
    private static final Random random;
    private static final int MIN_CHILDREN = 3;
    private static final int CHILD_COUNT_RANGE = 5;

    public static void main(String[] args) {
        try {
            XmlDocumentLoader loader = new XmlDocumentLoader();
            XmlDocument document = loader.createEmptyDocument();
            new RandomXmlGenerator(document);
            String xml = loader.toXmlString();
            File file = new File("dummy.xml");
            FileOutputStream out = new FileOutputStream(file);
            // getBytes uses the platform default charset.
            out.write(xml.getBytes());
            out.flush();
            out.close();
            loader.closeDocument();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static char randomLetter() {
        // Picks one of 26 letters and adds 65 for an uppercase or 97 for a lowercase ASCII letter,
        // each with equal chance.
        int index = random.nextInt(26);
        if (random.nextBoolean())
            return (char) (index + 65);
        return (char) (index + 97);
    }

    private String randomName() {
        // Gives a length from 5 to 14 inclusive.
        int length = random.nextInt(NAME_LENGTH_RANGE) + MIN_NAME_LENGTH;
        return randomString(length);
    }

    public static String randomString(int length) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < length; i++) {
            buf.append(randomLetter());
        }
        return buf.toString();
    }

    static {
        random = new Random();
    }

    public RandomXmlGenerator(XmlDocument document) {
        // Depth is 1 to 5 levels below the root.
        int levels = random.nextInt(CHILD_COUNT_RANGE) + 1;
        buildChildren(document.createAppendedElement(randomName()),
                0, levels);
    }

    private void buildChildren(XmlElementWrapper node, int level, int maxLevel) {
        // Each node gets 0 to 9 attributes with random names and values.
        int attributeCount = random.nextInt(MAX_ATTRIBUTES) + MIN_ATTRIBUTES;
        for (int i = 0; i < attributeCount; i++) {
            node.setStringAttribute(randomName(), randomName());
        }
        // Only nodes above maxLevel get children, 3 to 7 each, so nodes at maxLevel are leaves.
        // With levels 1, the root has 3 to 7 leaf children.
        if (level < maxLevel) {
            int childCount = random.nextInt(CHILD_COUNT_RANGE) + MIN_CHILDREN;
            for (int i = 0; i < childCount; i++) {
                buildChildren(node.appendElement(randomName()), level + 1, maxLevel);
            }
        }
    }

}
