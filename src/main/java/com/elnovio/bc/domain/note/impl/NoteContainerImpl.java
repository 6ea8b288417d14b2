/*
 * Default note-container behaviour. Adding, listing, querying, checking for and listing the
 * authors of notes each throw IllegalArgumentException with a message naming the method. Any
 * container type that relies on these generic versions therefore fails at the first note
 * operation.
 */
package com.elnovio.bc.domain.note.impl;

import com.elnovio.bc.domain.note.gen.NoteContainerStub;
import com.elnovio.pl.system.database.Query;

import gw.api.database.IQueryBeanResult;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.note.entity.NoteContainer;
import gw.bc.note.entity.NoteCoreExt;

public class NoteContainerImpl
  extends NoteContainerStub
  implements NoteContainerInternal
{
  /**
   * Hands the owning NoteContainer entity to the stub base.
   */
  public NoteContainerImpl(NoteContainer owner) {
    super(owner);
  }
  
  public void addNote(NoteCoreExt note)  {
    throw new IllegalArgumentException("Unsupported generic implementation of addNote");
  }

  public IQueryBeanResult getNotes() {
    throw new IllegalArgumentException("Unsupported generic implementation of getNotes");
  }
  
  public Query getNoteQuery() {
    throw new IllegalArgumentException("Unsupported generic implementation of getNoteQuery");
  }
  
  public boolean hasNotes() {
    throw new IllegalArgumentException("Unsupported generic implementation of hasNotes");
  } 
    
  public UserCoreExt[] getNoteAuthors() {
    throw new IllegalArgumentException("Unsupported generic implementation of getNoteAuthors");
  }  
}
