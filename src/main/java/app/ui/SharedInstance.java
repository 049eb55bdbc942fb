/*
 * Creates one SharedInstance on the first getInstance call and returns that same object
 * afterwards; the private constructor prevents creation from other classes.
 */
package app.ui;

/**
  * Shared instance
  */
public class SharedInstance extends PathSplitter {

    public static SharedInstance getInstance() {
        if (instance == null)
            instance = new SharedInstance();
        return instance;
    }

    private SharedInstance() {
    }

    private static SharedInstance instance;

}
