/*
 * Declares the policy delinquency search view contract as DelinquencySearchView plus two
 * properties of its own, a PolicyPeriod reference and a PolicyNumber string, each with a property
 * constant and a getter and setter pair.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface PolicyDlnqSearchViewStubI extends gw.bc.search.view.entity.DelinquencySearchView, gw.pl.persistence.core.entity.KeyableBean {
  /**
   * TYPE names PolicyDlnqSearchView rather than DelinquencySearchView, so the two constants below
   * are tied to the policy-specific entity.
   */
  EntityTypeReference<gw.bc.search.view.entity.PolicyDlnqSearchView> TYPE =
    new EntityIntrinsicTypeReference("entity.PolicyDlnqSearchView");

  /**
   * PolicyPeriod uses a link reference since its accessors return an entity; PolicyNumber uses a
   * column reference.
   */
  static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIOD_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PolicyPeriod");
  static final EntityPropertyInfoReference<IColumnPropertyInfo> POLICYNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PolicyNumber");

  public gw.bc.account.entity.PolicyPeriod getPolicyPeriod();

  public void setPolicyPeriod(gw.bc.account.entity.PolicyPeriod value);

  public java.lang.String getPolicyNumber();

  public void setPolicyNumber(java.lang.String value);
}
