package gw.bc.note.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;

import gw.pl.note.typekey.NoteTopicType;
import gw.pl.persistence.typelist.TypeKeyReference;

/**
 * The high level topics which the note is referencing.  This helps categorize
 * and search on the note.
 */
public final class NoteTopicTypeConstants {
  /**
   * Notes related to fixing bugs for billing.
   */
  public static final TypeKeyReference<NoteTopicType> TC_BILLINGERROR = (TypeKeyReference) new TypeKeyCache(NoteTopicType.TYPE, "billingerror");
  /**
   * Notes related to covering special cases for delinquency processing.
   */
  public static final TypeKeyReference<NoteTopicType> TC_DELINQUENCY = (TypeKeyReference) new TypeKeyCache(NoteTopicType.TYPE, "delinquency");
  /**
   * Notes on special money distributions and disbursements
   */
  public static final TypeKeyReference<NoteTopicType> TC_DISBURSEMENT = (TypeKeyReference) new TypeKeyCache(NoteTopicType.TYPE, "disbursement");
  /**
   * Notes related to disputes concerning money distributions or disbursements and
   * invoice/invoice items. 
   */
  public static final TypeKeyReference<NoteTopicType> TC_DISPUTE = (TypeKeyReference) new TypeKeyCache(NoteTopicType.TYPE, "dispute");
  /**
   * Notes for entities, such as accounts and producers, when no other topic is applicable.
   */
  public static final TypeKeyReference<NoteTopicType> TC_GENERAL = (TypeKeyReference) new TypeKeyCache(NoteTopicType.TYPE, "general");
  /**
   * Note on policy level transfer when an account is acquired or sold.
   */
  public static final TypeKeyReference<NoteTopicType> TC_POLICYTRANSFER = (TypeKeyReference) new TypeKeyCache(NoteTopicType.TYPE, "policytransfer");
  /**
   * Notes on an accounts ability to carry over credits between term renewals.
   */
  public static final TypeKeyReference<NoteTopicType> TC_RENEWALCARRYOVER = (TypeKeyReference) new TypeKeyCache(NoteTopicType.TYPE, "renewalcarryover");
  /**
   * Note related to third party recourse for reimbursement on an account.
   */
  public static final TypeKeyReference<NoteTopicType> TC_SUBROGATION = (TypeKeyReference) new TypeKeyCache(NoteTopicType.TYPE, "subrogation");
}
