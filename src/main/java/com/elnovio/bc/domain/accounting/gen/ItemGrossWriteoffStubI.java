/*
 * Declares the ItemGrossWriteoff entity type reference on top of GrossWriteoff, plus link property
 * references for its InvoiceItem and GrossAgencyPmntItem links; it holds constants only and no
 * methods.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.GrossWriteoff;
import gw.bc.accounting.entity.ItemGrossWriteoff;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ItemGrossWriteoffStubI extends GrossWriteoff {

  EntityTypeReference<ItemGrossWriteoff> TYPE = new EntityIntrinsicTypeReference("entity.ItemGrossWriteoff");

  /**
   * The raw cast turns the LinkPropertyInfoCache into the generic reference type unchecked, so the
   * compiler does not verify the ILinkPropertyInfo element type.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> INVOICEITEM_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "InvoiceItem");
  EntityPropertyInfoReference<ILinkPropertyInfo> GROSSAGENCYPMNTITEM_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "GrossAgencyPmntItem");

}
