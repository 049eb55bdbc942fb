/*
 * Generates a random XML element tree for test data. The constructor picks a depth limit from 1 to
 * 5 and adds a randomly named root to the given DomDocument. buildTree then recursively gives each
 * element 0 to 9 random attributes and, below the depth limit, 3 to 7 random children. Every name
 * and value comes from randomString, with 5 to 14 randomLetter characters. main builds one tree
 * and writes its XML text to dummy.xml.
 */
package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class RandomModelGenerator
{

    private static final int MAX_ELEMENT_COUNT = 10;
    private static final int MAX_TAG_LENGTH = 5;
    private static final int MAX_NAME_LENGTH = 10;
    private static final int MIN_DEPTH = 0;
    private static final java.util.Random random = new Random();

    private static final int MIN_CHILD_COUNT = 3;
    private static final int MAX_CHILD_COUNT_EXTRA = 5;

    // Adds random attributes and, until the maximum depth is reached, random child elements
    private void buildTree(XmlElementWrapper xmlelementwrapper, int i, int j)
    {
        int k = random.nextInt(10);
        // k ranges from 0 to 9, so an element may receive no attributes.
        int l = 0 + k;
        for(int i1 = 0; i1 < l; i1++)
        {
            java.lang.String s = randomName();
            java.lang.String value = randomName();
            xmlelementwrapper.setAttribute2(s, value);
        }

        // i is the current depth and j the limit. With j = 2, the root (depth 0) and its children
        // (depth 1) get children, while elements at depth 2 get only attributes.
        if(i < j)
        {
            int extra = random.nextInt(5);
            // 3 plus a value from 0 to 4 gives 3 to 7 children.
            int childCount = MIN_CHILD_COUNT + extra;
            for(int k1 = 0; k1 < childCount; k1++)
            {
                java.lang.String childName = randomName();
                XmlElementWrapper xmlelementwrapper1 = xmlelementwrapper.addChild(childName);
                buildTree(xmlelementwrapper1, i + 1, j);
            }

        }
    }

    public static void main(java.lang.String args[])
    {
        try
        {
            XmlDocumentLoader xmldocumentloader = new XmlDocumentLoader();
            DomDocument domdocument = xmldocumentloader.createEmptyDocument();
            new RandomModelGenerator(domdocument);
            java.lang.String s = xmldocumentloader.toXmlString();
            java.io.File file = new File("dummy.xml");
            // The file is created relative to the working directory, and getBytes encodes with the
            // platform default charset.
            java.io.FileOutputStream fileoutputstream = new FileOutputStream(file);
            fileoutputstream.write(s.getBytes());
            fileoutputstream.flush();
            fileoutputstream.close();
            xmldocumentloader.close();
        }
        catch(java.lang.Throwable throwable)
        {
            throwable.printStackTrace();
        }
    }

    private static char randomLetter()
    {
        int i = random.nextInt(26);
        boolean upperCase = random.nextBoolean();
        // A coin flip chooses between two 26-code ranges, each offset by the random index 0 to 25.
        if(upperCase)
            return (char)(65 + i);
        else
            return (char)(97 + i);
    }

    private  java.lang.String randomName()
    {
        // The length is 5 plus a value from 0 to 9, giving 5 to 14.
        int i = MAX_TAG_LENGTH + random.nextInt(MAX_NAME_LENGTH);
        return randomString(i);
    }

    public static java.lang.String randomString(int i)
    {
        StringBuffer stringbuffer = new StringBuffer();
        for(int j = 0; j < i; j++)
            stringbuffer.append(randomLetter());

        return stringbuffer.toString();
    }

    public RandomModelGenerator(DomDocument domdocument)
    {
        // The depth limit is 1 to 5; the root sits at depth 0.
        int i = 1 + random.nextInt(5);
        java.lang.String s = randomName();
        XmlElementWrapper xmlelementwrapper = domdocument.addChild(s);
        buildTree(xmlelementwrapper, 0, i);
    }
}
