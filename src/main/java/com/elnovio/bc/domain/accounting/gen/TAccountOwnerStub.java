/*
 * Adapts a TAccountOwner entity to AspectBase. The constructor gives the owner to the base class
 * as a BeanProxy. Currency and SOAP-populate calls go to the InCurrencySilo delegate returned by
 * getEntityDelegate.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.TAccountOwner;

import java.util.Map;

/**
 * Abstract base class for all AspectBase implementers.
 * Contains helper methods for all Entity delegate calls.
 */
public abstract class TAccountOwnerStub extends AspectBase implements TAccountOwnerInternalStubI {

  /**
   * The cast throws ClassCastException if the owner is not a BeanProxy, while null passes the cast
   * unchanged.
   */
  protected TAccountOwnerStub( TAccountOwner owner ) {
    super(( BeanProxy ) owner );
  }

  /**
   * Narrows the base class's owner. A result that is not a TAccountOwner fails here with
   * ClassCastException.
   */
  public TAccountOwner getOwner() {
    return ( TAccountOwner ) super.getOwner();
  }

  /**
   * The delegate is looked up by the public InCurrencySilo class but must also implement
   * InCurrencySiloInternal, or the cast fails.
   */
  public gw.pl.currency.typekey.Currency getCurrency() {
    return ( ( InCurrencySiloInternal ) this.getEntityDelegate( InCurrencySilo.class ) ).getCurrency();
  }

  public void setCurrency( gw.pl.currency.typekey.Currency value ) {
    ( ( InCurrencySiloInternal ) this.getEntityDelegate( InCurrencySilo.class ) ).setCurrency( value  );
  }

  public void beforeSOAPPopulate( Map<gw.lang.reflect.IPropertyInfo, java.lang.Object> hidden ) {
    ( ( InCurrencySiloInternal ) this.getEntityDelegate( InCurrencySilo.class ) ).beforeSOAPPopulate( hidden );
  }

}
