/* Stand-in for the host platform: a language the application can show text in. */
package gw.i18n;

import java.util.Locale;

public interface ILocale {
  Locale getJavaLocale();
}
