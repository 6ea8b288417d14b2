/*
 * Internal note-container stub contract; it adds nothing to the public stub interface.
 */
package com.elnovio.bc.domain.note.gen;

public interface NoteContainerInternalStubI extends NoteContainerStubI {


}
