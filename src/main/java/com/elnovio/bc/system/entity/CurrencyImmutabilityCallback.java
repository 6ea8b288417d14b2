/*
 * Rejects commits that change the currency field of updated beans whose entity type is in a
 * currency silo. The static factory returns the callback already registered on the bundle, or
 * builds a new one whose constructor registers an inner transaction callback. That inner callback
 * keeps the bundle and, before commit, walks each updated bean's changed fields, throwing a
 * user-displayable error at the first currency field found.
 */
package com.elnovio.bc.system.entity;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.system.transaction.ReRegisterOnFailureBundleTransactionCallback;
import com.elnovio.bc.util.BCBundleUtil;
import com.elnovio.bc.util.BCEntityTypes;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * Ensures that there are no changes to "immutable" currency fields of updated beans
 * whose type is in a currency silo.
 */
public class CurrencyImmutabilityCallback {

  /**
   * Adds {@link CurrencyImmutabilityBundleCallback} to bundle as a TransactionCallback, unless one already
   * exists.  Either way, this method guarantees that the returned callback will have finished registering
   * itself with the bundle.
   */
  public static CurrencyImmutabilityCallback callbackFor(Bundle bundle) {
    // Reusing the registered callback means repeated calls for one bundle share a single checker
    // and get back the same outer instance.
    CurrencyImmutabilityBundleCallback callback = BCBundleUtil.getBundleTransactionCallback(bundle, CurrencyImmutabilityBundleCallback.class);
    if (callback != null) {
      return callback.getCallback();
    }
    return new CurrencyImmutabilityCallback(bundle);
  }

  private CurrencyImmutabilityCallback(Bundle bundle) {
    // The inner callback is not stored; the outer instance is reached later only through the inner
    // callback's getCallback.
    new CurrencyImmutabilityBundleCallback(bundle).registerCallback();
  }

  private final class CurrencyImmutabilityBundleCallback extends ReRegisterOnFailureBundleTransactionCallback {
    private Bundle _bundle;

    private CurrencyImmutabilityBundleCallback(Bundle bundle) {
      _bundle = bundle;
    }

    private CurrencyImmutabilityCallback getCallback() {
      return CurrencyImmutabilityCallback.this;
    }

    @Override
    public void beforeCommit(Bundle bundle) {
      // The superclass hook runs first, so its work happens even when the currency check below
      // throws.
      super.beforeCommit(bundle);
      checkNoChangesToImmutableCurrencyFields(bundle);
    }

    private void checkNoChangesToImmutableCurrencyFields(Bundle bundle) {
      for (KeyableBean bean : bundle.getUpdatedBeans()) {
        IEntityType entityType = bean.getIntrinsicType();
        for (IEntityPropertyInfo changedField : InternalMethods.asKeyableBeanInternal(bean).getChangedFieldsForRow()) {
          checkIsNotChangeToImmutableCurrencyField(changedField, bean, entityType);
        }
      }
    }

    private void checkIsNotChangeToImmutableCurrencyField(IEntityPropertyInfo changedField, KeyableBean bean, IEntityType entityType) {
      boolean isImmutable = isCurrencyField(changedField, entityType);
      if (isImmutable) {
        throw new UserDisplayableException(BCDisplayKeys.Java_Error_Currency_ImmutableField
                .localize(bean.getIntrinsicType().getRelativeName(), bean));
      }
    }

    private boolean isCurrencyField(IEntityPropertyInfo field, IEntityType type) {
      // The short-circuit skips types outside a currency silo, so the currency dynamic property is
      // only looked up for silo types.
      return BCEntityTypes.isInCurrencySilo(type) &&
             field.equals(InCurrencySilo.CURRENCY_DYNPROP.get(type));
    }

    @Override
    protected Bundle getBundle() {
      return _bundle;
    }
  }
}
