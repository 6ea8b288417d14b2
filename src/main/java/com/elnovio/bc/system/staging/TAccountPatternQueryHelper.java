/*
 * Loads SingleTAccountPatterns by TAccount name into a name-keyed multimap at construction,
 * optionally restricted to one TAccount owner, and answers later lookups from it without further
 * queries. Callers pass pattern names to get the patterns, their IDs, or SQL IN list text. The
 * static list builder and its two ID functions are also called directly by TAccountLoaderCallback.
 */
package com.elnovio.bc.system.staging;

import com.google.common.base.Function;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.entity.ILinkPropertyInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Query helper that looks up SingleTAccountPatterns by TAccount name and builds SQL IN lists from them.
 */
public class TAccountPatternQueryHelper {
  
  // TAccount name to the patterns with that name
  Multimap<String, SingleTAccountPattern> _tAccountPatternNameToPatternsMap;
  
  public TAccountPatternQueryHelper(List<String> tAccountNames) {
    initTAccountPatterns(tAccountNames);
  }
  
  public TAccountPatternQueryHelper(String[] tAccountNames, String tAccountOwner) {
    initTAccountPatternsByOwner(tAccountNames, tAccountOwner);
  }
  
  private void initTAccountPatterns(List<String> tAccountNames) {

    IQueryBeanResult<SingleTAccountPattern> tAccountPatterns =
        new Query<SingleTAccountPattern>(SingleTAccountPattern.TYPE.get())
            .compareIn(TAccountPattern.TACCOUNTNAME_PROP.get(), tAccountNames).select();

    // Both init methods replace the multimap. One name can map to several patterns, and
    // HashMultimap drops a repeated identical name and pattern pair.
    _tAccountPatternNameToPatternsMap = HashMultimap.create();
    for (SingleTAccountPattern tAccountPattern : tAccountPatterns) {
      _tAccountPatternNameToPatternsMap.put(tAccountPattern.getTAccountName(), tAccountPattern);
    }
  }
  
  private void initTAccountPatternsByOwner(String[] tAccountNames, String tAccountOwner) {
    com.elnovio.pl.system.database.Query<SingleTAccountPattern> patternQuery = new QueryImpl<SingleTAccountPattern>(SingleTAccountPattern.TYPE.get());
    TableObject tAccountPatternTable = patternQuery.getPrimaryTableObject();
    // Joining through the owner pattern link lets the owner filter apply to the owner pattern
    // table while the name filter applies to the pattern table.
    TableObject tAccountOwnerPatternTable = tAccountPatternTable.join((ILinkPropertyInfo) TAccountPattern.TACCOUNTOWNERPATTERN_PROP.get());
    
    tAccountPatternTable.getRestriction().compareValueListWithInClause(TAccountPattern.TACCOUNTNAME_PROP.get(), tAccountNames);
    tAccountOwnerPatternTable.getRestriction().compare(TAccountOwnerPattern.TACCOUNTOWNER_PROP.get(), Relop.EQ_RELOP, tAccountOwner, true);
    
    _tAccountPatternNameToPatternsMap = HashMultimap.create();
    for (SingleTAccountPattern pattern : patternQuery.getProcessor()) {
      _tAccountPatternNameToPatternsMap.put(pattern.getTAccountName(), pattern);
    }
  }

  public List<TAccountPattern> getPatternsList(String[] patternNames) {
    List<TAccountPattern> patterns = Lists.newArrayList();
    for (String patternName : patternNames) {
      // Names with no patterns contribute nothing, since a multimap returns an empty collection
      // for a missing key. Output follows the order of patternNames; order within one name is
      // unspecified.
      for (TAccountPattern pattern : _tAccountPatternNameToPatternsMap.get(patternName)) {
        patterns.add(pattern);
      }
    }

    return patterns;
  }

  public List<Long> getPatternIdsList(String[] patternNames) {
    List<Long> patternIds = Lists.newArrayList();
    for (String patternName : patternNames) {
      for (TAccountPattern pattern : _tAccountPatternNameToPatternsMap.get(patternName)) {
        patternIds.add(pattern.getID().getValue());
      }
    }

    return patternIds;
  }

  public String getPatternIdInList(String[] patternNames) {
    return getTAccountPatternIdsInList(getTAccountPatternsFromPatternNames(patternNames), patternToIdStringFunction);
  }

  public String getPatternPublicIdInList(String[] patternNames) {
    return getTAccountPatternIdsInList(getTAccountPatternsFromPatternNames(patternNames),
        patternToPublicIdStringFunction);
  }

  /**
   * Uses the same name lookup as getPatternsList and feeds both IN list methods.
   */
  private List<TAccountPattern> getTAccountPatternsFromPatternNames(String[] patternNames) {
    List<TAccountPattern> patterns = new ArrayList<TAccountPattern>();
    for (String patternName : patternNames) {
      patterns.addAll(_tAccountPatternNameToPatternsMap.get(patternName));
    }
    return patterns;
  }

  public static Function<TAccountPattern, String> patternToIdStringFunction = new Function<TAccountPattern, String>() {
    public String apply(TAccountPattern pattern) {
      // Uses the string form of the pattern's ID object.
      return pattern.getID().toString();
    }
  };

  public static Function<TAccountPattern, String> patternToPublicIdStringFunction = new Function<TAccountPattern, String>() {
    public String apply(TAccountPattern pattern) {
      return pattern.getPublicID();
    }
  };

  /**
   * Sorting makes the text independent of input order. The sort is by string, so the values "3"
   * and "12" come out as ('12', '3'). An empty list gives ().
   */
  public static String getTAccountPatternIdsInList(List<TAccountPattern> patterns,
      Function<TAccountPattern, String> patternToIdFunction) {
    List<String> idsInOrder = new ArrayList<String>();
    for (TAccountPattern pattern : patterns) {
      idsInOrder.add(patternToIdFunction.apply(pattern));
    }
    Collections.sort(idsInOrder);

    StringBuilder patternIds = new StringBuilder("(");
    for (String id : idsInOrder) {
      // The builder already holds the opening parenthesis, so a length above one means an ID has
      // been written and a separator is needed.
      if (patternIds.length() > 1) {
        patternIds.append(", ");
      }
      // Every value is single-quoted, whichever function produced it.
      patternIds.append("'").append(id).append("'");
    }
    patternIds.append(")");

    return patternIds.toString();
  }  
}
