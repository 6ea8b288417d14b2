/*
 * Implements the join entity's accessors on AbstractEditableRetireableBeanProxy. Each getter and
 * setter resolves a property reference from AccountPaymentPlanJoinEntityStubI with get() on every
 * call and passes it to getFieldValue, getRawFieldValue or setFieldValue. Each link is reached two
 * ways through one property, as an entity or as a Key. Currency is handled by the InCurrencySilo
 * delegate.
 */
package com.elnovio.bc.domain.account.gen;

public abstract class AccountPaymentPlanJoinEntityStub extends com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy
    implements com.elnovio.bc.domain.account.gen.AccountPaymentPlanJoinEntityInternalStubI
{

  public java.lang.Long getLoadCommandID ()
  {
    return (java.lang.Long) getFieldValue( LOADCOMMANDID_PROP.get() );
  }

  public void setLoadCommandID ( java.lang.Long value )
  {
    setFieldValue( LOADCOMMANDID_PROP.get(), value );
  }
  public gw.bc.account.entity.Account getAccount ()
  {
    return (gw.bc.account.entity.Account) getFieldValue( ACCOUNT_PROP.get() );
  }

  public void setAccount ( gw.bc.account.entity.Account value )
  {
    setFieldValue( ACCOUNT_PROP.get(), value );
  }
  public gw.pl.persistence.core.Key getAccountID ()
  {
    // Reads the same ACCOUNT_PROP as getAccount, but through getRawFieldValue. The cast to Key
    // means the raw value of the link is its identifier, not the Account.
    return (gw.pl.persistence.core.Key) getRawFieldValue( ACCOUNT_PROP.get() );
  }

  public void setAccountID ( gw.pl.persistence.core.Key value )
  {
    // Writes a Key into the same property that setAccount writes an Account into, so whichever
    // setter runs last sets the value.
    setFieldValue( ACCOUNT_PROP.get(), value );
  }
  public gw.bc.invoice.entity.PaymentPlan getPaymentPlan ()
  {
    return (gw.bc.invoice.entity.PaymentPlan) getFieldValue( PAYMENTPLAN_PROP.get() );
  }

  public void setPaymentPlan ( gw.bc.invoice.entity.PaymentPlan value )
  {
    setFieldValue( PAYMENTPLAN_PROP.get(), value );
  }
  public gw.pl.persistence.core.Key getPaymentPlanID ()
  {
    // Same raw-value read as getAccountID, applied to PAYMENTPLAN_PROP.
    return (gw.pl.persistence.core.Key) getRawFieldValue( PAYMENTPLAN_PROP.get() );
  }

  public void setPaymentPlanID ( gw.pl.persistence.core.Key value )
  {
    setFieldValue( PAYMENTPLAN_PROP.get(), value );
  }
  public gw.pl.currency.typekey.Currency getCurrency ()
  {
    // No currency field is read here. The call goes to the delegate registered for InCurrencySilo,
    // cast to its internal interface.
    return ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal)getEntityDelegate( gw.bc.accounting.entity.InCurrencySilo.class)).getCurrency();
  }
  public void setCurrency ( gw.pl.currency.typekey.Currency value )
  {
    ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal)getEntityDelegate( gw.bc.accounting.entity.InCurrencySilo.class)).setCurrency( value );
  }
  /**
   * Forwarded to the same InCurrencySilo delegate, so what happens to the property map is decided
   * there.
   */
  public void beforeSOAPPopulate ( java.util.Map<gw.lang.reflect.IPropertyInfo,java.lang.Object> param0 )
  {
    ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal)getEntityDelegate( gw.bc.accounting.entity.InCurrencySilo.class)).beforeSOAPPopulate( param0 );
  }
}
