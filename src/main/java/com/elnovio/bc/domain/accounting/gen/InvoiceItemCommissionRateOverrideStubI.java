/*
 * Declares the invoice-item commission-rate override entity type and the descriptor for its link
 * to an invoice item. The stub class passes this descriptor to generic field access.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface InvoiceItemCommissionRateOverrideStubI extends gw.bc.accounting.entity.CommissionRateOverride{
 
   public static final EntityTypeReference<gw.bc.accounting.entity.InvoiceItemCommissionRateOverride> TYPE = new EntityIntrinsicTypeReference( "entity.InvoiceItemCommissionRateOverride" );
   /**
    * This single link descriptor backs all four invoice-item accessors in the stub, the entity
    * ones and the key ones alike.
    */
   public static final EntityPropertyInfoReference<ILinkPropertyInfo> INVOICEITEM_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "InvoiceItem");
 
}
