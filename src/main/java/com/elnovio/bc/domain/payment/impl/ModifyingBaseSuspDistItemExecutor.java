/*
 * Decides whether a suspense distribution item that modifies an earlier one should replace it, and
 * handles its release. execute compares the modifying item with its modifiedFrom item on
 * commission, gross, comments, policy number and extension fields. If something differs and the
 * item is not released, it runs the base execution and then reverses the original. Otherwise it
 * re-attaches the original to the dist, adds back its net suspense amount when active, and removes
 * the modifying item. release marks the item released and then releases whichever of the two items
 * applies.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.payment.entity.BaseSuspDistItem;
import gw.pl.currency.MonetaryAmount;

import java.util.Iterator;

import org.apache.commons.lang.ObjectUtils;

public class ModifyingBaseSuspDistItemExecutor extends BaseSuspDistItemExecutor {

  public ModifyingBaseSuspDistItemExecutor(BaseSuspDistItem modifyingItem) {
    super(modifyingItem);
  }

  @Override
  public void execute() {
    if (isChanged()
        && !_itemToExecute.isReleased()) {
      // The original is reversed only after the modified item has executed, so the replacement
      // never stands alongside an unreversed original.
      keepAndExecuteModifiedItem();
    } else {
      keepOldItem();
    }
  }
  
  @Override
  public void release() {
    markItemAsReleased();
    
    releaseSuspenseItem();
  }

  private void keepAndExecuteModifiedItem() {
    super.execute();
    reverseOldItem();
  }

  private void reverseOldItem() {
    final BaseSuspDistItem modifiedFrom = _itemToExecute.getModifiedFrom();
    InternalMethods.asBaseNonReceivableDistItemInternal(modifiedFrom).reverse();
  }

  private void keepOldItem() {
    // Retired originals are not put back on the dist. Only active ones also return their net
    // amount to the suspense total.
    if (!_itemToExecute.getModifiedFrom().isRetired()) {
      InternalMethods.asBaseDistInternal(_itemToExecute.getBaseDist()).
          addToNonReceivableDistItems(_itemToExecute.getModifiedFrom());
    }
    if (_itemToExecute.getModifiedFrom().isActive()) {
      InternalMethods.asBaseDistInternal(_itemToExecute.getBaseDist()).
          addToNetInSuspense(_itemToExecute.getNetAmountToApply());
    }
    // The modifying item is dropped in every keep path, whatever the state of the original.
    _itemToExecute.remove();
  }

  @Override
  public boolean isChanged() {
    // Because && binds tighter than ||, a commission difference counts only when the item is
    // modifying, while gross, comment, policy number and extension differences count in every
    // case.
    return _itemToExecute.isModifying() && isCommissionChanged()
        || isGrossChanged()
        || isCommentChanged()
        || isPolicyNumberChanged()
        || isExtensionFieldChanged();
  }

  private boolean isGrossChanged() {
    // Scale is ignored, so amounts of 10.0 and 10.00 count as unchanged.
    return MonetaryAmountsInternal.isNotEqualIgnoringScale(_itemToExecute.getGrossAmountToApply(), getOldGrossAmountToApply());
  }

  private boolean isCommissionChanged() {
    return MonetaryAmountsInternal.isNotEqualIgnoringScale(_itemToExecute.getCommissionAmountToApply(), getOldCommissionAmountToApply());
  }

  private boolean isCommentChanged() {
    final String paymentComments = _itemToExecute.getPaymentComments();
    final String oldPaymentComments = getOldPaymentComments();
    // Comments are compared case-insensitively, but null is not treated as empty: null against ""
    // counts as a change, while "Paid" against "PAID" does not.
    if (paymentComments == null) {
      return oldPaymentComments != null;
    } else {
      return oldPaymentComments == null ?
          true :
          !paymentComments.equalsIgnoreCase(oldPaymentComments);
    }
  }

  private boolean isPolicyNumberChanged() {
    String policyNumber = _itemToExecute.getPolicyNumber();
    // Unlike comments, a null policy number is normalised to "", so null against "" is no change.
    // The comparison is case-sensitive.
    policyNumber = policyNumber == null ? "" : policyNumber;

    String oldPolicyNumber = getOldPolicyNumber();
    oldPolicyNumber = oldPolicyNumber == null ? "" : oldPolicyNumber;

    return !policyNumber.equals(oldPolicyNumber);
  }

  private boolean isExtensionFieldChanged() {
    // Only extension properties are compared, and the first differing one returns true.
    // ObjectUtils.equals treats two nulls as equal.
    Iterator<IEntityPropInfoInternal> properties = _itemToExecute.getIntrinsicType().getEntityProperties();

    while (properties.hasNext()) {
      IEntityPropInfoInternal prop = properties.next();
      if (prop.isExtension()) {
        Object modifiedValue = _itemToExecute.getFieldValue(prop.getName());
        Object oldValue = _itemToExecute.getModifiedFrom().getFieldValue(prop.getName());

        if (!ObjectUtils.equals(modifiedValue, oldValue)) {
          return true;
        }
      }
    }
    return false;
  }

  private String getOldPolicyNumber() {
    return _itemToExecute.getModifiedFrom().getPolicyNumber();
  }

  private MonetaryAmount getOldGrossAmountToApply() {
    return _itemToExecute.getModifiedFrom().getGrossAmountToApply();
  }

  private MonetaryAmount getOldCommissionAmountToApply() {
    return _itemToExecute.getModifiedFrom().getCommissionAmountToApply();
  }

  private String getOldPaymentComments() {
    return _itemToExecute.getModifiedFrom().getPaymentComments();
  }

  private void releaseSuspenseItem() {
    final BaseSuspDistItemImpl oldSuspenseItem = (BaseSuspDistItemImpl) _itemToExecute.getModifiedFrom();
    
    // The executed flag decides which item gets released and date-stamped: the original if this
    // item never ran, otherwise this item.
    if (!_itemToExecute.isExecuted()) {
      // This suspense item hasn't been executed, so the original item is released instead.
      oldSuspenseItem.internalRelease();
      oldSuspenseItem.setReleasedDate(DateTimeUtil.getNow());
    } else {
      // This suspense item has been executed, so it is released itself
      _itemToExecute.internalRelease();
      _itemToExecute.setReleasedDate(DateTimeUtil.getNow());
    }
  }
}
