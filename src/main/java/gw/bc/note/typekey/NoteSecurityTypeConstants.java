package gw.bc.note.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;

import gw.pl.note.typekey.NoteSecurityType;
import gw.pl.persistence.typelist.TypeKeyReference;

/**
 * Defines the possible security flags that can be applied to a note.
 */
public final class NoteSecurityTypeConstants {
  /**
   * The note is confidential and may only be viewed by the note author or a member of
   * the authors's group that has special access.
   */
  public static final TypeKeyReference<NoteSecurityType> TC_CONFIDENTIAL = (TypeKeyReference) new TypeKeyCache(NoteSecurityType.TYPE, "confidential");
  /**
   * The note contains information restricted to internal users only, but these users in
   * general can view the note.
   */
  public static final TypeKeyReference<NoteSecurityType> TC_INTERNALONLY = (TypeKeyReference) new TypeKeyCache(NoteSecurityType.TYPE, "internalonly");
  /**
   * The note does not have any restriction.  Any user that can see a note can see this
   * note.
   */
  public static final TypeKeyReference<NoteSecurityType> TC_UNRESTRICTED = (TypeKeyReference) new TypeKeyCache(NoteSecurityType.TYPE, "unrestricted");
}
