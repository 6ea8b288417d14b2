/* Stand-in for the host platform: the bean class base of notes; its fields live in the bean. */
package com.elnovio.pl.domain.note.impl;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

public class NoteImpl extends AbstractEditableRetireableBeanProxy implements NoteInternal {
}
