/* Stand-in for the host platform: the host-internal side of notes. */
package com.elnovio.pl.domain.note.impl;

import gw.pl.note.entity.Note;

public interface NoteInternal extends Note {
}
