package com.elnovio.bc.domain.note.impl;

import com.elnovio.bc.domain.note.gen.NoteContainerInternalStubI;
import com.elnovio.pl.system.database.Query;

import gw.api.database.IQueryBeanResult;
import gw.bc.note.entity.NoteContainer;

/**
 * Internal note-container contract. NoteContainerImpl throws for every method, so each concrete
 * container has to supply these.
 */
public interface NoteContainerInternal extends NoteContainerInternalStubI, NoteContainer
{
  /**
   * Get all Notes for this container and all of its children
   */
  IQueryBeanResult getNotes();

  /**
   * Get Notes Query for this container and all of its children. Normally you should use NoteContainer#getNotes instead.
   */
  Query getNoteQuery();
}
