package gw.api.financials;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.pl.system.util.CurrencyFormatUtil;

import gw.api.util.CurrencyUtil;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * Utility for working with monetary amounts
 */
@PublishInGosu
public class MonetaryAmounts {

  /**
   * Static helpers only, so there is nothing to instantiate.
   */
  private MonetaryAmounts() {
  }


  /**
   * Returns a string representation of {@code monetaryAmount} in its native currency.<br><br>
   * <b>NO currency conversion</b> is performed before rendering the amount.<br>
   * If {@code monetaryAmount} is {@code null}, a {@code null} amount and currency are passed on for rendering.
   *
   * @param monetaryAmount The amount to render.
   * @return A string representation of {@code monetaryAmount} in its native currency. i.e. <code>$123.45</code>
   */
  public static String render(@Nullable MonetaryAmount monetaryAmount) {
    final Currency currency;
    final BigDecimal amount;

    // A null amount sends both a null amount and a null currency on to the renderer, so null input
    // does not throw here.
    currency = monetaryAmount == null ? null : monetaryAmount.getCurrency();
    amount = monetaryAmount == null ? null : monetaryAmount.getAmount();

    // Passed as false, so the renderer does not take its zero display from the localized currency
    // format.
    final boolean useZeroValueFromLocalizedCurrencyFormat = false;

    return CurrencyFormatUtil.renderAsCurrency(amount, currency, null, useZeroValueFromLocalizedCurrencyFormat);
  }

  /**
   * Returns a MonetaryAmount initialized to zero in {@code currency} if {@code amount} is null
   *
   * @param amount The amount to process
   * @param currency The currency to use if {@code amount} is {@code null}
   * @return {@code amount} or a zero valued MonetaryAmount with {@code currency} if {@code amount} is {@code null}
   */
  public static MonetaryAmount zeroIfNull(@Nullable MonetaryAmount amount, Currency currency){
    // A non-null amount is returned as is and its currency is not checked against {@code
    // currency}.
    return amount == null ? MonetaryAmountsInternal.zeroOf(currency) : amount;
  }

  /**
   * Scales {@code monetaryAmount} to the storage scale of its currency
   *
   * @param monetaryAmount MonetaryAmount to scale
   * @param roundingMode the rounding mode used when scaling
   * @return A new MonetaryAmount with a scale equal to the storage scale of its currency
   */
  public static MonetaryAmount scaleToCurrency(MonetaryAmount monetaryAmount, RoundingMode roundingMode){
    // If the currency's storage scale is 2 and the rounding mode is HALF_UP, 12.345 becomes 12.35.
    // A null amount throws NullPointerException.
    return monetaryAmount.setScale(CurrencyUtil.getStorageScale(monetaryAmount.getCurrency()), roundingMode);
  }


}
