package com.elnovio.bc.domain.note.impl;

import com.elnovio.bc.domain.note.gen.NoteCoreExtMethodsStub;
import com.elnovio.pl.metadata.domain.extension.SuperMethodInvoker;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.note.typekey.NoteSecurityTypeConstants;
import gw.pl.note.entity.Note;
import gw.pl.note.typekey.NoteSecurityType;

/**
 * A Note is content, typically text, that users create and attach to other content in the system.
 * For example, users should create Notes to document their activity on an Account.
 */
public class NoteCoreExtMethodsImpl extends NoteCoreExtMethodsStub implements NoteCoreExtInternalMethods {

  /**
   * The result can exceed this limit; see getTruncatedBodyText.
   */
  public static final int BODY_TEXT_TRUNCATE_LIMIT_CHARS = 50;
  public static final String ELLIPSIS_STRING = "...";

  public NoteCoreExtMethodsImpl(Note owner) {
    super(owner);
  }

  /**
   * Defaults for a new note: the current user as author, the system-clock time as authoring date,
   * and unrestricted security.
   */
  public void initNew(SuperMethodInvoker<Void> superMethodInvoker) {
    getOwner().setAuthor(PLDependencies.getCommonDependencies().getCurrentUser());
    getOwner().setAuthoringDate(PLDependencies.getSystemClock().getDateTime());
    getOwner().setSecurityType((NoteSecurityType) NoteSecurityTypeConstants.TC_UNRESTRICTED.get());
  }

  /**
   * Gets the body text of the note... truncating it if it's too long (if it's over 50 characters)
   * @return the truncated body text
   */
  @Override
  public String getTruncatedBodyText() {
    String fullText = getOwner().getBody();
    // A null body, or one of 50 characters or fewer, is returned unchanged.
    if (fullText != null && fullText.length() > BODY_TEXT_TRUNCATE_LIMIT_CHARS) {
      // Keeps 49 characters and appends the three-character ellipsis, so a 60-character body comes
      // back as 52 characters.
      return fullText.substring(0, BODY_TEXT_TRUNCATE_LIMIT_CHARS - 1) + ELLIPSIS_STRING;
    }
    return fullText;
  }

}
