/*
 * Names the NotInCurrencySilo entity through TYPE, a reference built from the string
 * entity.NotInCurrencySilo. It declares no other constants or accessors beyond those of Bean.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityTypeReference;

public interface NotInCurrencySiloStubI extends Bean {
    public static final EntityTypeReference<NotInCurrencySilo> TYPE =
            (EntityTypeReference) new EntityIntrinsicTypeReference("entity.NotInCurrencySilo");
}
