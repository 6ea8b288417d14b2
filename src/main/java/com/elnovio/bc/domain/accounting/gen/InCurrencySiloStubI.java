/*
 * Public contract for entities held in one currency. It declares a type reference for the silo, a
 * dynamic currency descriptor, and the currency getter and setter.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyDynPropertyInfo;

import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface InCurrencySiloStubI extends Bean {
 
   public static final EntityTypeReference<gw.bc.accounting.entity.InCurrencySilo> TYPE = new EntityIntrinsicTypeReference( "entity.InCurrencySilo" );
   /**
    * Unlike the fixed descriptors, this one is not built with TYPE and holds only names. It is
    * resolved against a concrete entity type when used, as the aspect stub does with its owner's
    * type.
    */
   public static final DynamicEntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_DYNPROP = (DynamicEntityPropertyInfoReference) new TypekeyDynPropertyInfo( "Currency", "Currency");
 
   Currency getCurrency();
 
   void setCurrency(Currency value);
 
}
