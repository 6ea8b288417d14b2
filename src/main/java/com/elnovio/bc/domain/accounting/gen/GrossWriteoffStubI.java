/*
 * Declares the gross write-off entity type reference and the descriptor for its array of
 * charge-written-off contexts. The stub class passes this descriptor to generic field access.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface GrossWriteoffStubI extends gw.bc.accounting.entity.Writeoff{
 
   public static final EntityTypeReference<gw.bc.accounting.entity.GrossWriteoff> TYPE = new EntityIntrinsicTypeReference( "entity.GrossWriteoff" );
   /**
    * Resolved by this name on the GrossWriteoff type above; the add, remove and read accessors all
    * go through it.
    */
   public static final EntityPropertyInfoReference<IArrayPropertyInfo> CHARGEWRITTENOFFCTXS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache( TYPE, "ChargeWrittenOffCtxs");
 
}
