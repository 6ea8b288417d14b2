package com.elnovio.bc.domain.note.impl;

import com.elnovio.bc.domain.note.gen.NoteCoreExtMethodsStubI;

/**
 * A Note is content, typically text, that users create and attach to other content in the system.
 * For example, users should create Notes to document their activity on an Account.
 */
public interface NoteCoreExtMethods extends NoteCoreExtMethodsStubI {

  /**
   * Gets the body text of the note... truncating it if it's too long
   * @return the truncated body text
   */
  String getTruncatedBodyText();

}
