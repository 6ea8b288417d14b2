/*
 * Public note-container stub contract; its TYPE constant refers to the NoteContainer entity by the
 * name entity.NoteContainer.
 */
package com.elnovio.bc.domain.note.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.note.entity.NoteContainer;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityTypeReference;

public interface NoteContainerStubI extends Bean {
  EntityTypeReference<NoteContainer> TYPE = new EntityIntrinsicTypeReference("entity.NoteContainer");
}
