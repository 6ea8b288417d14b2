/*
 * Implements the subrogation accessors through the inherited bean-proxy field methods, keyed by
 * the property references on SubrogationStubI, and forwards currency handling to a separate
 * delegate. Most properties use getFieldValue and setFieldValue with a cast, but the two
 * claim-number properties go through the ForCodegen variants instead. Each link property has two
 * views: an entity getter, and a Key getter that reads the raw stored value. The entity setter and
 * the Key setter for a link both write the same property. Currency reads and writes, and
 * beforeSOAPPopulate, go to the InCurrencySilo delegate instead of this proxy's fields.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Map;

@SuppressWarnings({"UnusedDeclaration"})
abstract public class SubrogationStub extends AbstractEditableRetireableBeanProxy implements SubrogationInternalStubI
{
  public Long getLoadCommandID()
  {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public void setLoadCommandID(Long value)
  {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  // Amount, Amount_amt and Amount_cur are read and written through three separate property
  // references; nothing in this class copies a change from one to the others.
  public gw.pl.currency.MonetaryAmount getAmount()
  {
    return (gw.pl.currency.MonetaryAmount) getFieldValue(AMOUNT_PROP.get());
  }

  public void setAmount(gw.pl.currency.MonetaryAmount value)
  {
    setFieldValue(AMOUNT_PROP.get(), value);
  }

  public BigDecimal getAmount_amt()
  {
    return (BigDecimal) getFieldValue(AMOUNT_AMT_PROP.get());
  }

  public void setAmount_amt(BigDecimal value)
  {
    setFieldValue(AMOUNT_AMT_PROP.get(), value);
  }

  public gw.pl.currency.typekey.Currency getAmount_cur()
  {
    return (gw.pl.currency.typekey.Currency) getFieldValue(AMOUNT_CUR_PROP.get());
  }

  public void setAmount_cur(gw.pl.currency.typekey.Currency value)
  {
    setFieldValue(AMOUNT_CUR_PROP.get(), value);
  }

  public String getClaimNumber()
  {
    return (String) getFieldValueForCodegen(CLAIMNUMBER_PROP.get());
  }

  public void setClaimNumber(String value)
  {
    setFieldValueForCodegen(CLAIMNUMBER_PROP.get(), value);
  }

  public String getClaimNumberDenorm()
  {
    return (String) getFieldValueForCodegen(CLAIMNUMBERDENORM_PROP.get());
  }

  public void setClaimNumberDenorm(String value)
  {
    setFieldValueForCodegen(CLAIMNUMBERDENORM_PROP.get(), value);
  }

  public gw.bc.account.entity.Account getSourceAccount()
  {
    return (gw.bc.account.entity.Account) getFieldValue(SOURCEACCOUNT_PROP.get());
  }

  public void setSourceAccount(gw.bc.account.entity.Account value)
  {
    setFieldValue(SOURCEACCOUNT_PROP.get(), value);
  }

  // Reads the stored value through getRawFieldValue instead of resolving it to an Account, and
  // casts it to Key. The cast throws if the raw value is not a Key.
  public Key getSourceAccountID()
  {
    return (Key) getRawFieldValue(SOURCEACCOUNT_PROP.get());
  }

  // Passes a Key to the same link property that setSourceAccount fills with an Account.
  public void setSourceAccountID(Key value)
  {
    setFieldValue(SOURCEACCOUNT_PROP.get(), value);
  }

  public gw.bc.accounting.entity.Charge getCharge()
  {
    return (gw.bc.accounting.entity.Charge) getFieldValue(CHARGE_PROP.get());
  }

  public void setCharge(gw.bc.accounting.entity.Charge value)
  {
    setFieldValue(CHARGE_PROP.get(), value);
  }

  public Key getChargeID()
  {
    return (Key) getRawFieldValue(CHARGE_PROP.get());
  }

  public void setChargeID(Key value)
  {
    setFieldValue(CHARGE_PROP.get(), value);
  }

  // Fetches the delegate registered for InCurrencySilo and casts it to InCurrencySiloInternal,
  // which throws ClassCastException if the delegate does not implement the internal interface.
  public gw.pl.currency.typekey.Currency getCurrency()
  {
    return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  public void setCurrency(gw.pl.currency.typekey.Currency value)
  {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }

  // Passes the property map to the currency delegate without altering it; this class does nothing
  // else with it.
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> properties)
  {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(properties);
  }


}
