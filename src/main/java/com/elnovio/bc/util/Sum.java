/*
 * Sums one MonetaryAmount-valued property across a set of elements in a single currency. `of`
 * names the property and `inCurrency` fixes the currency. `over` then reads the property from each
 * element, counts a null value as zero, and adds it to a total that starts at zero.
 */
package com.elnovio.bc.util;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;

import gw.api.financials.MonetaryAmounts;
import gw.entity.IEntityPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.util.Arrays;

/**
 * A convenience class for summing {@link gw.pl.currency.MonetaryAmount}s.
 */
public class Sum<T> {

  /**
   * @param propertyName Name of the property to start with.
   */
  public static <T> Sum<T> of(String propertyName) {
    return new Sum<T>(propertyName);
  }

  public static <T> Sum<T> of(IEntityPropertyInfo... propertyInfos) {
    return of(BCProperties.propertyNameFromInfos(propertyInfos));
  }
  
  private Sum(String propertyName) {
    _propertyName = propertyName;
  }

  public Summer<T> inCurrency(Currency currency) {
    return new Summer<T>(currency);
  }

  // ---------------------------------------------------------------------------------------------
  // implementation

  private String _propertyName;

  public class Summer<T> {

    private Currency _currency;

    private Summer(Currency currency) {
      _currency = currency;
    }

    public <E extends T> MonetaryAmount over(E... elements) {
      return over(Arrays.asList(elements));
    }

    public MonetaryAmount over(Iterable<? extends T> elements) {
      // Starting from zero in the chosen currency means an empty collection gives a zero amount,
      // not null.
      MonetaryAmount sum = MonetaryAmountsInternal.zeroOf(_currency);
      for (T element: elements) {
        sum = sum.add(MonetaryAmounts.zeroIfNull(propertyValue(element), _currency));
      }
      return sum;
    }

    @SuppressWarnings({"unchecked"})
    private MonetaryAmount propertyValue(T element) {
      // Looks up the property on each element by name. The result is cast, so a property holding
      // another type fails with a ClassCastException.
      return (MonetaryAmount) BCProperties.getProperty(element, _propertyName);
    }

  }
}
