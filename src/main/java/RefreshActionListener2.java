import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener2 implements ActionListener {

    /**
     * Goes back to the wizard's introduction page; owner.wizard must be set by the time the action
     * fires.
     */
    public void actionPerformed(ActionEvent event) {
        owner.wizard.getIntroductionPanel().showIntroduction();
    }

    RefreshActionListener2(PatchSettingsPanel owner) {
        this.owner = owner;
    }

    private final PatchSettingsPanel owner;

}
