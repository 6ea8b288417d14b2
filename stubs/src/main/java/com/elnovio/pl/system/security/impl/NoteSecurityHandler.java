/* Stand-in for the host platform: the security handler of notes; the host adds no permission keys of its own here. */
package com.elnovio.pl.system.security.impl;

import gw.lang.reflect.IType;
import gw.pl.note.entity.Note;

import java.util.Map;

public class NoteSecurityHandler extends AbstractSecurityHandler {
  protected void addHandlersToMap(Map handlerMap) {
  }

  protected String getEntityName() {
    return "Note";
  }

  protected IType getBeanClass() {
    return Note.TYPE.get();
  }
}
