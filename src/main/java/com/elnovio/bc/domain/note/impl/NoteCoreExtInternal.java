/*
 * Joins extension methods, platform NoteInternal and the NoteCoreExt entity type.
 */
package com.elnovio.bc.domain.note.impl;

import com.elnovio.pl.domain.note.impl.NoteInternal;

import gw.bc.note.entity.NoteCoreExt;

public interface NoteCoreExtInternal extends NoteCoreExtInternalMethods, NoteInternal, NoteCoreExt {
}
