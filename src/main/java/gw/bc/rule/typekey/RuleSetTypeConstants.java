/*
 * Holds static typekey references for rule set types, one per code, each built from
 * RuleSetType.TYPE and a code string. It declares no TYPE or lookup methods of its own, so it only
 * gathers constants. Callers read a field to get the reference for that code, and each field name
 * is TC_ followed by its code, from TC_A for "A" to TC_WP for "WP".
 */
package gw.bc.rule.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;

import gw.pl.persistence.typelist.TypeKeyReference;
import gw.pl.rule.typekey.RuleSetType;

@SuppressWarnings("UnusedDeclaration")
/**
 * Type Code Constants
 */
public final class RuleSetTypeConstants {
  /**
   * Each initializer builds a raw TypeKeyCache and casts it to TypeKeyReference<RuleSetType>. Only
   * the string argument ties a field to its code, so renaming a field leaves its code unchanged.
   */
  public static final TypeKeyReference<RuleSetType> TC_A = (TypeKeyReference<RuleSetType>)new TypeKeyCache(RuleSetType.TYPE, "A") ;
  public static final TypeKeyReference<RuleSetType> TC_AP = (TypeKeyReference<RuleSetType>)new TypeKeyCache(RuleSetType.TYPE, "AP") ;
  public static final TypeKeyReference<RuleSetType> TC_AR = (TypeKeyReference<RuleSetType>)new TypeKeyCache(RuleSetType.TYPE, "AR") ;
  public static final TypeKeyReference<RuleSetType> TC_C = (TypeKeyReference<RuleSetType>)new TypeKeyCache(RuleSetType.TYPE, "C") ;
  public static final TypeKeyReference<RuleSetType> TC_E = (TypeKeyReference<RuleSetType>)new TypeKeyCache(RuleSetType.TYPE, "E") ;
  public static final TypeKeyReference<RuleSetType> TC_EM = (TypeKeyReference<RuleSetType>)new TypeKeyCache(RuleSetType.TYPE, "EM") ;
  public static final TypeKeyReference<RuleSetType> TC_L = (TypeKeyReference<RuleSetType>)new TypeKeyCache(RuleSetType.TYPE, "L") ;
  public static final TypeKeyReference<RuleSetType> TC_PO = (TypeKeyReference<RuleSetType>)new TypeKeyCache(RuleSetType.TYPE, "PO") ;
  public static final TypeKeyReference<RuleSetType> TC_PR = (TypeKeyReference<RuleSetType>)new TypeKeyCache(RuleSetType.TYPE, "PR") ;
  public static final TypeKeyReference<RuleSetType> TC_PU = (TypeKeyReference<RuleSetType>)new TypeKeyCache(RuleSetType.TYPE, "PU") ;
  public static final TypeKeyReference<RuleSetType> TC_TAR = (TypeKeyReference<RuleSetType>)new TypeKeyCache(RuleSetType.TYPE, "TAR") ;
  public static final TypeKeyReference<RuleSetType> TC_V = (TypeKeyReference<RuleSetType>)new TypeKeyCache(RuleSetType.TYPE, "V") ;
  public static final TypeKeyReference<RuleSetType> TC_WP = (TypeKeyReference<RuleSetType>)new TypeKeyCache(RuleSetType.TYPE, "WP") ;
}
