/*
 * Copies the editable fields of a sequence message from the activity connector's model onto the
 * message shape's model. Both setActivity and setMessage must have been called with non-null
 * values before update runs.
 */
package app.ui;

public class MessageProperties extends SequenceEditor {
    private Connector2 activity = null;
    private ShapeElement message = null;

    public void setActivity(Connector2 activity) {
        this.activity = activity;
    }

    public ShapeElement getMessage() {
        return message;
    }

    public void setMessage(ShapeElement message) {
        this.message = message;
    }

    public Connector2 getActivity() {
        return activity;
    }

    public void update() {
        // The connector's model is the source and the shape's model is the target.
        ObjectModel viewModel = activity.getModel();
        ModelElement5 middleModel = message.getModel();
        DataTypeRepository repository = middleModel.getRepository();

        String name = viewModel.getStringOf("name");
        String stereotype = viewModel.getStringOf("stereotype");
        String sequenceNumber = viewModel.getStringOf("sequenceNumber");
        // asynchronous is true when the property is present on the source, whatever value it
        // holds.
        boolean asynchronous = viewModel.hasProperty("asynchronous");
        String documentation = viewModel.getStringOf("documentation");

        middleModel.setDescription("name", name);
        middleModel.setStringProperty("stereotype", stereotype);
        middleModel.setDescription("sequenceNumber", sequenceNumber);
        middleModel.setBooleanProperty("asynchronous", asynchronous);
        middleModel.setDescription("documentation", documentation);

        ModelElement5 returnValue = viewModel.findObject("returnValue");

        // The target gets a copy of the return value rather than the source's own object; a
        // missing return value clears it to null.
        if (returnValue != null) {
            returnValue = returnValue.copy();
        }

        middleModel.setObjectValue("returnValue", returnValue);

        ModelElement5 acType;
        String eas = activity.getTypeName();

        // A create message always gets the repository's ActionTypeCreate. Any other kind gets a
        // copy of the source's action type, or null.
        if ("SequenceCreateMessage".equals(eas) == true) {
            acType = middleModel.getRepository().getElementByName("ActionTypeCreate");
        } else {
            acType = viewModel.findObject("actionType");

            if (acType != null) {
                acType = acType.copy();
            }
        }

        middleModel.setObjectValue("actionType", acType);

        ModelElement5 files = viewModel.findObject("files");

        if (files != null) {
            if (files == null) {
                files = repository.getElementByName("FileObjectContainer");
            }
        }

        // Unlike the return value and the action type, the files object is set without copying.
        middleModel.setObjectValue("files", files);
    }
}
