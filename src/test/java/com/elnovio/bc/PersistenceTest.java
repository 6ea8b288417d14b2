/*
 * Checks one account's round trip through persistence. It creates the account in a fresh bundle
 * with USD currency, commits it, and reads it back by account number through a query. It then
 * resyncs the account and counts the messages stored for it. The single test needs the server
 * started once for the class, and the committed account stays in the database.
 */
package com.elnovio.bc;

import com.elnovio.bc.domain.account.impl.AccountImpl;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.database.Query;
import gw.api.webservice.bc.messagingTools.BCMessagingToolsImpl;
import gw.bc.account.entity.Account;
import gw.bc.account.typekey.AccountType;
import gw.bc.messaging.entity.MessageCoreExt;
import gw.pl.currency.typekey.Currency;
import gw.pl.messaging.entity.Message;
import gw.pl.persistence.core.Bundle;

import org.junit.BeforeClass;
import org.junit.Test;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** Entities, bundles, typelists and money as the project's code uses them. */
public class PersistenceTest {

  @BeforeClass
  public static void start() throws Exception {
    // Runs once before the class's tests, so the test below can assume a running server.
    StartedServer.ensureStarted();
  }

  @Test
  public void accountIsCreatedCommittedFoundFromANewBundleAndResynced() throws Exception {
    Bundle bundle = new EntityBundleImpl();
    Account account = BCEntities.create(Account.TYPE, Currency.TC_USD.get(), bundle);
    assertTrue(account instanceof AccountImpl);
    account.setAccountName("Persistence Test Account");
    account.setAccountNumber("PT-0001");
    account.setAccountType(AccountType.TC_INSURED.get());
    bundle.commit();
    // The ID is only checked after commit, so a value above zero shows the bundle wrote the row.
    assertTrue(account.getID().getValue() > 0);

    Query<Account> query = new Query(Account.TYPE.get());
    query.compare(Account.ACCOUNTNUMBER_PROP.get(), gw.api.database.Relop.Equals, "PT-0001");
    Account found = query.select().getFirstResult();
    assertEquals(account.getID(), found.getID());
    assertEquals("Persistence Test Account", found.getAccountName());
    // The query hands back a separate instance from the one the bundle held, so sameness is
    // checked through getID, not identity.
    assertNotSame(account, found);

    // Destination 1 is the value passed to resyncAccount and the value the message query filters
    // on at DESTINATIONID_PROP.
    new BCMessagingToolsImpl().resyncAccount(1, found.getPublicID());
    Query<Message> messages = new Query(Message.TYPE.get());
    messages.compare(Message.DESTINATIONID_PROP.get(), gw.api.database.Relop.Equals, 1);
    messages.compare(MessageCoreExt.ACCOUNT_PROP.get(), gw.api.database.Relop.Equals, found);
    // the commit's AccountAdded message and the resync's
    assertEquals(2, messages.select().getCount());
  }

}
