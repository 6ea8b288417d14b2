/*
 * Gives the AccountTransferPolicyPeriod entity its field accessors by passing every read and write
 * to the proxy superclass, keyed by the property references it inherits through the implemented
 * interface. Each link property has two views: the entity getter goes through getFieldValue, while
 * the ID getter reads the raw stored key through getRawFieldValue.
 */
package com.elnovio.bc.domain.account.gen;

public abstract class AccountTransferPolicyPeriodStub
    extends com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy
    implements AccountTransferPolicyPeriodInternalStubI
{
  /**
   * Returns a boxed Boolean, so a caller that unboxes it must handle an unset value itself.
   */
  public java.lang.Boolean isTransfer() {
    return (java.lang.Boolean) getFieldValue(TRANSFER_PROP.get());
  }

  public void setTransfer(java.lang.Boolean value) {
    setFieldValue(TRANSFER_PROP.get(), value);
  }

  public gw.bc.account.entity.AccountTransfer getAccountTransfer() {
    return (gw.bc.account.entity.AccountTransfer) getFieldValue(ACCOUNTTRANSFER_PROP.get());
  }

  public void setAccountTransfer(gw.bc.account.entity.AccountTransfer value) {
    setFieldValue(ACCOUNTTRANSFER_PROP.get(), value);
  }

  /**
   * Reads the stored key without resolving the AccountTransfer that getAccountTransfer returns,
   * and writes through the same property as setAccountTransfer.
   */
  public gw.pl.persistence.core.Key getAccountTransferID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(ACCOUNTTRANSFER_PROP.get());
  }

  public void setAccountTransferID(gw.pl.persistence.core.Key value) {
    setFieldValue(ACCOUNTTRANSFER_PROP.get(), value);
  }

  public gw.bc.account.entity.PolicyPeriod getPolicyPeriod() {
    return (gw.bc.account.entity.PolicyPeriod) getFieldValue(POLICYPERIOD_PROP.get());
  }

  public void setPolicyPeriod(gw.bc.account.entity.PolicyPeriod value) {
    setFieldValue(POLICYPERIOD_PROP.get(), value);
  }

  public gw.pl.persistence.core.Key getPolicyPeriodID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(POLICYPERIOD_PROP.get());
  }

  /**
   * Writes the same PolicyPeriod property as setPolicyPeriod, passing a key instead of the entity.
   */
  public void setPolicyPeriodID(gw.pl.persistence.core.Key value) {
    setFieldValue(POLICYPERIOD_PROP.get(), value);
  }

}
