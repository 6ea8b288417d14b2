/* Stand-in for the host platform: shows amounts in a currency's format for a language. */
package com.elnovio.pl.system.util;

import gw.api.util.LocaleUtil;
import gw.i18n.ILocale;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;
import java.text.NumberFormat;

public final class CurrencyFormatUtil {
  private CurrencyFormatUtil() {
  }

  /** The amount in the currency's format for the language (null: the current language); "" for no amount.
   * A localized currency format would give zero its own text; the JDK formats have none, so zero shows as a number. */
  public static String renderAsCurrency(BigDecimal amount, Currency currency, ILocale language, boolean useZeroValueFromLocalizedCurrencyFormat) {
    if (amount == null) {
      return "";
    }
    ILocale locale = language != null ? language : LocaleUtil.getCurrentLanguage();
    NumberFormat format = NumberFormat.getCurrencyInstance(locale.getJavaLocale());
    if (currency != null) {
      java.util.Currency javaCurrency = java.util.Currency.getInstance(currency.getCode().toUpperCase());
      format.setCurrency(javaCurrency);
      format.setMinimumFractionDigits(javaCurrency.getDefaultFractionDigits());
      format.setMaximumFractionDigits(javaCurrency.getDefaultFractionDigits());
    }
    return format.format(amount);
  }
}
