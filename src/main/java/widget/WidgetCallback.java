package widget;

/** Marks a callback of a widget's menu. */
public interface WidgetCallback {
}
