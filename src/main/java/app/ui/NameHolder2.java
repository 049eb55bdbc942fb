package app.ui;

/**
 * Holds a name and a ready flag; revalidate clears both, so isReady is false and getLabel returns
 * null until they are set again.
 */
public class NameHolder2 implements Validatable {

    private String name;
    private boolean flagged;
    
    @Override
    public boolean isReady() {
        return flagged;
    }

    public void setName(String name) {
        this.name = name;
    }
    
    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public String getLabel() {
        return name;
    }

    @Override
    public void revalidate() {
        flagged = false;
        name = null;
    }

}
