/*
 * An abstract aspect bound to an ItemState owner that reads and writes a fixed set of commission
 * money values and a line item number through the field storage inherited from AspectBase. Every
 * accessor first resolves a dynamic property reference against the owner's intrinsic type, then
 * calls getFieldValue or setFieldValue and casts the result. Each money value has three separate
 * references: the whole MonetaryAmount, its BigDecimal amount part (_amt) and its Currency part
 * (_cur). The same value can therefore be touched through any of its three accessor pairs. The
 * class adds no fields, so all state lives in the base aspect and its owner.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.bc.invoice.entity.ItemState;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

/**
 * The *_DYNPROP references used below are not tied to an entity type. Each call binds them to the
 * owner's type, so the class holds no per-type lookup of its own.
 */
public abstract class ItemStateStub extends AspectBase implements ItemStateInternalStubI {
   /**
    * The owner is cast to BeanProxy for the base constructor, so an ItemState that is not a
    * BeanProxy at runtime fails here with ClassCastException.
    */
   protected ItemStateStub(ItemState owner) {
      super((BeanProxy)owner);
   }

   /**
    * This narrows the base owner back to ItemState, which holds because the constructor accepts
    * only an ItemState.
    */
   @Override
   public ItemState getOwner() {
      return (ItemState)super.getOwner();
   }

   @Override
   public MonetaryAmount getPrimaryPaidCommission() {
      // The reference is resolved with the owner's current intrinsic type on every call rather
      // than cached, so the lookup follows whatever type the owner reports. A stored null passes
      // through the cast, while a value of another class throws ClassCastException.
      return (MonetaryAmount)this.getFieldValue(PRIMARYPAIDCOMMISSION_DYNPROP.get(this.getOwner().getIntrinsicType()));
   }

   @Override
   public void setPrimaryPaidCommission(MonetaryAmount value) {
      // This mirrors the getter: it uses the same reference resolved the same way, and the value
      // is handed over unchecked, null included.
      this.setFieldValue(PRIMARYPAIDCOMMISSION_DYNPROP.get(this.getOwner().getIntrinsicType()), value);
   }

   @Override
   public BigDecimal getPrimaryPaidCommission_amt() {
      // This reads only the amount part through its own reference, so it can be read or written
      // apart from the currency.
      return (BigDecimal)this.getFieldValue(PRIMARYPAIDCOMMISSION_AMT_DYNPROP.get(this.getOwner().getIntrinsicType()));
   }

   @Override
   public void setPrimaryPaidCommission_amt(BigDecimal value) {
      this.setFieldValue(PRIMARYPAIDCOMMISSION_AMT_DYNPROP.get(this.getOwner().getIntrinsicType()), value);
   }

   @Override
   public Currency getPrimaryPaidCommission_cur() {
      // This reads only the currency part, which pairs with the _amt accessor to form the whole
      // PrimaryPaidCommission.
      return (Currency)this.getFieldValue(PRIMARYPAIDCOMMISSION_CUR_DYNPROP.get(this.getOwner().getIntrinsicType()));
   }

   @Override
   public void setPrimaryPaidCommission_cur(Currency value) {
      this.setFieldValue(PRIMARYPAIDCOMMISSION_CUR_DYNPROP.get(this.getOwner().getIntrinsicType()), value);
   }

   @Override
   public MonetaryAmount getPrimaryCmsnPayableAmount() {
      // This follows the same resolve-then-cast pattern as PrimaryPaidCommission, with its own
      // reference.
      return (MonetaryAmount)this.getFieldValue(PRIMARYCMSNPAYABLEAMOUNT_DYNPROP.get(this.getOwner().getIntrinsicType()));
   }

   @Override
   public void setPrimaryCmsnPayableAmount(MonetaryAmount value) {
      this.setFieldValue(PRIMARYCMSNPAYABLEAMOUNT_DYNPROP.get(this.getOwner().getIntrinsicType()), value);
   }

   @Override
   public BigDecimal getPrimaryCmsnPayableAmount_amt() {
      return (BigDecimal)this.getFieldValue(PRIMARYCMSNPAYABLEAMOUNT_AMT_DYNPROP.get(this.getOwner().getIntrinsicType()));
   }

   @Override
   public void setPrimaryCmsnPayableAmount_amt(BigDecimal value) {
      this.setFieldValue(PRIMARYCMSNPAYABLEAMOUNT_AMT_DYNPROP.get(this.getOwner().getIntrinsicType()), value);
   }

   @Override
   public Currency getPrimaryCmsnPayableAmount_cur() {
      return (Currency)this.getFieldValue(PRIMARYCMSNPAYABLEAMOUNT_CUR_DYNPROP.get(this.getOwner().getIntrinsicType()));
   }

   @Override
   public void setPrimaryCmsnPayableAmount_cur(Currency value) {
      this.setFieldValue(PRIMARYCMSNPAYABLEAMOUNT_CUR_DYNPROP.get(this.getOwner().getIntrinsicType()), value);
   }

   @Override
   public MonetaryAmount getPrimaryCommissionAmount() {
      // PrimaryCommissionAmount uses the same three-way split: whole value here, then the _amt and
      // _cur parts below.
      return (MonetaryAmount)this.getFieldValue(PRIMARYCOMMISSIONAMOUNT_DYNPROP.get(this.getOwner().getIntrinsicType()));
   }

   @Override
   public void setPrimaryCommissionAmount(MonetaryAmount value) {
      this.setFieldValue(PRIMARYCOMMISSIONAMOUNT_DYNPROP.get(this.getOwner().getIntrinsicType()), value);
   }

   @Override
   public BigDecimal getPrimaryCommissionAmount_amt() {
      return (BigDecimal)this.getFieldValue(PRIMARYCOMMISSIONAMOUNT_AMT_DYNPROP.get(this.getOwner().getIntrinsicType()));
   }

   @Override
   public void setPrimaryCommissionAmount_amt(BigDecimal value) {
      this.setFieldValue(PRIMARYCOMMISSIONAMOUNT_AMT_DYNPROP.get(this.getOwner().getIntrinsicType()), value);
   }

   @Override
   public Currency getPrimaryCommissionAmount_cur() {
      return (Currency)this.getFieldValue(PRIMARYCOMMISSIONAMOUNT_CUR_DYNPROP.get(this.getOwner().getIntrinsicType()));
   }

   @Override
   public void setPrimaryCommissionAmount_cur(Currency value) {
      this.setFieldValue(PRIMARYCOMMISSIONAMOUNT_CUR_DYNPROP.get(this.getOwner().getIntrinsicType()), value);
   }

   @Override
   public MonetaryAmount getPrimaryWrittenOffCommission() {
      // This reads the written-off commission as a whole amount. Its currency part below uses a
      // reference whose second name differs from its first.
      return (MonetaryAmount)this.getFieldValue(PRIMARYWRITTENOFFCOMMISSION_DYNPROP.get(this.getOwner().getIntrinsicType()));
   }

   @Override
   public void setPrimaryWrittenOffCommission(MonetaryAmount value) {
      this.setFieldValue(PRIMARYWRITTENOFFCOMMISSION_DYNPROP.get(this.getOwner().getIntrinsicType()), value);
   }

   @Override
   public BigDecimal getPrimaryWrittenOffCommission_amt() {
      return (BigDecimal)this.getFieldValue(PRIMARYWRITTENOFFCOMMISSION_AMT_DYNPROP.get(this.getOwner().getIntrinsicType()));
   }

   @Override
   public void setPrimaryWrittenOffCommission_amt(BigDecimal value) {
      this.setFieldValue(PRIMARYWRITTENOFFCOMMISSION_AMT_DYNPROP.get(this.getOwner().getIntrinsicType()), value);
   }

   @Override
   public Currency getPrimaryWrittenOffCommission_cur() {
      return (Currency)this.getFieldValue(PRIMARYWRITTENOFFCOMMISSION_CUR_DYNPROP.get(this.getOwner().getIntrinsicType()));
   }

   @Override
   public void setPrimaryWrittenOffCommission_cur(Currency value) {
      this.setFieldValue(PRIMARYWRITTENOFFCOMMISSION_CUR_DYNPROP.get(this.getOwner().getIntrinsicType()), value);
   }

   @Override
   public MonetaryAmount getPromisedCommission() {
      // PromisedCommission keeps the same getter and setter shape as the primary commission
      // values.
      return (MonetaryAmount)this.getFieldValue(PROMISEDCOMMISSION_DYNPROP.get(this.getOwner().getIntrinsicType()));
   }

   @Override
   public void setPromisedCommission(MonetaryAmount value) {
      this.setFieldValue(PROMISEDCOMMISSION_DYNPROP.get(this.getOwner().getIntrinsicType()), value);
   }

   @Override
   public BigDecimal getPromisedCommission_amt() {
      return (BigDecimal)this.getFieldValue(PROMISEDCOMMISSION_AMT_DYNPROP.get(this.getOwner().getIntrinsicType()));
   }

   @Override
   public void setPromisedCommission_amt(BigDecimal value) {
      this.setFieldValue(PROMISEDCOMMISSION_AMT_DYNPROP.get(this.getOwner().getIntrinsicType()), value);
   }

   @Override
   public Currency getPromisedCommission_cur() {
      return (Currency)this.getFieldValue(PROMISEDCOMMISSION_CUR_DYNPROP.get(this.getOwner().getIntrinsicType()));
   }

   @Override
   public void setPromisedCommission_cur(Currency value) {
      this.setFieldValue(PROMISEDCOMMISSION_CUR_DYNPROP.get(this.getOwner().getIntrinsicType()), value);
   }

   @Override
   public MonetaryAmount getPromisedAndPaidAmount() {
      // PromisedAndPaidAmount is the last money value, again exposed as whole, amount and
      // currency.
      return (MonetaryAmount)this.getFieldValue(PROMISEDANDPAIDAMOUNT_DYNPROP.get(this.getOwner().getIntrinsicType()));
   }

   @Override
   public void setPromisedAndPaidAmount(MonetaryAmount value) {
      this.setFieldValue(PROMISEDANDPAIDAMOUNT_DYNPROP.get(this.getOwner().getIntrinsicType()), value);
   }

   @Override
   public BigDecimal getPromisedAndPaidAmount_amt() {
      return (BigDecimal)this.getFieldValue(PROMISEDANDPAIDAMOUNT_AMT_DYNPROP.get(this.getOwner().getIntrinsicType()));
   }

   @Override
   public void setPromisedAndPaidAmount_amt(BigDecimal value) {
      this.setFieldValue(PROMISEDANDPAIDAMOUNT_AMT_DYNPROP.get(this.getOwner().getIntrinsicType()), value);
   }

   @Override
   public Currency getPromisedAndPaidAmount_cur() {
      return (Currency)this.getFieldValue(PROMISEDANDPAIDAMOUNT_CUR_DYNPROP.get(this.getOwner().getIntrinsicType()));
   }

   @Override
   public void setPromisedAndPaidAmount_cur(Currency value) {
      this.setFieldValue(PROMISEDANDPAIDAMOUNT_CUR_DYNPROP.get(this.getOwner().getIntrinsicType()), value);
   }

   @Override
   public Integer getLineItemNumber() {
      // LineItemNumber is a plain column, not a money value, so it has a single accessor pair and
      // no _amt or _cur parts. A null Integer passes through unchanged.
      return (Integer)this.getFieldValue(LINEITEMNUMBER_DYNPROP.get(this.getOwner().getIntrinsicType()));
   }

   @Override
   public void setLineItemNumber(Integer value) {
      // Any Integer is written as given, with no range or uniqueness check in this method.
      this.setFieldValue(LINEITEMNUMBER_DYNPROP.get(this.getOwner().getIntrinsicType()), value);
   }
}
