/*
 * Pairs synchronization requests whose model element lacks a Java type with requests whose type
 * lacks an element. While deferring, the first request of each kind is parked in waitingForType or
 * waitingForModel. A second request of the same kind applies the parked binding, turns deferring
 * off for good and syncs itself. Requests holding both an element and a type always sync at once.
 */
package app.ui;

import org.eclipse.jdt.core.IType;

public class SyncCoordinator {
	private boolean deferring = true;
	private ClassifierBinding waitingForType;
	private ClassifierBinding waitingForModel;

	static void synchronize(JavaTypeSynchronizer syncer, AbstractNodeContainer node, ValueChangeListener2 listener,
			SyncCoordinator coordinator) {
		IType t = syncer.getType();
		if (listener != null && t != null) {
			listener.onNameChanged(new StringBuffer("Synchronize class: ").append(t.getFullyQualifiedName()).toString());
		}
		syncer.sync(node, listener, coordinator);
		TypeSynchronizer.linkElement(t, syncer.getElement());
	}

	public void cancelPending() {
		// When both halves are parked, the type-waiting binding's element is handed to the
		// model-waiting binding before that binding is applied, and only waitingForType is
		// cleared.
		if (this.waitingForModel != null && this.waitingForType != null) {
			Figure element = this.waitingForType.synchronizer.getElement();
			this.waitingForModel.synchronizer.setElement(element);
			this.waitingForModel.apply(null);

			this.waitingForType = null;
		} else {
			if (this.waitingForModel != null) {
				this.waitingForModel.apply(null);
			}
			if (this.waitingForType != null) {
				this.waitingForType.apply(null);
			}
		}
	}

	public void requestSync(JavaTypeSynchronizer syncer, AbstractNodeContainer node, ValueChangeListener2 listener) {
		Figure element = syncer.getElement();
		IType type = syncer.getType();
		// With deferring off, every request syncs directly whatever it holds. While deferring, a
		// request with neither element nor type matches no branch and is dropped.
		if (!this.deferring || element != null && type != null) {
			SyncCoordinator.synchronize(syncer, node, listener, this);
		} else {
			if (element != null && type == null) {
				if (this.waitingForType != null) {
					this.deferring = false;
					this.waitingForType.apply(this);
					this.waitingForType = null;
					SyncCoordinator.synchronize(syncer, node, listener, this);
				} else {
					this.waitingForType = new ClassifierBinding(syncer, node, listener);
				}
			} else if (element == null && type != null) {
				if (this.waitingForModel != null) {
					this.deferring = false;
					this.waitingForModel.apply(this);
					this.waitingForModel = null;
					SyncCoordinator.synchronize(syncer, node, listener, this);
				} else {
					this.waitingForModel = new ClassifierBinding(syncer, node, listener);
				}
			}
		}
	}

	public ClassifierBinding getWaitingForType() {
		return this.waitingForType;
	}

	public ClassifierBinding getWaitingForModel() {
		return this.waitingForModel;
	}
}
