package gw.api.web.account;

import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.web.controller.BCWebSession;
import com.elnovio.bc.web.controller.SessionItem;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.financials.MonetaryAmounts;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.AccountContact;
import gw.bc.accounting.entity.Charge;
import gw.pl.currency.MonetaryAmount;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class AccountUtil {
 
  /**
   * Returns the account roles of the given contact for display. The roles are read through InternalMethods,
   * so this method keeps that use in a single place.
   * 
   * @param accountContact the AccountContact for which the roles are being requested 
   * @return a comma separated list of the account roles
   */
  public static String getRolesForDisplay(AccountContact accountContact) {
    // Roles are joined with "," and no space. An account contact with no roles gives an empty
    // string.
    return StringUtils.join(InternalMethods.asAccountContactInternal(accountContact).getAccountRoles().iterator(), ",");
  }
  
  /**
   * Throws on the first charge whose invoice item total differs from its amount, rendering both
   * amounts. Charges after it are not checked.
   */
  public static void validateInvoiceItems(Account account) {
    for (Charge charge : account.getChargesRelatedToAccount()) {
      MonetaryAmount amountOfInvoiceItems = charge.getInvoiceItemTotal();
      if (!amountOfInvoiceItems.equals(charge.getAmount())){          
        throw new UserDisplayableException( BCDisplayKeys.Java_Charge_InvoiceItemsNotValid, MonetaryAmounts.render(amountOfInvoiceItems),  MonetaryAmounts.render(charge.getAmount()));
      }
    }
  }
  
  /**
   * An account is valid only with at least one contact and exactly one primary payer. Zero and
   * several primary payers each have their own error.
   */
  public static void validateAccountContacts(Account account) {
    AccountContact[] contacts = account.getContacts();
    if (contacts.length == 0) {
      throw new UserDisplayableException(BCDisplayKeys.Java_AccountContact_NoContacts);
    }
    int numPrimaryPayers = 0;
    for (AccountContact contact : contacts) {
      //if the current value is anything except true, we don't have a payer.
      if (Boolean.TRUE.equals(contact.isPrimaryPayer())) {
        numPrimaryPayers++;
      }
    }
    if (numPrimaryPayers == 0) {
      throw new UserDisplayableException(BCDisplayKeys.Java_AccountContact_NoPrimaryPayers);
    } else if (numPrimaryPayers > 1) {
      throw new UserDisplayableException(BCDisplayKeys.Java_AccountContact_MultiplePrimaryPayers);
    }    
  }

  public static void addToRecentlyViewedAccounts(Account account) {    
    // Assumes the current web session is a BCWebSession; any other session type fails this cast.
    BCWebSession session = (BCWebSession) PLDependencies.getWebController().getSession();
    session.mostRecentAccounts().add(account);
  }

  public static SessionItem getMostRecentlyViewedAccount() {
    BCWebSession session = (BCWebSession) PLDependencies.getWebController().getSession();
    return session.mostRecentAccounts().getMostRecentItem();
  }
  
  public static List<SessionItem<Account>> getRecentlyViewedAccounts() {
    BCWebSession session = (BCWebSession) PLDependencies.getWebController().getSession();
    return session.mostRecentAccounts().toList();
  }
  
  @Deprecated
  /* Creates a charge in the account's currency with the account as its TAccount owner. */
  public static Charge initializeCharge(Account account)
  {
    // The charge takes the account's currency, and its TAccount owner is set through internal
    // methods.
    final Charge charge = BCEntities.createWithSameCurrencyAs(Charge.TYPE, account);
    InternalMethods.asChargeInternal(charge).setTAccountOwner(account);
    return charge;
  }  
    
}
