/*
 * Gives the DisbPaidContext entity its type reference, found by the name "entity.DisbPaidContext",
 * and the one link property, Disbursement, that DisbPaidContextStub reads and writes.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.AccountContext;
import gw.bc.accounting.transaction.entity.DisbPaidContext;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface DisbPaidContextStubI extends AccountContext {
  public static final EntityTypeReference<DisbPaidContext> TYPE = new EntityIntrinsicTypeReference("entity.DisbPaidContext");
  /**
   * A link cache, because the field points at another entity rather than holding a plain column
   * value.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> DISBURSEMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Disbursement");
}
