/*
 * Declares the Issuance entity type, a link-property handle for its IssuanceAccount link, and the
 * public getter and setter for that link.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.billinginstruction.entity.Issuance;
import gw.bc.accounting.billinginstruction.entity.NewPlcyPeriodBI;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface IssuanceStubI extends NewPlcyPeriodBI
{
  /**
   * Keep this above ISSUANCEACCOUNT_PROP, which is built from TYPE while the interface's constants
   * initialize in textual order.
   */
  final public static EntityTypeReference<Issuance> TYPE = new EntityIntrinsicTypeReference("entity.Issuance");
  final public static EntityPropertyInfoReference<ILinkPropertyInfo> ISSUANCEACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "IssuanceAccount");

  public gw.bc.account.entity.Account getIssuanceAccount();

  public void setIssuanceAccount(gw.bc.account.entity.Account value);
}
