/*
 * Eagerly created singleton holding three DiagramMenuBar slots, set one by one and read back by
 * slot number.
 */
package app.ui;

public class ModelRegistry {
    /**
     * Built when the class loads, so getInstance needs no null check.
     */
    private static ModelRegistry INSTANCE = new ModelRegistry();
    public static final int SLOT_THREE = 3;
    private DiagramMenuBar secondSlot;
    public static final int SLOT_TWO = 2;
    private DiagramMenuBar firstSlot;
    private DiagramMenuBar thirdSlot;
    public static final int SLOT_ONE = 1;

    /**
     * Slot numbers 1, 2 and 3 map to the matching field; any other number, including 0, returns
     * null, as does a slot never set.
     */
    public DiagramMenuBar getSlot(int type) {
        switch (type) {
            case SLOT_ONE:
                return firstSlot;
            case SLOT_TWO:
                return secondSlot;
            case SLOT_THREE:
                return thirdSlot;
            default:
                return null;
        }
    }

    public void setFirstSlot(DiagramMenuBar slot) {
        firstSlot = slot;
    }

    public void setSecondSlot(DiagramMenuBar slot) {
        secondSlot = slot;
    }

    private ModelRegistry() {
    }

    public static ModelRegistry getInstance() {
        return INSTANCE;
    }

    public void setThirdSlot(DiagramMenuBar slot) {
        thirdSlot = slot;
    }
}
