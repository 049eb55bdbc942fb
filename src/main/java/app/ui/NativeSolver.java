/*
 * Wraps calls to the inherited methods di, si, hi, li and nd. It keeps the last mode and name so
 * that si can be replayed, and keeps a list of ModelChangeListener3 observers that refresh
 * notifies. setLevel, reapply, reset, configure and indexOf each catch UnsatisfiedLinkError, print
 * it and return normally. getInstance hands out one lazily created shared instance.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Vector;

public class NativeSolver extends NativeResource {
    private static NativeSolver instance = null;

    private String name;
    private int mode;
    private Vector observers;

    public NativeSolver() {
        this.observers = new Vector();
    }

    public NativeSolver(int mode, String name) {
        this.observers = new Vector();
        this.mode = mode;
        this.name = name;
    }

    public void setLevel(int level) {
        try {
            this.di(level);
        }
        catch (UnsatisfiedLinkError ule) {
            ule.printStackTrace();
        }
    }

    /**
     * Replays si with the stored mode and name; on the shared instance, before any configure call,
     * these are 0 and null.
     */
    public void reapply() {
        try {
            this.si(this.mode, this.name);
        }
        catch (UnsatisfiedLinkError ule) {
            ule.printStackTrace();
        }

    }

    public void reset() {
        try {
            this.hi();
        }
        catch (UnsatisfiedLinkError ule) {
            ule.printStackTrace();
        }
    }

    /**
     * The fields are updated before the call, so they keep the new values even if si throws
     * UnsatisfiedLinkError.
     */
    public void configure(int mode, String name) {
        this.mode = mode;
        this.name = name;
        try {
            this.si(mode, name);
        }
        catch (UnsatisfiedLinkError ule) {
            ule.printStackTrace();
        }
    }

    public int indexOf(String id) {
        int result;

        // -1 remains the result when li throws UnsatisfiedLinkError.
        result = -1;
        try {
            result = this.li(id);
        }
        catch (UnsatisfiedLinkError ule) {
            ule.printStackTrace();
        }

        return result;
    }

    public void refresh() {
        this.notifyObservers();
    }

    protected void finalize() {
        this.nd();
    }

    public void addObserver(ModelChangeListener3 obs) {
        observers.addElement(obs);
    }

    public void removeObserver(ModelChangeListener3 obs) {
        observers.removeElement(obs);
    }

    public void notifyObservers() {
        Vector set;
        Enumeration observerEnum;
        ModelChangeListener3 observer;

        // Notification runs over a copy, so observers that add or remove themselves inside
        // modelChanged do not disturb the current pass.
        set = (Vector) observers.clone();
        observerEnum = set.elements();
        while (observerEnum.hasMoreElements()) {
            observer = (ModelChangeListener3) observerEnum.nextElement();
            observer.modelChanged(this);
        }
    }

    public static NativeSolver getInstance() {
        if (instance == null) {
            instance = new NativeSolver();
        }
        return instance;
    }
}
