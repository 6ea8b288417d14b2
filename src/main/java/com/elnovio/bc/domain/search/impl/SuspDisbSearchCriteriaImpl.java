/*
 * Adapts the inherited disbursement search to suspense disbursements. The three overrides supply
 * SuspenseDisbursement as the searched subtype and SuspDisbSearchView as the view type. They also
 * turn the security-zone restriction into a no-op, so every suspense disbursement matching the
 * other criteria is eligible.
 */
package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.domain.search.gen.SuspDisbSearchCriteriaStub;
import com.elnovio.pl.system.database.TableObject;

import gw.bc.disbursement.entity.SuspenseDisbursement;
import gw.bc.search.view.entity.SuspDisbSearchView;
import gw.entity.IEntityType;

/**
 * Criteria used to search for suspense disbursements.
 */
public class SuspDisbSearchCriteriaImpl extends SuspDisbSearchCriteriaStub
  implements SuspDisbSearchCriteriaInternal {

  @Override
  protected void restrictSearchByUserSecurityZone(TableObject searchTable) {
    // suspense disbursements are not restricted by security zone
  }

  @Override
  protected IEntityType getDisbursementSubtypeIntrinisicType() {
    return SuspenseDisbursement.TYPE.get();
  }

  @Override
  protected IEntityType getDisbursementSearchViewEntityIntrinsicType() {
    return SuspDisbSearchView.TYPE.get();
  }
}
