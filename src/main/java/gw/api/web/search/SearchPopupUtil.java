package gw.api.web.search;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.activity.entity.ActivityCoreExt;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.invoice.entity.Invoice;
import gw.bc.producer.entity.Producer;
import gw.bc.search.view.entity.AccountSearchView;
import gw.bc.search.view.entity.ActivitySearchView;
import gw.bc.search.view.entity.DelinquencySearchView;
import gw.bc.search.view.entity.DisbursementSearchView;
import gw.bc.search.view.entity.InvoiceSearchView;
import gw.bc.search.view.entity.PolicySearchView;
import gw.bc.search.view.entity.ProducerSearchView;
import gw.pl.util.ArgCheck;

/**
 * Utility class for search popups.
 */
public class SearchPopupUtil {

  /**
   * Gets an array of {@link Account} objects for the given set of
   * {@link AccountSearchView} objects
   *
   * @param searchViews the set of {@link AccountSearchView} objects for which to
   * get the array of {@link Account} objects
   * @return the array of {@link Account} objects for the given set of
   * {@link AccountSearchView} objects
   */
  public static Account[] getAccountArray( AccountSearchView[] searchViews ) {
    // Only the array is checked. A null element throws NullPointerException inside the loop.
    ArgCheck.nonNull(searchViews, "searchView");
    int size = searchViews.length;
    // The output keeps the input's length and order, so an empty input gives an empty array.
    Account[] accountArray = new Account[size];

    for ( int i = 0; i < size; i++ ) {
      // A null account stays null in the output. A non-Account value throws ClassCastException.
      accountArray[i] = (Account) searchViews[i].getAccount();
    }

    return accountArray;
  }

  /**
   * Gets an array of {@link Policy} objects for the given set of
   * {@link PolicySearchView} objects
   *
   * @param searchViews the set of {@link PolicySearchView} objects for which to
   * get the array of {@link Policy} objects
   * @return the array of {@link Policy} objects for the given set of
   * {@link PolicySearchView} objects
   */
  public static Policy[] getPolicyArray( PolicySearchView[] searchViews ) {
    // Only the array is checked. A null element throws NullPointerException inside the loop.
    ArgCheck.nonNull(searchViews, "searchView");
    int size = searchViews.length;
    Policy[] policyArray = new Policy[size];

    for ( int i = 0; i < size; i++ ) {
      // A null policy stays null in the output. A non-Policy value throws ClassCastException.
      policyArray[i] = (Policy) searchViews[i].getPolicy();
    }

    return policyArray;
  }

  /**
   * Gets an array of {@link PolicyPeriod} objects for the given set of
   * {@link PolicySearchView} objects
   *
   * @param searchViews the set of {@link PolicySearchView} objects for which to
   * get the array of {@link PolicyPeriod} objects
   * @return the array of {@link PolicyPeriod} objects for the given set of
   * {@link PolicySearchView} objects
   */
  public static PolicyPeriod[] getPolicyPeriodArray( PolicySearchView[] searchViews ) {
    // Only the array is checked. A null element throws NullPointerException inside the loop.
    ArgCheck.nonNull(searchViews, "searchView");
    int size = searchViews.length;
    PolicyPeriod[] policyPeriodArray = new PolicyPeriod[size];

    for ( int i = 0; i < size; i++ ) {
      // Built from the same views as getPolicyArray, so index i in both results refers to the same
      // view.
      policyPeriodArray[i] = searchViews[i].getPolicyPeriod();
    }

    return policyPeriodArray;
  }

  /**
   * Gets an array of {@link Producer} objects for the given set of
   * {@link ProducerSearchView} objects
   *
   * @param searchViews the set of {@link ProducerSearchView} objects for which to
   * get the array of {@link Producer} objects
   * @return the array of {@link Producer} objects for the given set of
   * {@link ProducerSearchView} objects
   */
  public static Producer[] getProducerArray( ProducerSearchView[] searchViews ) {
    // Only the array is checked. A null element throws NullPointerException inside the loop.
    ArgCheck.nonNull(searchViews, "searchView");
    int size = searchViews.length;
    Producer[] producerArray = new Producer[size];

    for ( int i = 0; i < size; i++ ) {
      // A null producer stays null in the output. A non-Producer value throws ClassCastException.
      producerArray[i] = (Producer) searchViews[i].getProducer();
    }

    return producerArray;
  }

  /**
   * Gets the {@link Account} value from an {@link AccountSearchView}
   *
   * @param searchView the {@link AccountSearchView} to get the account from
   * @return the {@link Account} value from an {@link AccountSearchView}
   */
  public static Account getAccount( AccountSearchView searchView ) {
    // A null view is rejected by ArgCheck. A null account from the view is returned as null.
    ArgCheck.nonNull(searchView, "searchView");
    return searchView.getAccount();
  }

  /**
   * Gets the {@link PolicyPeriod} value from a {@link PolicySearchView}
   *
   * @param searchView the {@link PolicySearchView} to get the policy period
   * from
   * @return the {@link PolicyPeriod} value from a {@link PolicySearchView}
   */
  public static PolicyPeriod getPolicyPeriod( PolicySearchView searchView ) {
    ArgCheck.nonNull(searchView, "searchView");
    return searchView.getPolicyPeriod();
  }

  /**
   * Gets the {@link ActivityCoreExt} value from an {@link ActivitySearchView}
   *
   * @param searchView the {@link ActivitySearchView} to get the activity from
   * @return the {@link ActivityCoreExt} value from an {@link ActivitySearchView}
   */
  public static ActivityCoreExt getActivity( ActivitySearchView searchView ) {
    ArgCheck.nonNull(searchView, "searchView");
    // The view's activity is narrowed to ActivityCoreExt, and any other type throws
    // ClassCastException.
    return (ActivityCoreExt) searchView.getActivity();
  }

  /**
   * Gets the {@link DelinquencyProcess} value from a
   * {@link DelinquencySearchView}
   *
   * @param searchView the {@link DelinquencySearchView} to get the delinquency
   * process from
   * @return the {@link DelinquencyProcess} value from a
   * {@link DelinquencySearchView}
   */
  public static DelinquencyProcess getDelinquencyProcess( DelinquencySearchView searchView ) {
    ArgCheck.nonNull(searchView, "searchView");
    // A null process from the view is returned as null, because casting null succeeds.
    return (DelinquencyProcess) searchView.getDelinquencyProcess();
  }

  /**
   * Gets the {@link Disbursement} value from a {@link DisbursementSearchView}
   *
   * @param searchView the {@link DisbursementSearchView} to get the disbursement
   * from
   * @return the {@link Disbursement} value from a {@link DisbursementSearchView}
   */
  public static Disbursement getDisbursement( DisbursementSearchView searchView ) {
    ArgCheck.nonNull(searchView, "searchView");
    return searchView.getDisbursement();
  }

  /**
   * Gets the {@link Invoice} value from a {@link InvoiceSearchView}
   *
   * @param searchView the {@link InvoiceSearchView} to get the invoice from
   * @return the {@link Invoice} value from a {@link InvoiceSearchView}
   */
  public static Invoice getInvoice( InvoiceSearchView searchView ) {
    ArgCheck.nonNull(searchView, "searchView");
    return (Invoice) searchView.getInvoice();
  }

  /**
   * Gets the {@link Producer} value from a {@link ProducerSearchView}
   *
   * @param searchView the {@link ProducerSearchView} to get the producer from
   * @return the {@link Producer} value from a {@link ProducerSearchView}
   */
  public static Producer getProducer( ProducerSearchView searchView ) {
    ArgCheck.nonNull(searchView, "searchView");
    return searchView.getProducer();
  }
}
