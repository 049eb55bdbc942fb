/*
 * Holds code generation settings as plain fields (limits, depth, indentation, wrapping and output
 * flags) and reports itself under the key "CodeGenerate" with the title "Code Generation". Every
 * setter stores the new value first and then calls notifyChanged only while the inherited enabled
 * flag is true, so changes made while it is false are kept but observers are not told of them.
 */
package app.ui;

public class CodeGenerationOptions2 extends ObservableModel implements ConfigKeys2{

	private boolean enabledByDefault = true;
	private boolean wrapped = false;
	/**
	 * Defaults are limit 1 and maxDepth 4; indentSize, indent and depth start at 0, and
	 * enabledByDefault is the only flag that starts true.
	 */
	private int limit = 1;
	private boolean inlineOutput = false;
	private int maxDepth = 4;
	private boolean headerOnly = false;
	private int indentSize = 0;
	private int indent = 0;
	private int depth = 0;

	public int getLimit(){
		return limit;
	}

	public boolean isInlineOutput(){
		return inlineOutput;
	}

	public int getIndent(){
		return indent;
	}

	public void setWrapped(boolean val){
		wrapped = val;
		if(enabled)
			super.notifyChanged();
	}

	public int getMaxDepth(){
		return maxDepth;
	}

	public String getKey(){
		return "CodeGenerate";
	}

	public String getTitle(){
		return "Code Generation";
	}

	public void setInlineOutput(boolean val){
		inlineOutput = val;
		if(enabled)
			super.notifyChanged();
	}

	public boolean isEnabledByDefault(){
		return enabledByDefault;
	}

	public void setLimit(int val){
		limit = val;
		if(enabled)
			super.notifyChanged();
	}

	public void setEnabledByDefault(boolean val){
		enabledByDefault = val;
		if(enabled)
			super.notifyChanged();
	}

	public void setSkipBlank(boolean val){
		skipBlank = val;
		if(enabled)
			super.notifyChanged();
	}

	public void setHeaderOnly(boolean val){
		headerOnly = val;
		if(enabled)
			super.notifyChanged();
	}

	public void setIndentSize(int val){
		indentSize = val;
		if(enabled)
			super.notifyChanged();
	}

	public CodeGenerationOptions2(){
	}

	public void setMaxDepth(int val){
		maxDepth = val;
		if(enabled)
			super.notifyChanged();
	}

	public boolean isWrapped(){
		return wrapped;
	}

	public int getDepth(){
		return depth;
	}

	public void setIndent(int val){
		indent = val;
		if(enabled)
			super.notifyChanged();
	}

	public void setDepth(int val){
		depth = val;
		if(enabled)
			super.notifyChanged();
	}

	public int getIndentSize(){
		return indentSize;
	}

	public boolean isHeaderOnly(){
		return headerOnly;
	}

	/**
	 * Declared after its setter, which Java allows; it starts false like the other output flags.
	 */
	private boolean skipBlank = false;

	public boolean isSkipBlank(){
		return skipBlank;
	}
}
