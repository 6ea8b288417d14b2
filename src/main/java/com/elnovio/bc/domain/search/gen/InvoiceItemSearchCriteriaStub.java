/*
 * Implements the invoice item search criteria accessors on top of a versionable bean proxy,
 * turning each getter and setter into a field read or write keyed by a property reference from
 * InvoiceItemSearchCriteriaStubI. Every accessor calls get() on its constant to obtain the
 * property info, passes that to the proxy, and casts the result to the declared type. Each link
 * has two views over one field: the entity accessors and the ID accessors read and write the same
 * property, so a write through either one replaces what the other returns. String columns go
 * through the ForCodegen variants, while the links, the typekey and the Boolean flags use
 * getFieldValue and setFieldValue.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.bc.account.entity.Account;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Key;

public abstract class InvoiceItemSearchCriteriaStub extends AbstractVersionableBeanProxy implements InvoiceItemSearchCriteriaInternalStubI {
   public Account getPayingAccount() {
      return (Account)this.getFieldValue(InvoiceItemSearchCriteriaStubI.PAYINGACCOUNT_PROP.get());
   }

   public void setPayingAccount(Account value) {
      this.setFieldValue(InvoiceItemSearchCriteriaStubI.PAYINGACCOUNT_PROP.get(), value);
   }

   /**
    * Reads PAYINGACCOUNT_PROP, the same link field as getPayingAccount, but through
    * getRawFieldValue, and casts the result to Key, so the value comes back as a key rather than
    * an Account.
    */
   public Key getPayingAccountID() {
      return (Key)this.getRawFieldValue(InvoiceItemSearchCriteriaStubI.PAYINGACCOUNT_PROP.get());
   }

   /**
    * Writes the link property with a Key instead of an Account. Both setters target one field, so
    * whichever runs last determines the value.
    */
   public void setPayingAccountID(Key value) {
      this.setFieldValue(InvoiceItemSearchCriteriaStubI.PAYINGACCOUNT_PROP.get(), value);
   }

   public Producer getPayingProducer() {
      return (Producer)this.getFieldValue(InvoiceItemSearchCriteriaStubI.PAYINGPRODUCER_PROP.get());
   }

   public void setPayingProducer(Producer value) {
      this.setFieldValue(InvoiceItemSearchCriteriaStubI.PAYINGPRODUCER_PROP.get(), value);
   }

   public Key getPayingProducerID() {
      return (Key)this.getRawFieldValue(InvoiceItemSearchCriteriaStubI.PAYINGPRODUCER_PROP.get());
   }

   public void setPayingProducerID(Key value) {
      this.setFieldValue(InvoiceItemSearchCriteriaStubI.PAYINGPRODUCER_PROP.get(), value);
   }

   public String getPayerAccountNumber() {
      // Unlike the link, typekey and Boolean accessors, String columns are read and written
      // through the ForCodegen pair.
      return (String)this.getFieldValueForCodegen(InvoiceItemSearchCriteriaStubI.PAYERACCOUNTNUMBER_PROP.get());
   }

   public void setPayerAccountNumber(String value) {
      this.setFieldValueForCodegen(InvoiceItemSearchCriteriaStubI.PAYERACCOUNTNUMBER_PROP.get(), value);
   }

   public String getPayerProducerName() {
      return (String)this.getFieldValueForCodegen(InvoiceItemSearchCriteriaStubI.PAYERPRODUCERNAME_PROP.get());
   }

   public void setPayerProducerName(String value) {
      this.setFieldValueForCodegen(InvoiceItemSearchCriteriaStubI.PAYERPRODUCERNAME_PROP.get(), value);
   }

   public Boolean isPayerIsAnAccount() {
      // The cast passes a null stored value through unchanged. Callers that unbox this Boolean
      // into a boolean would get a NullPointerException in that case.
      return (Boolean)this.getFieldValue(InvoiceItemSearchCriteriaStubI.PAYERISANACCOUNT_PROP.get());
   }

   public void setPayerIsAnAccount(Boolean value) {
      this.setFieldValue(InvoiceItemSearchCriteriaStubI.PAYERISANACCOUNT_PROP.get(), value);
   }

   public String getOwnerAccount() {
      return (String)this.getFieldValueForCodegen(InvoiceItemSearchCriteriaStubI.OWNERACCOUNT_PROP.get());
   }

   public void setOwnerAccount(String value) {
      this.setFieldValueForCodegen(InvoiceItemSearchCriteriaStubI.OWNERACCOUNT_PROP.get(), value);
   }

   public String getPolicyPeriod() {
      return (String)this.getFieldValueForCodegen(InvoiceItemSearchCriteriaStubI.POLICYPERIOD_PROP.get());
   }

   public void setPolicyPeriod(String value) {
      this.setFieldValueForCodegen(InvoiceItemSearchCriteriaStubI.POLICYPERIOD_PROP.get(), value);
   }

   public String getChargeGroup() {
      return (String)this.getFieldValueForCodegen(InvoiceItemSearchCriteriaStubI.CHARGEGROUP_PROP.get());
   }

   public void setChargeGroup(String value) {
      this.setFieldValueForCodegen(InvoiceItemSearchCriteriaStubI.CHARGEGROUP_PROP.get(), value);
   }

   public ChargePattern getChargePattern() {
      return (ChargePattern)this.getFieldValue(InvoiceItemSearchCriteriaStubI.CHARGEPATTERN_PROP.get());
   }

   public void setChargePattern(ChargePattern value) {
      this.setFieldValue(InvoiceItemSearchCriteriaStubI.CHARGEPATTERN_PROP.get(), value);
   }

   /**
    * Gives the same key view as getPayingAccountID, applied to the charge pattern link.
    */
   public Key getChargePatternID() {
      return (Key)this.getRawFieldValue(InvoiceItemSearchCriteriaStubI.CHARGEPATTERN_PROP.get());
   }

   public void setChargePatternID(Key value) {
      this.setFieldValue(InvoiceItemSearchCriteriaStubI.CHARGEPATTERN_PROP.get(), value);
   }

   public InvoiceStatus getBilledStatus() {
      // As with every cast in this class, the cast throws ClassCastException if the field holds a
      // value of any other type.
      return (InvoiceStatus)this.getFieldValue(InvoiceItemSearchCriteriaStubI.BILLEDSTATUS_PROP.get());
   }

   public void setBilledStatus(InvoiceStatus value) {
      this.setFieldValue(InvoiceItemSearchCriteriaStubI.BILLEDSTATUS_PROP.get(), value);
   }

   public Boolean isIncludeFullySettledItems() {
      return (Boolean)this.getFieldValue(InvoiceItemSearchCriteriaStubI.INCLUDEFULLYSETTLEDITEMS_PROP.get());
   }

   public void setIncludeFullySettledItems(Boolean value) {
      this.setFieldValue(InvoiceItemSearchCriteriaStubI.INCLUDEFULLYSETTLEDITEMS_PROP.get(), value);
   }

   public Boolean isIncludeOnlyBilledAndDueItems() {
      return (Boolean)this.getFieldValue(InvoiceItemSearchCriteriaStubI.INCLUDEONLYBILLEDANDDUEITEMS_PROP.get());
   }

   public void setIncludeOnlyBilledAndDueItems(Boolean value) {
      this.setFieldValue(InvoiceItemSearchCriteriaStubI.INCLUDEONLYBILLEDANDDUEITEMS_PROP.get(), value);
   }

   public Boolean isDistributionTypeIsPromise() {
      return (Boolean)this.getFieldValue(InvoiceItemSearchCriteriaStubI.DISTRIBUTIONTYPEISPROMISE_PROP.get());
   }

   public void setDistributionTypeIsPromise(Boolean value) {
      this.setFieldValue(InvoiceItemSearchCriteriaStubI.DISTRIBUTIONTYPEISPROMISE_PROP.get(), value);
   }
}
