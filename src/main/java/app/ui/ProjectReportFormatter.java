/*
 * Builds plain-text reports for a project descriptor, a run configuration and a classpath item.
 * Each report has one "label : value" line per property, and each line ends in a newline. Values
 * are concatenated as they are, so a null getter result prints as "null".
 */
package app.ui;

public class ProjectReportFormatter {

	public static String formatProjectReport(ProjectDescriptor projectProperties) {
		StringBuffer buf = new StringBuffer();
		
		// Labels are padded with spaces so that the colons line up in one column within each
		// report.
		buf.append("Name              : " + projectProperties.getClassName() + "\n");
		buf.append("Working Directory : " + projectProperties.getLabel() + "\n");
		buf.append("JDK               : " + projectProperties.getTypeName() + "\n");
		buf.append("JVM               : " + projectProperties.getSourceName() + "\n");
		buf.append("Output path       : " + projectProperties.getVersion() + "\n");
		buf.append("Backup path       : " + projectProperties.getDescription() + "\n");
		
		return buf.toString();
	}
	
	public static String formatRunConfigReport(ConfigurableItem runConfigProperties) {
		StringBuffer buf = new StringBuffer();
		
		buf.append("Name                  : " + runConfigProperties.getText() + "\n");
		buf.append("Class name            : " + runConfigProperties.getFilePath() + "\n");
		buf.append("VM Parameter          : " + runConfigProperties.getName() + "\n");
		buf.append("Application Parameter : " + runConfigProperties.getCaption() + "\n");
		
		return buf.toString();
	}
	
	public static String formatClasspathReport(NamedItem8 classpathProperties) {
		StringBuffer buf = new StringBuffer();
	
		buf.append("Name                  : " + classpathProperties.getDisplayName() + "\n");
		
		buf.append("Classpaths            : " + "\n");
		
		// Each of the three path arrays is listed under its heading with three-space indents. An
		// empty array leaves just the heading, and a null array throws NullPointerException.
		String[] list = classpathProperties.getExtras();
		
		for (int i = 0, length = list.length; i < length; i++) {
			buf.append("   " + list[i] + "\n");
		}

		buf.append("Source paths          : " + "\n");
		
		list = classpathProperties.getExcludes();
		
		for (int i = 0, length = list.length; i < length; i++) {
			buf.append("   " + list[i] + "\n");
		}

		buf.append("Documentation paths   : " + "\n");
		
		list = classpathProperties.getIncludes();
		
		for (int i = 0, length = list.length; i < length; i++) {
			buf.append("   " + list[i] + "\n");
		}
		
		return buf.toString();
	}
}
