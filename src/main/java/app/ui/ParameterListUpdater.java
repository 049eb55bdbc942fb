/*
 * Works position by position through the parameter list. method and handler are fixed at
 * construction and shared by every synchronizer it creates, and both methods only add to the
 * caller's updatedElements list.
 */
package app.ui;

/**
 * Brings the parameters of one code method in line with its model operation's parameters, one
 * ParameterSynchronizer2 per position, and collects the changed code elements.
 */
public class ParameterListUpdater {
	private final CodeMethodBase method;
	private final ChangeRecorder handler;

	public ParameterListUpdater(CodeMethodBase method, ChangeRecorder handler) {
		this.method = method;
		this.handler = handler;
	}

	/**
	 * The code is newer than the model: its parameters stay as they are, and those still waiting
	 * to be written (state 'o' or 'u') are queued.
	 */
	public void addParameters(AbstractParameter[] params, OrderedElementList updatedElements) {
		// A null array means there are no parameters, so nothing is queued.
		if (params == null) {
			return;
		}
		for (int i = 0; i < params.length; i++) {
			char state = params[i].getState();
			if (state == 'o' || state == 'u') {
				updatedElements.add(params[i]);
			}
		}
	}

	/**
	 * Pairs the model parameters with the code parameters by position: a model parameter without
	 * code creates it, code without a model parameter is removed, and each pair is synchronised.
	 */
	public void updateParameters(ModelElement5[] modelParams, AbstractParameter[] codeParams, OrderedElementList updatedElements) {
		int modelCount = modelParams == null ? 0 : modelParams.length;
		int codeCount = codeParams == null ? 0 : codeParams.length;
		// The loop runs to the longer list. With 3 model and 2 code parameters, i = 2 gets the
		// model parameter and a null code side.
		for (int i = 0; i < Math.max(modelCount, codeCount); i++) {
			ModelElement5 entity = i < modelCount ? modelParams[i] : null;
			AbstractParameter item = i < codeCount ? codeParams[i] : null;
			// A fresh ParameterSynchronizer2 per position carries the index and the shared
			// handler.
			new ParameterSynchronizer2(entity, item, i, handler).saveParameter(method, updatedElements);
		}
	}
}
