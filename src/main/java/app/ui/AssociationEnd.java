/*
 * Keeps an association figure's two end-name views in step with the association model and with the
 * stored view. The source and target end views are child shapes owned by this figure. Setting a
 * non-empty name creates and attaches a view through ElementTool when none exists, while a null or
 * empty name detaches and removes the view. Two boolean flags guard the name setters in pairs, so
 * an update that triggers its counterpart does not re-enter it. saveToView and loadFromView copy
 * end bounds to and from the association view's role A (target) and role B (source) rectangles.
 */
package app.ui;

import java.awt.Rectangle;

public class AssociationEnd extends ElementFigure {
  private NamedElementView2 sourceEnd;
  private NamedElementView2 targetEnd;
  /**
   * Checked and set by setTargetFigureName and setSourceModelName. While either one runs, a nested
   * call to the other returns without acting.
   */
  private boolean sourceNameSyncing = false;
  /**
   * Guards setSourceFigureName and setTargetModelName in the same way.
   */
  private boolean targetNameSyncing = false;

  public AssociationEnd(DiagramCanvas canvas, AssociationFactory factory) {
    super(canvas, factory);
  }

  /**
   * Returns the association's parent element name. It returns "" when the model is not an
   * ElementContainer4 or when any step throws.
   */
  public String getSourceModelName() {
    try {
      return ((ElementContainer4) this.getModel()).getParentElement().getName();
    } catch (Exception ex) {
      Log.logStackTraceDebug(ex);
    }

    return "";
  }

  /**
   * Same as getSourceModelName, but reads the root element's name.
   */
  public String getTargetModelName() {
    try {
      return ((ElementContainer4) this.getModel()).getRootElement().getName();
    } catch (Exception ex) {
      Log.logStackTraceDebug(ex);
    }

    return "";
  }

  /**
   * Makes the source end view show sourceName. A null or empty name removes an existing view.
   * Otherwise a missing view is created on the diagram canvas, added and attached before the name
   * is set.
   */
  public void setSourceFigureName(String sourceName) {
    if (!targetNameSyncing) {
      targetNameSyncing = true;
      try {
        NamedElementView2 targetFigure = getSourceEnd();
        if (sourceName == null || sourceName.length() == 0) {
          if (targetFigure != null) {
            // The view is detached first, so setSourceEnd drops it from this figure's children and
            // owner before it leaves the diagram.
            this.setSourceEnd(null);
            targetFigure.removeFromDiagram(null);
          }
        }
        else {
          if (targetFigure == null) {
            DiagramCanvas6 canvas = getDiagram();
            targetFigure = (NamedElementView2) ElementTool.getInstance().createView(canvas);
            canvas.add(targetFigure);
            this.setSourceEnd(targetFigure);
          }
          targetFigure.setName(sourceName);
        }
      }
      catch (Exception e) {
        Log.logStackTraceDebug(e);
      }

      // The flag is cleared after the catch, so a caught failure does not leave the guard set.
      targetNameSyncing = false;
    }
  }

  protected int getMargin() {
    return super.getMargin();
  }

  /**
   * Counterpart of setSourceFigureName for the target end view.
   */
  public void setTargetFigureName(String targetName) {
    if (!sourceNameSyncing) {
      sourceNameSyncing = true;
      try {
        NamedElementView2 sourceFigure = getTargetEnd();
        if (targetName == null || targetName.length() == 0) {
          if (sourceFigure != null) {
            this.setTargetEnd(null);
            sourceFigure.removeFromDiagram(null);
          }
        }
        else {
          if (sourceFigure == null) {
            DiagramCanvas6 canvas = getDiagram();
            sourceFigure = (NamedElementView2) ElementTool.getInstance().createView(canvas);
            canvas.add(sourceFigure);
            this.setTargetEnd(sourceFigure);
          }
          sourceFigure.setName(targetName);
        }
      }
      catch (Exception e) {
        Log.logStackTraceDebug(e);
      }

      sourceNameSyncing = false;
    }
  }

  /**
   * Writes the name to the model's root element; any failure is logged as a warning.
   */
  public void setSourceModelName(String modelName) {
    if (!sourceNameSyncing) {
      sourceNameSyncing = true;
      try {
        ElementContainer4 model = (ElementContainer4) getModel();
        ModelElement5 target = model.getRootElement();
        target.setName(modelName);
      }
      catch (Exception e) {
        Log.logThrowableWarning(e);
      }

      sourceNameSyncing = false;
    }
  }

  /**
   * Writes the name to the model's parent element; any failure is logged as a warning.
   */
  public void setTargetModelName(String modelName) {
    if (!targetNameSyncing) {
      targetNameSyncing = true;
      try {
        ElementContainer4 model = (ElementContainer4) getModel();
        ModelElement5 target = model.getParentElement();
        target.setName(modelName);
      }
      catch (Exception e) {
        Log.logThrowableWarning(e);
      }

      targetNameSyncing = false;
    }
  }


  /**
   * Passing the current view again does nothing. The old view is detached and unowned before the
   * new one is attached, owned, refreshed and placed by its end. Source views get
   * setSelected3(true).
   */
  public void setSourceEnd(NamedElementView2 end) {
    if (end != this.sourceEnd) {
      if (this.sourceEnd != null) {
        removeChildShape(this.sourceEnd);
        this.sourceEnd.setOwner(null);
      }
      this.sourceEnd = end;
      if (this.sourceEnd != null) {
        this.sourceEnd.setSelected3(true);
        addChildShape(this.sourceEnd);
        this.sourceEnd.setOwner(this);
        this.sourceEnd.refresh();
        this.sourceEnd.onStart();
      }
    }
  }

  /**
   * Same sequence as setSourceEnd, except that the attached view gets setSelected3(false).
   */
  public void setTargetEnd(NamedElementView2 end) {
    if (end != this.targetEnd) {
      if (this.targetEnd != null) {
        removeChildShape(this.targetEnd);
        this.targetEnd.setOwner(null);
      }
      this.targetEnd = end;
      if (this.targetEnd != null) {
        this.targetEnd.setSelected3(false);
        addChildShape(this.targetEnd);
        this.targetEnd.setOwner(this);
        this.targetEnd.refresh();
        this.targetEnd.onStart();
      }
    }
  }

  public NamedElementView2 getSourceEnd() {
    return sourceEnd;
  }

  public NamedElementView2 getTargetEnd() {
    return targetEnd;
  }

   public void saveToView() {
    super.saveToView();
    // Marks the figure as updating while role data is written. The flag is cleared after the
    // catch, even when a write fails.
    updating = true;
    try {
      AssociationFigure view = (AssociationFigure) getView();
      NamedElementView2 source = getSourceEnd();
      if (source != null) {
        // Bounds are stored unzoomed: each value is divided by the diagram zoom and truncated to
        // int. For example, x 150 at zoom 2.0 is stored as 75.
        double zoom = getDiagram().getZoom();
        view.setRoleBShape(true);
        view.setRoleBRectangle((int) (source.getX()/zoom), (int) (source.getY()/zoom), (int) (source.getWidth()/zoom), (int) (source.getHeight()/zoom));
      }
      else
        view.setRoleBShape(false);
      // The target end maps to role A. With no end view, the role flag is cleared so that loading
      // skips it.
      NamedElementView2 target = getTargetEnd();
      if (target != null) {
        view.setRoleAShape(true);
        double zoom = getDiagram().getZoom();
        view.setRoleARectangle((int) (target.getX()/zoom), (int) (target.getY()/zoom), (int) (target.getWidth()/zoom), (int) (target.getHeight()/zoom));
      }
      else
        view.setRoleAShape(false);
    }
    catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
    updating = false;
  }

  public void initContent() {
    super.initContent();
    ModelElement5 model = this.getModel();
    if (model != null && model instanceof ElementContainer4) {
      ElementContainer4 assocModel = (ElementContainer4) model;
      String kind = this.getShapeName();
      // Only the Aggregation and Composition shapes set the parent element's aggregationKind
      // display name. Every other shape leaves it untouched.
      if ("Aggregation".equals(kind))
          assocModel.getParentElement().setDisplayName("aggregationKind", "Aggregation");
      else if ("Composition".equals(kind))
          assocModel.getParentElement().setDisplayName("aggregationKind", "Composited");
    }
  }

  public void loadFromView() {
    super.loadFromView();
    try {
      AssociationFigure view = (AssociationFigure) getView();
      // Read everything from view
      if (view.hasRoleAShape()) {
        NamedElementView2 target = getTargetEnd();
        if (target != null) {
          Rectangle r = view.getRoleARectangle();
          target.setBounds(r.x, r.y, r.width, r.height);
          target.doLayout();
        }
        else {
          Log.logStringWarning("Something wrong in reading role a info to diagram: "+this.hashCode());
        }
      }
      if (view.hasRoleBShape()) {
        NamedElementView2 source = getSourceEnd();
        if (source != null) {
          Rectangle r = view.getRoleBRectangle();
          source.setBounds(r.x, r.y, r.width, r.height);
          source.doLayout();
        }
        else
          Log.logStringWarning("Something wrong in reading role b info to diagram");
      }
    }
    catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
  }
}
