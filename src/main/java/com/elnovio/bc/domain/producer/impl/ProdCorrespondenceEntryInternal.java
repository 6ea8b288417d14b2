/*
 * Internal interface merging the generated stub interface with the ProdCorrespondenceEntry entity
 * type.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.domain.producer.gen.ProdCorrespondenceEntryInternalStubI;

import gw.bc.producer.entity.ProdCorrespondenceEntry;

public interface ProdCorrespondenceEntryInternal extends ProdCorrespondenceEntryInternalStubI, ProdCorrespondenceEntry {
}
