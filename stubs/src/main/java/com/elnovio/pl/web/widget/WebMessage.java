/* Stand-in for the host platform: a message shown at the top of a page. */
package com.elnovio.pl.web.widget;

public class WebMessage {
  public enum Severity {
    WARNING
  }

  private final Severity _severity;
  private final String _message;

  /** widgetId names the widget the message is about, or null for the whole page. */
  public WebMessage(String widgetId, Severity severity, String message) {
    _severity = severity;
    _message = message;
  }

  public String getMessage() {
    return _message;
  }

  @Override
  public String toString() {
    return _severity + ": " + _message;
  }
}
