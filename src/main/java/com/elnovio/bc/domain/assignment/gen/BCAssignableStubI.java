package com.elnovio.bc.domain.assignment.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.assignment.entity.BCAssignable;
import gw.pl.assignment.entity.Assignable;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityTypeReference;

/** @noincludetype */
public interface BCAssignableStubI extends Assignable, Bean {

/** @noincludetype */
public static final EntityTypeReference<BCAssignable>     TYPE = new EntityIntrinsicTypeReference<BCAssignable>("entity.BCAssignable");
}
