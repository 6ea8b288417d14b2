/*
 * Gives the multi T-account pattern subtype its own entity type reference and no properties beyond
 * those of TAccountPattern, whose accessors it inherits.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.config.entity.MultiTAccountPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.pl.persistence.type.EntityTypeReference;

public interface MultiTAccountPatternStubI extends TAccountPattern {
    public static final EntityTypeReference<MultiTAccountPattern> TYPE = new EntityIntrinsicTypeReference("entity.MultiTAccountPattern");
    
    
}
