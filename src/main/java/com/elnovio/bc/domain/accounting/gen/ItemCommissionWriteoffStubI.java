/*
 * Declares the item commission write-off entity type and link descriptors for its item commission
 * and its commission agency payment item. The stub class passes these descriptors to the generic
 * field helpers.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ItemCommissionWriteoffStubI extends gw.bc.commission.entity.CommissionWriteoff{
 
   public static final EntityTypeReference<gw.bc.accounting.entity.ItemCommissionWriteoff> TYPE = new EntityIntrinsicTypeReference( "entity.ItemCommissionWriteoff" );
   public static final EntityPropertyInfoReference<ILinkPropertyInfo> ITEMCOMMISSION_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "ItemCommission");
   /**
    * Resolved by this name on the same TYPE. The stub's entity and key accessors for this link all
    * use this one descriptor.
    */
   public static final EntityPropertyInfoReference<ILinkPropertyInfo> CMSNAGENCYPMNTITEM_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "CmsnAgencyPmntItem");
 
}
