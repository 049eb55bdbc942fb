/*
 * Holds the File of one learning-resource settings file, set through the constructor or setFile;
 * RESOURCE_FILE_NAME gives its standard name.
 */
package app.ui;

import java.io.File;

public class LearningResourceConfig extends IconItem {

	private XmlDocumentLoader settings;
	// 配置文件的标准名称
	public static final String RESOURCE_FILE_NAME = "LearningResource.xml";
	private File file;

	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}

	public LearningResourceConfig(){}
	
	public LearningResourceConfig(File file) {
		setFile(file);
	}

}
