/*
 * Singleton created with the class that holds one code engine registry. The target is null until
 * setTarget is called, and each call replaces it.
 */
package app.ui;

public class TargetRegistry {

    private CodeEngineRegistry target;
    private static TargetRegistry instance = new TargetRegistry();

    public void setTarget(CodeEngineRegistry target) {
        this.target = target;
    }

    private TargetRegistry() {
    }

    public static TargetRegistry getInstance() {
        return instance;
    }

    public CodeEngineRegistry getTarget() {
        return target;
    }

}
