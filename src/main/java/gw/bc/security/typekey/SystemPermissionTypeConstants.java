/*
 * Holds one typecode reference for each of these SystemPermissionType codes, each built from
 * SystemPermissionType.TYPE and a lowercase code string. A caller gets the typecode itself by
 * calling get() on the reference, as the code elsewhere does with TC_OTHER.get(). The class keeps
 * no state beyond these static final fields and cannot be instantiated. Every field reads TYPE
 * from SystemPermissionType, not from this class, so the order of the fields here does not affect
 * their initialization.
 */
package gw.bc.security.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;

import gw.pl.persistence.typelist.TypeKeyReference;
import gw.pl.security.typekey.SystemPermissionType;

/**
 * The BillingCenter codes of the SystemPermissionType typelist. Each field is TC_ plus its code
 * uppercased; the security handlers back each permission key with one of them.
 */
public final class SystemPermissionTypeConstants {
  /**
   * The fields are kept in alphabetical order of their code strings, so a new code goes in its
   * sorted place. Its name is TC_ plus the code in upper case: "acctclose" gives TC_ACCTCLOSE.
   */
  public static final TypeKeyReference<SystemPermissionType> TC_ACCTCLOSE = new TypeKeyCache(SystemPermissionType.TYPE, "acctclose");
  public static final TypeKeyReference<SystemPermissionType> TC_ACCTCONTCREATE = new TypeKeyCache(SystemPermissionType.TYPE, "acctcontcreate");
  public static final TypeKeyReference<SystemPermissionType> TC_ACCTCONTDELETE = new TypeKeyCache(SystemPermissionType.TYPE, "acctcontdelete");
  public static final TypeKeyReference<SystemPermissionType> TC_ACCTCONTEDIT = new TypeKeyCache(SystemPermissionType.TYPE, "acctcontedit");
  public static final TypeKeyReference<SystemPermissionType> TC_ACCTCREATE = new TypeKeyCache(SystemPermissionType.TYPE, "acctcreate");
  public static final TypeKeyReference<SystemPermissionType> TC_ACCTEDIT = new TypeKeyCache(SystemPermissionType.TYPE, "acctedit");
  public static final TypeKeyReference<SystemPermissionType> TC_ACCTIGNORESECURITYZONE = new TypeKeyCache(SystemPermissionType.TYPE, "acctignoresecurityzone");
  public static final TypeKeyReference<SystemPermissionType> TC_ACCTPLCYTX = new TypeKeyCache(SystemPermissionType.TYPE, "acctplcytx");
  public static final TypeKeyReference<SystemPermissionType> TC_ACCTWO = new TypeKeyCache(SystemPermissionType.TYPE, "acctwo");
  /**
   * The acct codes end at acctwo, and the act codes begin here, because "acctwo" sorts before
   * "actcreate" at the third letter.
   */
  public static final TypeKeyReference<SystemPermissionType> TC_ACTCREATE = new TypeKeyCache(SystemPermissionType.TYPE, "actcreate");
  public static final TypeKeyReference<SystemPermissionType> TC_ACTEDIT = new TypeKeyCache(SystemPermissionType.TYPE, "actedit");
  public static final TypeKeyReference<SystemPermissionType> TC_ACTOWN = new TypeKeyCache(SystemPermissionType.TYPE, "actown");
  public static final TypeKeyReference<SystemPermissionType> TC_ADHOCCREDIT = new TypeKeyCache(SystemPermissionType.TYPE, "adhoccredit");
  /**
   * Each code string must match a code of the SystemPermissionType typelist letter for letter.
   * Renaming the field without changing the string leaves the typecode it refers to unchanged.
   */
  public static final TypeKeyReference<SystemPermissionType> TC_CASHTX = new TypeKeyCache(SystemPermissionType.TYPE, "cashtx");
  public static final TypeKeyReference<SystemPermissionType> TC_CHARGEHOLDCREATE = new TypeKeyCache(SystemPermissionType.TYPE, "chargeholdcreate");
  public static final TypeKeyReference<SystemPermissionType> TC_CHARGEHOLDRELEASE = new TypeKeyCache(SystemPermissionType.TYPE, "chargeholdrelease");
  /**
   * The code "chrgcmsnrateoverride" sorts after "chargeholdrelease" because 'r' comes after 'a' at
   * the third letter, so it is not grouped with the charge hold codes.
   */
  public static final TypeKeyReference<SystemPermissionType> TC_CHRGCMSNRATEOVERRIDE = new TypeKeyCache(SystemPermissionType.TYPE, "chrgcmsnrateoverride");
  public static final TypeKeyReference<SystemPermissionType> TC_COLLATERALDISBURSE = new TypeKeyCache(SystemPermissionType.TYPE, "collateraldisburse");
  public static final TypeKeyReference<SystemPermissionType> TC_COLLATERALDRAWDOWN = new TypeKeyCache(SystemPermissionType.TYPE, "collateraldrawdown");
  public static final TypeKeyReference<SystemPermissionType> TC_COLLATERALREQEDIT = new TypeKeyCache(SystemPermissionType.TYPE, "collateralreqedit");
  /**
   * "commpercoride" sorts before "commplanassnedit" because 'e' comes before 'l' at the fifth
   * letter.
   */
  public static final TypeKeyReference<SystemPermissionType> TC_COMMPERCORIDE = new TypeKeyCache(SystemPermissionType.TYPE, "commpercoride");
  public static final TypeKeyReference<SystemPermissionType> TC_COMMPLANASSNEDIT = new TypeKeyCache(SystemPermissionType.TYPE, "commplanassnedit");
  public static final TypeKeyReference<SystemPermissionType> TC_COMMPLANORIDE = new TypeKeyCache(SystemPermissionType.TYPE, "commplanoride");
  public static final TypeKeyReference<SystemPermissionType> TC_DISBAUCCREATE = new TypeKeyCache(SystemPermissionType.TYPE, "disbauccreate");
  public static final TypeKeyReference<SystemPermissionType> TC_DISBCREATE = new TypeKeyCache(SystemPermissionType.TYPE, "disbcreate");
  public static final TypeKeyReference<SystemPermissionType> TC_DISBPAYEEEDIT = new TypeKeyCache(SystemPermissionType.TYPE, "disbpayeeedit");
  /**
   * From here the field names follow the same rule: the code upper-cased, with no separators
   * added, so "gentxn" gives TC_GENTXN.
   */
  public static final TypeKeyReference<SystemPermissionType> TC_GENTXN = new TypeKeyCache(SystemPermissionType.TYPE, "gentxn");
  public static final TypeKeyReference<SystemPermissionType> TC_INVCCREATE = new TypeKeyCache(SystemPermissionType.TYPE, "invccreate");
  public static final TypeKeyReference<SystemPermissionType> TC_INVCDATEEDIT = new TypeKeyCache(SystemPermissionType.TYPE, "invcdateedit");
  public static final TypeKeyReference<SystemPermissionType> TC_INVCREMOVE = new TypeKeyCache(SystemPermissionType.TYPE, "invcremove");
  public static final TypeKeyReference<SystemPermissionType> TC_INVCRESEND = new TypeKeyCache(SystemPermissionType.TYPE, "invcresend");
  public static final TypeKeyReference<SystemPermissionType> TC_INVCSTRMEDIT = new TypeKeyCache(SystemPermissionType.TYPE, "invcstrmedit");
  public static final TypeKeyReference<SystemPermissionType> TC_PLCYCHANGE = new TypeKeyCache(SystemPermissionType.TYPE, "plcychange");
  public static final TypeKeyReference<SystemPermissionType> TC_PLCYCONTCREATE = new TypeKeyCache(SystemPermissionType.TYPE, "plcycontcreate");
  public static final TypeKeyReference<SystemPermissionType> TC_PLCYCONTDELETE = new TypeKeyCache(SystemPermissionType.TYPE, "plcycontdelete");
  public static final TypeKeyReference<SystemPermissionType> TC_PLCYCONTEDIT = new TypeKeyCache(SystemPermissionType.TYPE, "plcycontedit");
  public static final TypeKeyReference<SystemPermissionType> TC_PLCYCREATE = new TypeKeyCache(SystemPermissionType.TYPE, "plcycreate");
  public static final TypeKeyReference<SystemPermissionType> TC_PLCYIGNORESECURITYZONE = new TypeKeyCache(SystemPermissionType.TYPE, "plcyignoresecurityzone");
  public static final TypeKeyReference<SystemPermissionType> TC_PLCYPRODTX = new TypeKeyCache(SystemPermissionType.TYPE, "plcyprodtx");
  public static final TypeKeyReference<SystemPermissionType> TC_PLCYRENEW = new TypeKeyCache(SystemPermissionType.TYPE, "plcyrenew");
  public static final TypeKeyReference<SystemPermissionType> TC_PLCYWO = new TypeKeyCache(SystemPermissionType.TYPE, "plcywo");
  public static final TypeKeyReference<SystemPermissionType> TC_PMNTDISTEDIT = new TypeKeyCache(SystemPermissionType.TYPE, "pmntdistedit");
  /**
   * "pmntmanmultproc" comes before "pmntmanproc" because 'm' sorts before 'p' at the eighth
   * letter. The same comparison places "pmntscheedit" before "pmntscheplcyedit" further down.
   */
  public static final TypeKeyReference<SystemPermissionType> TC_PMNTMANMULTPROC = new TypeKeyCache(SystemPermissionType.TYPE, "pmntmanmultproc");
  public static final TypeKeyReference<SystemPermissionType> TC_PMNTMANPROC = new TypeKeyCache(SystemPermissionType.TYPE, "pmntmanproc");
  public static final TypeKeyReference<SystemPermissionType> TC_PMNTMETHODEDIT = new TypeKeyCache(SystemPermissionType.TYPE, "pmntmethodedit");
  public static final TypeKeyReference<SystemPermissionType> TC_PMNTMULTIAGENCY = new TypeKeyCache(SystemPermissionType.TYPE, "pmntmultiagency");
  public static final TypeKeyReference<SystemPermissionType> TC_PMNTREVERSE = new TypeKeyCache(SystemPermissionType.TYPE, "pmntreverse");
  public static final TypeKeyReference<SystemPermissionType> TC_PMNTSCHEEDIT = new TypeKeyCache(SystemPermissionType.TYPE, "pmntscheedit");
  public static final TypeKeyReference<SystemPermissionType> TC_PMNTSCHEPLCYEDIT = new TypeKeyCache(SystemPermissionType.TYPE, "pmntscheplcyedit");
  /**
   * The prod codes run through prodtieredit. Within them, "proddbstmtresent" sorts between
   * "prodcreate" and "prodedit".
   */
  public static final TypeKeyReference<SystemPermissionType> TC_PRODCONTCREATE = new TypeKeyCache(SystemPermissionType.TYPE, "prodcontcreate");
  public static final TypeKeyReference<SystemPermissionType> TC_PRODCONTDELETE = new TypeKeyCache(SystemPermissionType.TYPE, "prodcontdelete");
  public static final TypeKeyReference<SystemPermissionType> TC_PRODCONTEDIT = new TypeKeyCache(SystemPermissionType.TYPE, "prodcontedit");
  public static final TypeKeyReference<SystemPermissionType> TC_PRODCREATE = new TypeKeyCache(SystemPermissionType.TYPE, "prodcreate");
  public static final TypeKeyReference<SystemPermissionType> TC_PRODDBSTMTRESENT = new TypeKeyCache(SystemPermissionType.TYPE, "proddbstmtresent");
  public static final TypeKeyReference<SystemPermissionType> TC_PRODEDIT = new TypeKeyCache(SystemPermissionType.TYPE, "prodedit");
  public static final TypeKeyReference<SystemPermissionType> TC_PRODIGNORESECURITYZONE = new TypeKeyCache(SystemPermissionType.TYPE, "prodignoresecurityzone");
  public static final TypeKeyReference<SystemPermissionType> TC_PRODPMNTADVMAN = new TypeKeyCache(SystemPermissionType.TYPE, "prodpmntadvman");
  public static final TypeKeyReference<SystemPermissionType> TC_PRODPMNTBONUSMAN = new TypeKeyCache(SystemPermissionType.TYPE, "prodpmntbonusman");
  public static final TypeKeyReference<SystemPermissionType> TC_PRODPMNTSTNDMAN = new TypeKeyCache(SystemPermissionType.TYPE, "prodpmntstndman");
  public static final TypeKeyReference<SystemPermissionType> TC_PRODREVCASHTOPAYABLEXFER = new TypeKeyCache(SystemPermissionType.TYPE, "prodrevcashtopayablexfer");
  public static final TypeKeyReference<SystemPermissionType> TC_PRODREVPAYABLEXFER = new TypeKeyCache(SystemPermissionType.TYPE, "prodrevpayablexfer");
  public static final TypeKeyReference<SystemPermissionType> TC_PRODTIEREDIT = new TypeKeyCache(SystemPermissionType.TYPE, "prodtieredit");
  /**
   * The remaining codes keep the same order, from revtxn to usergrantauth.
   */
  public static final TypeKeyReference<SystemPermissionType> TC_REVTXN = new TypeKeyCache(SystemPermissionType.TYPE, "revtxn");
  public static final TypeKeyReference<SystemPermissionType> TC_SHAREDACTCREATE = new TypeKeyCache(SystemPermissionType.TYPE, "sharedactcreate");
  public static final TypeKeyReference<SystemPermissionType> TC_SHAREDACTEDIT = new TypeKeyCache(SystemPermissionType.TYPE, "sharedactedit");
  public static final TypeKeyReference<SystemPermissionType> TC_SHAREDACTVIEW = new TypeKeyCache(SystemPermissionType.TYPE, "sharedactview");
  public static final TypeKeyReference<SystemPermissionType> TC_SUBRTXN = new TypeKeyCache(SystemPermissionType.TYPE, "subrtxn");
  public static final TypeKeyReference<SystemPermissionType> TC_SUSPPMNTEDIT = new TypeKeyCache(SystemPermissionType.TYPE, "susppmntedit");
  public static final TypeKeyReference<SystemPermissionType> TC_SUSPPMNTPROC = new TypeKeyCache(SystemPermissionType.TYPE, "susppmntproc");
  public static final TypeKeyReference<SystemPermissionType> TC_SUSPPMNTVIEW = new TypeKeyCache(SystemPermissionType.TYPE, "susppmntview");
  public static final TypeKeyReference<SystemPermissionType> TC_TTKTASSIGNANY = new TypeKeyCache(SystemPermissionType.TYPE, "ttktassignany");
  public static final TypeKeyReference<SystemPermissionType> TC_TTKTASSIGNOWN = new TypeKeyCache(SystemPermissionType.TYPE, "ttktassignown");
  public static final TypeKeyReference<SystemPermissionType> TC_TTKTCREATE = new TypeKeyCache(SystemPermissionType.TYPE, "ttktcreate");
  public static final TypeKeyReference<SystemPermissionType> TC_TTKTOWN = new TypeKeyCache(SystemPermissionType.TYPE, "ttktown");
  public static final TypeKeyReference<SystemPermissionType> TC_USERGRANTAUTH = new TypeKeyCache(SystemPermissionType.TYPE, "usergrantauth");

  /**
   * The private constructor keeps the class from being instantiated, so its static fields are its
   * only use.
   */
  private SystemPermissionTypeConstants() {
  }
}
