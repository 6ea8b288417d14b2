/* Stand-in for the host platform: date formats for showing dates in a language. */
package com.elnovio.pl.system.util;

import gw.api.util.LocaleUtil;
import gw.i18n.DateTimeFormat;
import gw.i18n.ILocale;

import java.text.DateFormat;
import java.text.Format;

public final class DateFormatUtil {
  private DateFormatUtil() {
  }

  /** A date format of the given length; a null language means the current language. */
  public static Format getOutputDateFormat(DateTimeFormat length, ILocale language) {
    ILocale locale = language != null ? language : LocaleUtil.getCurrentLanguage();
    return DateFormat.getDateInstance(length.getStyle(), locale.getJavaLocale());
  }
}
