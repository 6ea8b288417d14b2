package com.elnovio.bc.domain.document.gen;

/**
 * Modifies the following interface(s): {@link gw.bc.document.entity.DocumentContainer}
 */
public interface DocumentContainerInternalStubI extends DocumentContainerStubI {
  
}
