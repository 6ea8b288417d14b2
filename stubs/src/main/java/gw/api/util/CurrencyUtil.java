/* Stand-in for the host platform: currency helpers. The default currency is the configuration parameter
 * DefaultCurrency; the system runs in single-currency mode when the Currency typelist has one currency. */
package gw.api.util;

import com.elnovio.pl.system.util.CurrencyFormatUtil;

import gw.api.system.PLConfigParameters;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

public final class CurrencyUtil {
  private CurrencyUtil() {
  }

  public static Currency getDefaultCurrency() {
    Currency currency = Currency.TYPE.get().getTypeKey(PLConfigParameters.DefaultCurrency.getValue());
    if (currency == null) {
      throw new IllegalStateException("Default currency " + PLConfigParameters.DefaultCurrency.getValue() + " is not in the Currency typelist");
    }
    return currency;
  }

  public static boolean isSingleCurrencyMode() {
    return Currency.TYPE.get().getTypeKeys(false).size() == 1;
  }

  /** Decimal places amounts of the currency are stored with (its ISO minor unit). */
  public static int getStorageScale(Currency currency) {
    return java.util.Currency.getInstance(currency.getCode().toUpperCase()).getDefaultFractionDigits();
  }

  public static String renderAsCurrency(BigDecimal amount, Currency currency) {
    return CurrencyFormatUtil.renderAsCurrency(amount, currency, null, false);
  }
}
