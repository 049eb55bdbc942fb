/*
 * Keeps a collaboration message figure in step with its model. Changes to the action type,
 * asynchronous flag and sequence number update the figure, and all other properties go to
 * StereotypeController. setModelElement logs the name and the label, then applies the action type
 * and asynchronous flag at once, but not the sequence number.
 */
package app.ui;

import java.beans.PropertyChangeEvent;

public class MessageNotationListener extends StereotypeController implements
		Ids
{
	public MessageNotationListener(CollaborationMessageFigure view)
	{
		super(view);
	}

	private void updateActionType()
	{
		CollaborationMessageFigure view = (CollaborationMessageFigure)getModelElement();
		ModelElement5 action = view.getSelectedElement().findObject("actionType");

		// No action type gives kind 1. Send, call, return and terminate give 2, 3, 4 and 6, and
		// any other type leaves the kind unchanged before the repaint.
		if (action == null)
		{
			view.setKind(1);
		} else
		{
			String value = action.getTypeName();

			if ("ActionTypeSend".equals(value))
			{
				view.setKind(2);
			}
			else if ("ActionTypeCall".equals(value))
			{
				view.setKind(3);
			}
			else if ("ActionTypeReturn".equals(value))
			{
				view.setKind(4);
			}
			else if ("ActionTypeTerminate".equals(value))
			{
				view.setKind(6);
			}
		}

		view.repaint();
	}

	private void updateAsynchronous()
	{
		CollaborationMessageFigure view = (CollaborationMessageFigure)getModelElement();

		view.setSelected2(view.getSelectedElement().getBooleanValue("asynchronous"));
		view.repaint();
	}

	private void updateSequenceNumber()
	{
		// The label is refreshed from getName, not from the sequence number property itself.
		AnchoredLabel text = getModelElement().getLabelView();

		text.applyText(getModelElement().getName());
	}

	protected void onPropertyChange(PropertyChangeEvent event)
	{
		String name = event.getPropertyName();

		if ("actionType".equals(name))
		{
			updateActionType();
		}
		else if ("asynchronous".equals(name))
		{
			updateAsynchronous();
		}
		else if ("sequenceNumber".equals(name))
		{
			updateSequenceNumber();
		}
		else
		{
			super.onPropertyChange(event);
		}
	}

	public void setModelElement(ModelElement5 model)
	{
		super.setModelElement(model);

		Log.logLine("tm: " + model.getName() + ", "
				+ getModelElement().getLabelView().getText());
		updateActionType();
		updateAsynchronous();
	}
}
