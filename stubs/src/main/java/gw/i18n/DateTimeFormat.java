/* Stand-in for the host platform: the lengths a date can be shown in. */
package gw.i18n;

import java.text.DateFormat;

public enum DateTimeFormat {
  SHORT(DateFormat.SHORT), MEDIUM(DateFormat.MEDIUM), LONG(DateFormat.LONG);

  private final int _style;

  DateTimeFormat(int style) {
    _style = style;
  }

  /** The java.text.DateFormat style of this length. */
  public int getStyle() {
    return _style;
  }
}
