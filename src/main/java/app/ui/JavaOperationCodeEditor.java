package app.ui;

/**
This class presents an interface for editing the Java detail part of
an operation.
*/

public class JavaOperationCodeEditor extends OperationElement implements JavaDetailConstants {

    /**
	 * Name of the detail entity created for an operation's Java settings;
	 * the operation refers to it through its javaDetail attribute.
	 */
    protected static final String JAVA_OPERATION_DETAIL_NAME = "JavaOperationCodeDetail";

    /**
     * Requires the owning operation to have a javaDetail attribute of type ElementChoice. The new
     * detail is stored there so getJavaDetail finds it.
     */
    protected ModelElement5 createJavaDetail() {
        ModelElement5 op = getModel();
        ModelElement5 jd = op.getRepository().createAndAdd(JAVA_OPERATION_DETAIL_NAME, true);
        ElementChoice ref = (ElementChoice) op.getAttribute("javaDetail");
        ref.setDetail(jd);
        return jd;
    }

    /**
     * Clearing a flag while no Java detail exists does nothing, because no detail is created just
     * to hold a false value. Setting a flag creates the detail on first use. setNative, setScope
     * and setFinal follow the same rule.
     */
    public void setSynchronized(boolean synch) {
        ModelElement5 jd = getJavaDetail();
        if (jd == null) {
            if (!synch) return;
            jd = createJavaDetail();
        }
        BooleanOption2 ba = this.getBooleanFeature(jd, "javaSynchronized");
        // A detail without this option is left unchanged.
        if (ba != null) ba.setFlag(synch);
    }

    public void setLabel(String newLabel) {
    }

    protected ModelElement5 getJavaDetail() {
        ModelElement5 jd = null;
        ElementChoice ref = (ElementChoice) getModel().getAttribute("javaDetail");
        // Null when the operation has no javaDetail attribute or nothing is selected in it.
        if (ref == null) return jd;
        jd = ref.getSelectedElement();
        return jd;
    }

    public void setNative(boolean isNative) {
        ModelElement5 jd = getJavaDetail();
        if (jd == null) {
            if (!isNative) return;
            jd = createJavaDetail();
        }
        BooleanOption2 ba = this.getBooleanFeature(jd, "javaNative");
        if (ba != null) ba.setFlag(isNative);
    }

    JavaOperationCodeEditor() {
        super();
    }

    public void setScope(boolean isClassifier) {
        if (getJavaDetail() == null) {
            if (!isClassifier) return;
            // The detail is only created here. The scope itself is written as the scope item's
            // name, "classifier" or "instance".
            createJavaDetail();
        }
        NamedItem9 ni = this.getScopeProperty();
        if (ni != null) {
            String name = "instance";
            if (isClassifier) name = "classifier";
            ni.setName(name);
        }
    }

    public void setFinal(boolean isFinal) {
        ModelElement5 jd = getJavaDetail();
        if (jd == null) {
            if (!isFinal) return;
            jd = createJavaDetail();
        }
        BooleanOption2 ba = this.getBooleanFeature(jd, "javaFinal");
        if (ba != null) ba.setFlag(isFinal);
    }
}
