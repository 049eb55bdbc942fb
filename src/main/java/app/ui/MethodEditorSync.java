/*
 * Brings a method editor in the diagram model in line with a JDT IMethod. applyMethodState copies
 * flags, name, constructor status, tag and return type from the IMethod, and marks the editor 'U'
 * when something that counts as a change differs. refreshEditor deletes the editor when the method
 * is gone, creates one through JdtModelSynchronizer when there is none, and otherwise applies
 * state and merges parameters. It then notifies the listener. The method and editor are held as
 * mutable fields and can be replaced with setMethod and setEditor.
 */
package app.ui;

import java.util.Vector;

import org.eclipse.jdt.core.IMember;
import org.eclipse.jdt.core.IMethod;

public class MethodEditorSync {

	private CodeMethodBase sourceEditor;

	private IMethod method;

	/**
	 * Each check sets processed only when it changes something. Exceptions in one section are
	 * logged and do not stop the sections after it.
	 */
	private static void applyMethodState(ParameterNameList methodEditor,
			IMethod method) {
		boolean processed = false;
		try {
			final int elementFlags = ((IMember) method).getFlags();
			final int ideFlags = methodEditor.getLevel();
			// A flag difference is always copied, but it only counts as a change when the flags
			// differ within ModifierSets.classModifiers.
			if (elementFlags != ideFlags) {
				methodEditor.setLevel(elementFlags);
				processed = !ModifierSets.sameModifiers(elementFlags, ideFlags,
						ModifierSets.classModifiers);
			}
		} catch (Throwable t) {
			Log.logStackTraceDebug(t);
		}
		final String ideName = methodEditor.getName2();
		final String jdtName = method.getElementName();
		// Treats null and non-null as different and compares with equals otherwise.
		if ((ideName != null && jdtName == null)
				|| (ideName == null && jdtName != null)
				|| (ideName != null && !ideName.equals(jdtName))) {
			methodEditor.setName(jdtName);
			processed = true;
		}

		try {
			boolean isConstructor = method.isConstructor();
			if (methodEditor.isHidden() != isConstructor) {
				methodEditor.setEnabled(isConstructor);
				processed = true;
			}
		} catch (Throwable ex) {
			Log.logStackTraceDebug(ex);
		}
		final String ideType = methodEditor.getTag();
		final String jdtType = JdtElementNames.getInstance().getMethodName(
				method);
		if ((ideType == null && jdtType != null)
				|| (ideType != null && jdtType == null)
				|| (ideType != null && !ideType.equals(jdtType))) {
			methodEditor.setTag(jdtType);
			processed = true;
		}
		try {
			String type = JdtSignatureResolver.getInstance().getReturnTypeName(
					method);
			// A missing accessor is taken from the editor info's listener factory before the name
			// is updated. A null return type clears it and always counts as a change.
			if (type != null) {
				ReturnTypeAccessor accessor = methodEditor.getReturnType();
				if (accessor == null) {
					accessor = methodEditor.getInfo().getListenerFactory();
					methodEditor.setReturnType(accessor);
					processed = true;
				}
				String fullName = JdtSignatureResolver.getInstance()
						.resolveReturnType(method);
				processed |= accessor.updateIdeString(type, fullName);
			} else {
				methodEditor.setReturnType(null);
				processed = true;
			}

		} catch (Throwable th) {
			Log.logStackTraceDebug(th);
		}
		if (processed) {
			methodEditor.setState('U');
		}
	}

	public void setEditor(CodeMethodBase methodEditor) {
		sourceEditor = methodEditor;
	}

	/**
	 * The order is apply state, clear children, set '2', update, then reset.
	 */
	public static void updateMethodEditor(ParameterNameList meth, IMethod jdtMeth) {
		applyMethodState(meth, jdtMeth);
		meth.clearChildren();
		meth.setState('2');
		meth.update();
		meth.reset();
	}

	public void setMethod(IMethod jdtMethod) {
		this.method = jdtMethod;
	}

	public MethodEditorSync(IMethod jdtMethod, CodeMethodBase methodEditor) {
		method = jdtMethod;
		sourceEditor = methodEditor;
	}

	/**
	 * State 'o' becomes '2' first. A null method deletes the editor and marks it 'D'. A null
	 * editor is created with 'C' and returned without a merge or notification.
	 */
	public void refreshEditor(Figure myHub, ValueChangeListener2 listener) {
		if (sourceEditor != null && sourceEditor.getState() == 'o') {
			sourceEditor.setState('2');
		}
		if (method == null) {
			sourceEditor.update();
			sourceEditor.delete();
			sourceEditor.setState('D');
			return;
		}
		if (sourceEditor == null) {
			sourceEditor = JdtModelSynchronizer.getInstance().syncMethod(method,
					myHub, 'C', listener);
			return;
		}
		applyMethodState((ParameterNameList) sourceEditor, method);
		try {
			AbstractParameter[] items = null;

			// Builds one MethodInfo per parameter from the parallel name and type arrays, then
			// ElementMerger reconciles these with the editor's current items.
			int paramCount = method.getNumberOfParameters();
			Vector vec = new Vector(paramCount);
			String[] paramNames = method.getParameterNames();
			String[] paramTypes = method.getParameterTypes();
			for (int i = 0; i < paramCount; i++) {
				MethodInfo param = new MethodInfo(paramNames[i], paramTypes[i],
						method);
				vec.add(param);
			}
			MethodInfo[] param = (MethodInfo[]) vec
					.toArray(new MethodInfo[paramCount]);
			items = sourceEditor.getItems();
			ElementMerger merger = new ElementMerger(sourceEditor);
			merger.merge(param, items);
		} catch (Throwable e) {
			Log.logStackTraceDebug(e);
		}
		sourceEditor.update();

		// Notifies with 1 after every completed refresh.
		if (listener != null) {
			listener.onValueChanged(1);
		}
	}
}
