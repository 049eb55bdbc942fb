package app.ui;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

public class TitledPanel extends ModelContainer {
    private TitledBorder titledBorder;
    public TitledPanel( CompositeElement2 e, DataTypeRepository d, ModelElement5 elem, ClassSet cs ) {
        super( e, d, elem, cs );
        initBorder();
    }
    /**
     * The title is read once here, so later changes to the model's title do not reach the border.
     */
    private void initBorder() {
        titledBorder = BorderFactory.createTitledBorder( model.getTitle() );
        setBorder( titledBorder );
    }
}
