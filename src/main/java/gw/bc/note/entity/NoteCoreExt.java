/*
 * Note entity type joining the platform Note with NoteCoreExtMethods.
 */
package gw.bc.note.entity;

import com.elnovio.bc.domain.note.impl.NoteCoreExtMethods;

import gw.pl.note.entity.Note;

public interface NoteCoreExt extends NoteCoreExtMethods, Note {
}
