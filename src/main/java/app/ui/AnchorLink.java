/*
 * Builds HTML named-anchor markup: getTitle yields the opening a tag with anchorName as its name
 * attribute, and getText yields the closing tag. wrapWithAnchor puts the empty anchor before the
 * given buffer, e.g. name "top" with "x" gives <a name="top"></a>x.
 */
package app.ui;

import java.util.Vector;

public class AnchorLink extends TextElementWriter {
	private Vector unusedItems = new Vector();
	private String anchorName;
	
	public StringBuffer wrapWithAnchor(StringBuffer sb){
		StringBuffer ret = new StringBuffer();
		ret.append(getTitle());
		ret.append(getText());
		ret.append(sb);
		return ret;
	}
	
	public void setAnchorName(String s){
		anchorName = s;
	}

	public String getText() {
		return "</a>";
	}
	public String getAnchorName(){
		return anchorName;
	}
	
	public String getTitle(){
		return new StringBuffer().append("<a name=\"").append(anchorName).append("\">").toString();
	}
}
