/*
 * Base for suppliers of a QueryColumnBeanPath used in summed columns, where subclasses implement
 * get. It gives them two SQL-fragment helpers. One builds a one-branch searched CASE expression
 * through the current database's support object. The other builds a type-test suffix from the type
 * key IDs of the given subtypes.
 */
package com.elnovio.bc.domain.accounting.transaction;

import com.google.common.base.Supplier;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.typelist.TypeKeyIDResolver;

import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * base class for factories that provide a function that can be used in summed columns 
 */
public abstract class SumColumnFactoryBase implements Supplier<QueryColumnBeanPath> {
  
  protected SumColumnFactoryBase() {
  }

  protected final String buildCaseExpression(String condition, String trueResult, String falseResult) {
    List<Pair<String, String>> searchThenPairs = new ArrayList<Pair<String, String>> ();
    // The single search/then pair is the only branch, and falseResult is passed as the fallback
    // for rows where the condition does not hold.
    searchThenPairs.add(new Pair(condition, trueResult));
    
    return DatabaseDependencies.getDatabase().getDBSupport().buildSearchedCaseExpression(searchThenPairs, falseResult);
  }
  
  protected final String buildIsOfTypesExpression(Collection<IEntityType> subtypes) {
    // An empty collection is refused because the multi-subtype branch would otherwise produce " IN
    // ()".
    if (subtypes.isEmpty()) {
      throw new IllegalArgumentException("Input collection must not be empty.");
    }

    TypeKeyIDResolver typeKeyIDResolver = DatabaseDependencies.getTypeKeyIDResolver();
    
    String expr; 
    

    // The result has no left operand, so the caller must put the subtype column in front of it.
    // For example, one subtype with ID 7 gives " = 7", and IDs 3 and 5 give " IN (3, 5)".
    if (subtypes.size() == 1) {
      expr = " = "+ typeKeyIDResolver.getTypeKeyID(subtypes.iterator().next().getSubtypeTypeKey());
    } else {
      StringBuffer buf = new StringBuffer(" IN (");
      for(Iterator<IEntityType> iter = subtypes.iterator(); iter.hasNext();) {
        IEntityType subtype = iter.next();
        buf.append(typeKeyIDResolver.getTypeKeyID(subtype.getSubtypeTypeKey()));
        if (iter.hasNext()) {
          buf.append(", ");
        }
      }
      buf.append(")");
      expr = buf.toString();
    }
    
    return expr;
  }
}
