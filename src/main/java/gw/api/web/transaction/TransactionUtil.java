package gw.api.web.transaction;

import gw.bc.accounting.transaction.typekey.Transaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Web-based utility class for Transaction types.
 */
public class TransactionUtil {

  /**
   * Return all {@link Transaction} types excluding any that are abstract.
   */
  public static List<Transaction> getNonAbstractTypes() {
    // Keeps only type keys whose entity type is not abstract, in the order getAllTypeKeys returns
    // them.
    List<Transaction> allTypes = Transaction.getAllTypeKeys();
    List<Transaction> results = new ArrayList<Transaction>();
    for (Transaction type : allTypes) {
      if (!type.getEntityIntrinsicType().isAbstract()) {
        results.add(type);
      }
    }
    return results;
  }
}
