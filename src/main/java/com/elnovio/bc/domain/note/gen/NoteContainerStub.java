/*
 * Base aspect for note-container extensions; the owner must be a BeanProxy for the constructor
 * cast, and getOwner returns it typed as NoteContainer.
 */
package com.elnovio.bc.domain.note.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.bc.note.entity.NoteContainer;

public abstract class NoteContainerStub extends AspectBase implements NoteContainerInternalStubI {
  protected NoteContainerStub(final NoteContainer owner) {
    super((BeanProxy) owner);
  }

  @Override
  public NoteContainer getOwner() {
    return (NoteContainer) super.getOwner();
  }


}
