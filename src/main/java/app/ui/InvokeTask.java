/*
 * When run, unregisters the AttributesMenu as a property change listener of the ModelElement5.
 */
package app.ui;

class InvokeTask implements Runnable {
	public void run()
	{
		controller.removePropertyChangeListener(target);
	}

    InvokeTask(AttributesMenu target, ModelElement5 controller)
    { this.target = target;
      this.controller = controller;
    }

	private final AttributesMenu target;
	private final ModelElement5 controller;
}
