/*
 * Before a silo is populated from SOAP data, reads the currency out of the deserialized values and
 * pre-initialises the owning entity with it, so the entity already has a currency when the other
 * values are applied.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.InCurrencySiloStub;
import com.elnovio.bc.util.BCEntities;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;

import java.util.Map;

public class InCurrencySiloImpl extends InCurrencySiloStub implements InCurrencySiloInternal {
  public InCurrencySiloImpl( InCurrencySilo owner ) {
    super( owner );
  }

  @Override
  public void beforeSOAPPopulate( Map<IPropertyInfo, Object> deserializedPropertyValues ) {
    Currency currency = selectCurrencyFromDeserializedPropertyValues( deserializedPropertyValues );
    BCEntities.preInitNew( getOwner(), currency );
  }

  private Currency selectCurrencyFromDeserializedPropertyValues( Map<IPropertyInfo, Object> columns ) {
    // The currency property is resolved for the owner's actual intrinsic type. If the map has no
    // value for it, null is passed to preInitNew.
    IPropertyInfo currencyProperty = CURRENCY_DYNPROP.get( getOwner().getIntrinsicType() );
    return ( Currency ) columns.get( currencyProperty );
  }
}
