/*
 * Holds the texts and references of one sequence-diagram message through plain setters and
 * getters. update copies them into two model elements. The owner's element gets the message name.
 * The activation link's element gets a built signature, the sequence number, an action type and a
 * source and line documentation text. isIncoming picks which set of fields feeds the signature,
 * and isReturn decides between writing the signature and the return action type. owner and
 * modelElement must be set before update, and for non-return messages flowKey must be set too.
 */
package app.ui;

/**
 * SequenceMessageData represents a message in a sequence diagram.
 */
public class SequenceMessageData extends SequenceEditor {
	// <<attributes>>
	private String name = null;		//messagename label
	private String returnValue = null;
	/**
	 * Unlike the other text fields, these three start as empty strings rather than null, so update
	 * writes "Source: " and "Line: " with nothing after them until they are set.
	 */
	private String sequenceNumber = "";
	private String operationName = null;
	private String className = null;
	private boolean isIncoming = false;
	private String[] parameters = null;
	private String[] sourceParameters = null;
	private boolean isReturn = false;
	private String resultText = null;
	private String sequenceText = null;
	private String source = "";
	private String lineNumber = "";
	private String note = null;
	private String flowKey = null;
	private DestructibleElement sourceOwner = null;
	private TreeNode9 target = null;
	private DestructibleElement owner = null;
	private TreeNode9 lifeline = null;
	private ActivationLink modelElement = null;

	public void setReturnValue(String returnValue) {
		this.returnValue = returnValue;
	}

	public void setSequenceNumber(String sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}
	public void setSequenceText(String seqText){
		sequenceText = seqText;
	}
	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}
	public boolean isReturn() {
		return isReturn;
	}

	public void setTarget(TreeNode9 p) {
		target = p;
	}
	public TreeNode9 getTarget() {
		return target;
	}
	/**
	 * Reads every value through its getter at call time, so the latest setter calls decide the
	 * outcome; nothing is cached between calls.
	 */
	public void update() {
		// update model elements
		ModelElement5 element = owner.getModelElement();
		ModelElement5 linkedElement = modelElement.getModelElement();


		boolean isReturn = isReturn();
		String sequenceNumber = getSequenceNumber();
		String lineNumber = getLineNumber();
		String fromName = getSource();
		String detailString = "Source: " + fromName + '\n' +
			"Line: " + lineNumber;

		String methodName = null;
		String methodSignature = null;
		String methodType = null;
		String[] parameters = null;
		// Incoming messages use name, operationName, resultText and parameters; all others use
		// returnValue, className, sequenceText and sourceParameters.
		if (isIncoming) {
			methodName = getName();
			methodSignature = getOperationName();
			methodType = getResultText();
			parameters = getParameters();
		} else {
			methodName = getReturnValue();
			methodSignature = getClassName();
			methodType = getSequenceText();
			parameters = getSourceParameters();
		}

		String signatureString;
		// Joins the parameters with ", " inside parentheses after the signature text. With
		// incoming operationName "get", parameters {"id","flag"} and resultText "int", the result
		// is "get(id, flag):int"; null parameters give "get()".
		if (parameters != null) {
			String parameterString = methodSignature + "(";
			for (int i = 0; i < parameters.length; i++) {
				String paramName = parameters[i];
				if (i > 0) {
					parameterString += ", ";
				}
				parameterString += paramName;
			}
			signatureString = parameterString + ")";
		} else {
			signatureString = methodSignature + "()";
		}
		// A missing type is written as void, e.g. "get():void".
		if (methodType != null) {
			signatureString = signatureString + ":" + methodType;
		} else {
			signatureString = signatureString + ":" + "void";
		}

		element.setName(methodName);
		linkedElement.setDescription("sequenceNumber", sequenceNumber);
		// Only non-return messages rename the linked element; a return message keeps its name and
		// only gets the return action type.
		if (!isReturn) {
			linkedElement.setName(signatureString);
			// The call action type is set only when flowKey differs from operationName; when they
			// are equal, the action type is left as it was. flowKey must be non-null here because
			// equals is called on it.
			if (!getFlowKey().equals(getOperationName())) {
				linkedElement.setObjectValue("actionType",
					linkedElement.getRepository().getElementByName("ActionTypeCall"));
			}
		} else {
			linkedElement.setObjectValue("actionType",
				linkedElement.getRepository().
				getElementByName("ActionTypeReturn"));

		}
		// Written last on both branches, so the documentation is replaced on every update.
		linkedElement.setDescription("documentation",
			detailString);
	}
		
	public void setModelElement(ActivationLink link) {
		modelElement = link;
	}
	
	public ActivationLink getModelElement() {
		return modelElement;
	}
	public String getOperationName () { return operationName; }
	public TreeNode9 getLifeline() {
		return lifeline;
	}
	public void setSourceParameters(String[] source){
		sourceParameters = source;
	}

	public void setIncoming(boolean isIncoming) {
		this.isIncoming = isIncoming;
	}
	public String getName() {
		return name;
	}
	public String getLineNumber() {

		return lineNumber;
	}
	public void setNote(String note) {
	
		this.note = note;
	}
	public void setOwner(DestructibleElement owner) {
		this.owner = owner;
	}
	public void setResultText(String type) {
		resultText = type;
	}
	public String getReturnValue() {
		return returnValue;
	}
	public void setSource(String source) {

		this.source = source;
	}
	public String getNote(){
		return note;
	}
	public void setParameters(String[] params) {
		parameters = params;
	}
	public void setSourceOwner(DestructibleElement owner) {
		sourceOwner = owner;
	}

	public String getSequenceText(){
		return sequenceText;
	}
    public DestructibleElement getOwner() {
	    return owner;
    }

        public void setName (String name) {
            this.name = name;
        }

    public void setLineNumber(String lineNumber) {
		this.lineNumber = lineNumber;
	}

        public void setClassName(String name) {
            className = name;
        }

        public String getClassName() {
            return className;
        }
    	public String[] getParameters() {
		return parameters;
	}
	public String[] getSourceParameters() {
		return sourceParameters;
	}
	public String getSource() {
		return source;
	}
	public boolean isIncoming() {

		return isIncoming;
	}
	
	public void setReturn (boolean value) {
		isReturn = value;
	}

	public void setFlowKey(String key) {
		flowKey = key;
	}
	public String getFlowKey() {
		return flowKey;
	}

	public void setLifeline(TreeNode9 aLifeline) {
		lifeline = aLifeline;
	}
	

	public String getResultText(){
		return resultText;
	}
	public DestructibleElement getSourceOwner() {
		return sourceOwner;
	}
	public String getSequenceNumber() {
		return sequenceNumber;
	}

}
