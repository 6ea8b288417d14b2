/*
 * Implements CmsnsExpenseRollupCtx on top of AbstractEditableBeanProxy in two ways. Its own
 * properties, LoadCommandID and the Transaction and CmsnRollupPolicyCommission links, go through
 * the inherited field-value methods, using handles from CmsnsExpenseRollupCtxStubI. The currency
 * and SOAP-populate members instead fetch the InCurrencySilo delegate with getEntityDelegate on
 * every call and forward to it.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.transaction.entity.CmsnsExpenseRollup;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.util.Map;

public abstract class CmsnsExpenseRollupCtxStub extends AbstractEditableBeanProxy implements CmsnsExpenseRollupCtxInternalStubI{
/**
 * The cast to Long keeps a null value as null, so callers must check for null before unboxing to
 * long.
 */
public Long getLoadCommandID(){
  return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
}

public void setLoadCommandID(Long value){
  setFieldValue(LOADCOMMANDID_PROP.get(), value);
}

public CmsnsExpenseRollup getTransaction(){
  return (CmsnsExpenseRollup) getFieldValue(TRANSACTION_PROP.get());
}

public void setTransaction(CmsnsExpenseRollup value){
  setFieldValue(TRANSACTION_PROP.get(), value);
}

public Key getTransactionID(){
  return (Key) getRawFieldValue(TRANSACTION_PROP.get());
}

public void setTransactionID(Key value){
  setFieldValue(TRANSACTION_PROP.get(), value);
}

public PolicyCommission getCmsnRollupPolicyCommission(){
  return (PolicyCommission) getFieldValue(CMSNROLLUPPOLICYCOMMISSION_PROP.get());
}

public void setCmsnRollupPolicyCommission(PolicyCommission value){
  setFieldValue(CMSNROLLUPPOLICYCOMMISSION_PROP.get(), value);
}

public Key getCmsnRollupPolicyCommissionID(){
  return (Key) getRawFieldValue(CMSNROLLUPPOLICYCOMMISSION_PROP.get());
}

public void setCmsnRollupPolicyCommissionID(Key value){
  setFieldValue(CMSNROLLUPPOLICYCOMMISSION_PROP.get(), value);
}

/**
 * The delegate is cast to InCurrencySiloInternal; a delegate of any other type fails with
 * ClassCastException.
 */
public Currency getCurrency(){
  return ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).getCurrency();
}

public void setCurrency(Currency value){
  ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
}

/**
 * Passes the map of pending property values unchanged to the currency-silo delegate.
 */
public void beforeSOAPPopulate(Map<IPropertyInfo, Object> values){
  ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(values);
}

}
