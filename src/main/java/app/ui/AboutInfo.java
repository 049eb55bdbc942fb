/*
 * Supplies about-box data as a LabelledWeight: the label is HTML listing new features with the
 * build number embedded, the weight is 2.1, and the kind is the build number.
 */
package app.ui;

/**
 * Class to describe the about information
 */
public class AboutInfo implements LabelledWeight
{
	public static final String BUILD_NUMBER = "20030520x";

    private static final String HISTORY_HTML = 
		"<H3>New Features since Version 2.1, build number "+BUILD_NUMBER+"</H3><ul>"+
    	"<li>Add fast preview pane in the right bottom coner of the scroll pane</li></ul>";
	
	public String getLabel()
	{
		return HISTORY_HTML;
	}

	public double getWeight() 
	{
		return 2.1;
	}

	public String getKind()
	{
		return BUILD_NUMBER;
	}
}
