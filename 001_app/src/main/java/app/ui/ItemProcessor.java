package app.ui;

public interface ItemProcessor {
    void process(Object obj);
    boolean accepts(Object obj);
}
