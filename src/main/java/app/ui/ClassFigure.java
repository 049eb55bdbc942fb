/*
 * Holds the settings for a class-like figure: two end drag handlers, an optional name filter, an
 * edge painter, rule and listener dispatchers, and visible and enabled flags. The constructor
 * starts both ends at EditorRegistry's default handler, sets max depth 1 and index and z-order 20,
 * and uses a loaded class name as the tooltip. accepts and rejects defer to the NameChecker when
 * one is set. createFigure wraps a canvas and this object in a plain Connector.
 */
package app.ui;

public class ClassFigure extends ElementStyle3 {
   private PointDragHandler primaryEnd;
   private PointDragHandler secondaryEnd;
   private NameChecker filter;
   private EdgePainter settings = new EdgePainter();
   private ModelChangeDispatcher rules = new ModelChangeDispatcher();
   private boolean visible;
   private boolean enabled;
   static Class figureClass;
   private CompositeListener listeners = new CompositeListener();

   public void setPrimaryEnd(PointDragHandler primaryEnd) {
      this.primaryEnd = primaryEnd;
   }

   /**
    * Turns a missing class into NoClassDefFoundError; the result is cached in the static
    * figureClass by the constructor.
    */
   static Class loadClass(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   public PointDragHandler getPrimaryEnd() {
      return this.primaryEnd;
   }

   public boolean isEnabled2() {
      return this.enabled;
   }

   public void setSettings(EdgePainter settings) {
      this.settings = settings;
   }

   /**
    * True only when a filter is set and reports the name as a keyword; with no filter, every name
    * gives false.
    */
   public boolean accepts(String name) {
      if (this.filter != null && this.filter.isKeyword(name)) {
         return true;
      } else {
         return false;
      }
   }

   public void setSecondaryEnd(PointDragHandler secondaryEnd) {
      this.secondaryEnd = secondaryEnd;
   }

   public PointDragHandler getSecondaryEnd() {
      return this.secondaryEnd;
   }

   public void setVisible2(boolean visible) {
      this.visible = visible;
   }

   public CompositeListener getListeners() {
      return this.listeners;
   }

   public ClassFigure(String name) {
      super(name);
      this.visible = true;
      this.enabled = true;
      this.secondaryEnd = EditorRegistry.getInstance().getDefault();
      this.primaryEnd = EditorRegistry.getInstance().getDefault();
      this.setMaxDepth(1);
      // The class is looked up once and then reused through the static figureClass for every later
      // instance.
      String tooltipText = (figureClass == null ? (figureClass = loadClass("app.ui.MainFrameWindow")) : figureClass).getName();
      this.setTooltip(tooltipText);
      this.setIndex(20);
      this.setZOrder(20);
   }

   public EdgePainter getSettings() {
      return this.settings;
   }

   public ModelChangeDispatcher getRules() {
      return this.rules;
   }

   public void addListener(ModelEventListener listener) {
      this.listeners.addListener(listener);
   }

   public void setEnabled2(boolean enabled) {
      this.enabled = enabled;
   }

   public void setFilter(NameChecker filter) {
      this.filter = filter;
   }

   public Connector createFigure(DiagramCanvas6 canvas) {
      return new Connector(canvas, this);
   }

   public void addRule(ModelChangeListener2 rule) {
      this.rules.addListener(rule);
   }

   /**
    * Runs the one-argument constructor first, then replaces the default EdgePainter it created
    * with the given one.
    */
   public ClassFigure(String name, EdgePainter settings) {
      this(name);
      this.settings = settings;
   }

   /**
    * Same pattern as accepts but using isReserved; false whenever no filter is set.
    */
   public boolean rejects(String name) {
      if (this.filter != null && this.filter.isReserved(name)) {
         return true;
      } else {
         return false;
      }
   }

   public boolean isVisible3() {
      return this.visible;
   }

   public NameChecker getFilter() {
      return this.filter;
   }
}
