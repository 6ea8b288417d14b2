package gw.bc.note.entity;

import com.elnovio.bc.domain.note.gen.NoteContainerStubI;

import gw.bc.community.entity.UserCoreExt;
import gw.lang.PublishInGosu;

/**
 * Entity that contains NoteSet.
 */
@PublishInGosu
public interface NoteContainer extends NoteContainerStubI {
  /**
   * Adds note for this container.
   */
  public void addNote(NoteCoreExt newNote);
  /**
   * Returns true if this container has notes.
   */
  public boolean hasNotes();

  /**
   * Returns the users who wrote this container's notes, as an array.
   */
  public UserCoreExt[] getNoteAuthors();

}
