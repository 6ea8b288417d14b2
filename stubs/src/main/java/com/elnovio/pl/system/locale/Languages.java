/* Stand-in for the host platform: the languages the application runs in and the display texts, read from the
 * "display" properties resource of the current language (display_<locale>.properties, else display.properties);
 * a key without a text there shows as the key followed by its arguments. */
package com.elnovio.pl.system.locale;

import com.elnovio.commons.metadata.i18n.config.GWLanguage;

import gw.api.system.PLConfigParameters;
import gw.api.util.LocaleUtil;
import gw.i18n.ILocale;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Languages {
  private static final String RESOURCE = "display";

  private final Language _default;

  public Languages() {
    _default = new Language(Locale.forLanguageTag(PLConfigParameters.DefaultApplicationLocale.getValue().replace('_', '-')));
  }

  public ILocale getDefaultLanguage() {
    return _default;
  }

  public GWLanguage[] getAllLocales() {
    return new GWLanguage[] {_default};
  }

  public String getProperty(DisplayKey key, Object... args) {
    Locale locale = LocaleUtil.getCurrentLanguage().getJavaLocale();
    String text = lookup(key.getKey(), locale);
    if (text == null) {
      return args == null || args.length == 0 ? key.getKey() : key.getKey() + " " + Arrays.toString(args);
    }
    return new MessageFormat(text, locale).format(args == null ? new Object[0] : args);
  }

  private static String lookup(String key, Locale locale) {
    try {
      ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE, locale);
      return bundle.containsKey(key) ? bundle.getString(key) : null;
    } catch (MissingResourceException e) {
      return null;
    }
  }

  /** One configured language. */
  static class Language extends GWLanguage implements ILocale {
    private final Locale _locale;

    Language(Locale locale) {
      _locale = locale;
    }

    public Locale getJavaLocale() {
      return _locale;
    }

    @Override
    public String toString() {
      return _locale.toString();
    }
  }
}
