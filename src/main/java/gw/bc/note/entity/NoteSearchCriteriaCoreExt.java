/*
 * Note search criteria type joining the platform NoteSearchCriteria with
 * NoteSearchCriteriaCoreExtMethods.
 */
package gw.bc.note.entity;

import com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtMethods;

import gw.pl.note.entity.NoteSearchCriteria;

public interface NoteSearchCriteriaCoreExt extends NoteSearchCriteriaCoreExtMethods, NoteSearchCriteria {
}
