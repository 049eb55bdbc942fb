/*
 * Execution panel whose controller, an IdeIntegrationInstaller2, and view, a PathSettingsPanel,
 * are created on first request and then reused. It has no image and returns null.
 */
package app.ui;

import java.awt.Image;

public class ResourceProvider extends ExecutionPanel
{
    private FormPanel model;
    private IdeIntegrationInstaller2 options;
    
    public ResourceProvider() {
        this.options = null;
        this.model = null;
    }
    
    @Override
    public IdeIntegrationInstaller createController() {
        if (this.options == null) {
            this.options = new IdeIntegrationInstaller2();
        }
        return this.options;
    }
    
    @Override
    public FormPanel createView() {
        if (this.model == null) {
            this.model = new PathSettingsPanel();
        }
        return this.model;
    }
    
    @Override
    public Image getImage() {
        return null;
    }
}
