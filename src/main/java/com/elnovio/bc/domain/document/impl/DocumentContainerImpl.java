/*
 * Wraps an owning DocumentContainer by passing it to the generated stub base; its addDocument
 * accepts no document and throws IllegalArgumentException for every call, including a null
 * argument.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.bc.domain.document.gen.DocumentContainerStub;

import gw.bc.document.entity.DocumentContainer;
import gw.bc.document.entity.DocumentCoreExt;

public class DocumentContainerImpl
        extends DocumentContainerStub
        implements DocumentContainerInternal
{
  public DocumentContainerImpl(DocumentContainer owner)
  {
    super(owner);
  }

  public DocumentCoreExt addDocument(DocumentCoreExt newDoc) {
    throw new IllegalArgumentException("Unsupported generic implementation of addDocument");
  }
}
