/*
 * Loads a fixed XML file, hashes it with a fixed key, and prints the hash followed by its length.
 */
package app.ui;

import java.io.File;

public class ConfigDumper {
	
	public static void main(String[] args){
	    DomDocument wrapper = XmlDocumentLoader.openFile2(new File("e:\\temp\\jetty.xml"), true);
	    String text = HashKeyGenerator.generateHash(wrapper, "fadsfsfads");
	    System.out.println(text + ":" + text.length());
	}
}
