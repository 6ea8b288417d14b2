/* Stand-in for the host platform: string helpers for rule and page code. */
package gw.api.util;

import com.elnovio.pl.system.util.DateFormatUtil;

import gw.i18n.DateTimeFormat;

import java.util.Date;

public final class StringUtil {
  private StringUtil() {
  }

  /** Formats a date in the current language; length is "short", "medium" or "long". */
  public static String formatDate(Date date, String length) {
    return date == null ? "" : DateFormatUtil.getOutputDateFormat(DateTimeFormat.valueOf(length.toUpperCase()), null).format(date);
  }

  public static String toLowerCase(String s) {
    return s == null ? null : s.toLowerCase(LocaleUtil.getCurrentLanguage().getJavaLocale());
  }
}
