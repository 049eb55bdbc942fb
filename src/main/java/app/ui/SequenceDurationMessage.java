/*
 * Converts a duration message from a legacy project file in three steps that must run in order.
 * loadFromNode builds the model element and reads the end ids, restore creates the view link, and
 * initialize connects both to the shapes at each end. loadFromNode registers this object with the
 * converter under its file id so that other items can find it. initialize uses the same converter
 * to look up the end shapes and initialize them first when needed. Failures are logged, and the
 * first two steps also add an error entry to the shared store.
 */
package app.ui;

public class SequenceDurationMessage extends ConnectorSerializer
{

    public void loadFromNode(DataTypeRepository DataTypeRepository, LegacyProjectConverter LegacyProjectConverter, XmlElementWrapper FileNode){
		try
		{
      // Created before any field is read, so the model element exists even if a later read throws.
      modelElement = (ModelElementSource)DataTypeRepository.createAndAdd("SequenceDurationMessage", true);
			fromShapeId = FileNode.getStringValue("fromShapeId");
			toShapeId = FileNode.getStringValue("toShapeId");
			String doc = FileNode.getStringValue("document");
			modelElement.setDescription("documentation", doc);

			LegacyProjectConverter.putClass(FileNode.getStringValue("id"), this);
			String s = FileNode.getStringValue("stereotype");
			modelElement.setStringProperty("stereotype", s);
			s = FileNode.getStringValue("name");
			modelElement.setName(s);
			boolean bf = FileNode.getBooleanValue("asynchronous");
  		modelElement.setBooleanProperty(ASYNC_KEY, bf);
  		// Codes 3, 2, 4 and 6 pick call, send, return and terminate; every other value, such as 1
  		// or 5, becomes uninterpreted.
  		int i = FileNode.getIntValue(MESSAGE_TYPE_KEY);
  		String elementId = null;

  		if (i == 3) {
  		  elementId = "ActionTypeCall";
  		} else if (i == 2) {
  		  elementId = "ActionTypeSend";
  		} else if (i == 4) {
  		  elementId = "ActionTypeReturn";
  		} else if (i == 6) {
  			elementId = "ActionTypeTerminate";
  		} else {
  	  	elementId = "ActionTypeUninterpreted";
  		}

  		ModelElement5 action = DataTypeRepository.createAndAdd(elementId, true);
  		modelElement.setObjectValue("actionType", action);

		}
		catch (Exception e)
		{
			Log.logThrowableError(e);
			// Uses the same kind 4 as restore; whatever was set before the failure stays set.
			LogEntry ErrorMessage = new ErrorMessage();
			ErrorMessage.setName("Error in converting the model of Duration Message");
			ErrorMessage.setKind(4);
			CompositeStore.getInstance().add(ErrorMessage);
		}

    }

    public void restore(AbstractDiagram viewRepository, LegacyProjectConverter LegacyProjectConverter, XmlElementWrapper FileNode){
      try
      {
          viewModel = (SequenceDurationMessage2)viewRepository.createLink("SequenceDurationMessage", true);
          restoreAttributes(viewModel, FileNode);
      }
      catch (Exception e)
      {
				Log.logThrowableError(e);
				LogEntry ErrorMessage = new ErrorMessage();
				ErrorMessage.setName("Error in converting the view of Duration Message");
				ErrorMessage.setKind(4);
				CompositeStore.getInstance().add(ErrorMessage);
			}
		}

		public void initialize(LegacyProjectConverter LegacyProjectConverter){
		// The flag is set before the work, so a failed call is not retried and any later call
		// returns at once.
		if (!initialized)
		{
			initialized = true;
			try {
        // Needs loadFromNode and restore to have run; otherwise this line throws and the catch
        // only logs.
        viewModel.setModelElementValue(modelElement);
  			// A null id, or one the converter does not know, leaves that end unset.
  			if (fromShapeId != null)
  			{
  				DiagramItemBase2 fromShape = LegacyProjectConverter.findClass(fromShapeId);
  				if (fromShape != null)
  				{
  					// Loading the shape first makes its view and model element available to the
  					// calls below.
  					if (!fromShape.isLoaded())
  					{
  						fromShape.initialize(LegacyProjectConverter);
  					}
  					// For an Activation, the model side takes the activation's parent node and
  					// the view side takes its parent connection and position id.
  					if ( fromShape instanceof Activation )
  					{
  						Activation activation = (Activation) fromShape;
  						modelElement.canAccept((RelationshipModel) activation.getParentNode());
							viewModel.setFromId( activation.getPosition().getName() );
							viewModel.setFromEnd( (ShapeElement) activation.resolveParentConnection( LegacyProjectConverter )  );

  					}
  					else
  					{
  						viewModel.setFromEnd((ShapeElement)fromShape.getView());
  						modelElement.canAccept((RelationshipModel)fromShape.getModelElement());
  					}
  				}
  			}
  			if (toShapeId != null)
  			{
  				DiagramItemBase2 toShape = LegacyProjectConverter.findClass(toShapeId);
  				if (toShape != null)
  				{
  					if (!toShape.isLoaded())
  					{
  						toShape.initialize(LegacyProjectConverter);
  					}
  					if ( toShape instanceof Activation )
  					{
  						Activation activation = (Activation) toShape;
  						// The to side links the model through accepts, where the from side uses
  						// canAccept.
  						modelElement.accepts((RelationshipModel) activation.getParentNode());
  						viewModel.setToEnd( (ShapeElement) activation.resolveParentConnection( LegacyProjectConverter )  );
							viewModel.setToId( activation.getPosition().getName() );
  					}
  					else
  					{
  						viewModel.setToEnd( (ShapeElement) toShape.getView()  );
  						modelElement.accepts((RelationshipModel)toShape.getModelElement());
  					}
  				}
  			}
      }
			catch ( Exception e)
			{
				Log.logThrowableError( e);
			}
		}
	}

		public ModelElement5 getModelElement()
		{
      return modelElement;
    }

		public DiagramElement5 getView()
		{
      return viewModel;
    }

    private ModelElementSource modelElement;

    private SequenceDurationMessage2 viewModel;

    private String fromShapeId;

    private String toShapeId;

    private static final String MESSAGE_TYPE_KEY = "messageType";
    private static final String ASYNC_KEY = "asynchronous";
}
