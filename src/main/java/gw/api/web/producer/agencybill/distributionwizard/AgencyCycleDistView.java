/*
 * Wraps one AgencyCycleDist and builds its list of charge-owner views. It preloads the related
 * entities, groups each distribution item under its invoice item's T-account owner, sorts the
 * items inside each group, creates one view per owner and then sorts the views. The grouping is
 * built in the constructor and rebuilt after invoice items are added. execute passes straight
 * through to the wrapped distribution.
 */
package gw.api.web.producer.agencybill.distributionwizard;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.elnovio.bc.api.web.producer.agencybill.distributionwizard.AgencyCycleDistChargeOwnerViewInternal;
import com.elnovio.bc.api.web.producer.agencybill.distributionwizard.AgencyCycleDistViewInternal;
import com.elnovio.bc.domain.preload.BaseDistItemPreloader;
import com.elnovio.bc.domain.preload.InvoiceItemPreloader;
import com.elnovio.bc.domain.preload.PolTAcctContainerPreloader;
import com.elnovio.bc.domain.preload.TAccountContainerPreloader;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.accounting.entity.PolTAcctContainer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.producer.agencybill.entity.AgencyCycleDist;
import gw.bc.producer.typekey.AgencyCycleDistPrefill;
import gw.lang.PublishInGosu;

import java.util.List;

/**
 * This class provides data for the agency distribution wizard.
 * It groups distribution items by ChargeOwners and passes the information to the gui.
 * At the end of the Wizard, it contains the logic to save the changes.
 */
@PublishInGosu
public class AgencyCycleDistView {
  static {
    // Registers a factory with the internal accessor so code outside this package can reach the
    // protected constructor.
    AgencyCycleDistViewInternal.FRIEND_ACCESSOR.init(new AgencyCycleDistViewInternal.FriendAccess() {
      @Override
      public AgencyCycleDistView createView(AgencyCycleDist agencyCycleDist) {
        return new AgencyCycleDistView(agencyCycleDist);
      }
    });
  }

  private AgencyCycleDist _agencyCycleDist;
  /**
   * Replaced as a whole by initChargeOwners, so a list obtained earlier from getChargeOwners keeps
   * the older views.
   */
  private List<? extends AgencyCycleDistChargeOwnerView> _chargeOwners;

  protected AgencyCycleDistView(AgencyCycleDist agencyCycleDist) {
    _agencyCycleDist = agencyCycleDist;
    initChargeOwners();
  }

  private void initChargeOwners() {
      //Map each distitem to its charge owner
      ArrayListMultimap<TAccountOwner, BaseDistItem> policiesToDistItems = mapDistItemsToChargeOwners();

      _chargeOwners = createAgencyCycleDistChargeOwnersFromMap(policiesToDistItems);
  }

  private ArrayListMultimap<TAccountOwner, BaseDistItem> mapDistItemsToChargeOwners() {
    ArrayListMultimap<TAccountOwner, BaseDistItem> chargeOwnersToDistItems = ArrayListMultimap.create();

    doPreloadingForMapDistItemsToChargeOwners();

    for (BaseDistItem agencyDistItem : _agencyCycleDist.getDistItems()) {
      // ArrayListMultimap keeps every item under its owner's key in insertion order, so several
      // items with the same owner form one group.
      chargeOwnersToDistItems.put(InternalMethods.asInvoiceItemInternal(agencyDistItem.getInvoiceItem()).getTAccountOwner(), agencyDistItem);
    }
    return chargeOwnersToDistItems;
  }

  private void doPreloadingForMapDistItemsToChargeOwners() {
    // The preload chain loads the items' invoice items, then their charges and T-account
    // containers, then the policy periods of those containers.
    InvoiceItemPreloader invoiceItemPreloader = new BaseDistItemPreloader(_agencyCycleDist.getDistItems()).loadInvoiceItems();
    TAccountContainerPreloader tAccountContainerPreloader = invoiceItemPreloader.loadCharges().loadTAccountContainers();
    // Iterables.filter with a class keeps only the containers that are PolTAcctContainer
    // instances.
    new PolTAcctContainerPreloader(Iterables.filter(tAccountContainerPreloader.getBeans(), PolTAcctContainer.class)).loadPolicyPeriods();
  }

  private List<? extends AgencyCycleDistChargeOwnerView> createAgencyCycleDistChargeOwnersFromMap(ArrayListMultimap<TAccountOwner, BaseDistItem> chargeOwnersToDistItems) {
    List<AgencyCycleDistChargeOwnerView> chargeOwners = Lists.newArrayList();
    for (TAccountOwner chargeOwner : chargeOwnersToDistItems.keySet()) {
      // sortedCopy returns a new sorted list, so the multimap's own lists are left unchanged.
      List<BaseDistItem> sortedDistItems = AgencyCycleDistViewOrdering.DIST_ITEM_ORDERING.sortedCopy(chargeOwnersToDistItems.get(chargeOwner));
      AgencyCycleDistChargeOwnerView view = AgencyCycleDistChargeOwnerViewInternal.createView(chargeOwner, sortedDistItems);
      chargeOwners.add(view);
    }
    // The owners are sorted at the end, so the order of the multimap's key set does not reach the
    // caller.
    return AgencyCycleDistViewOrdering.CHARGE_OWNER_ORDERING.sortedCopy(chargeOwners);
  }

  public void execute() {
    _agencyCycleDist.execute();
  }

  public List<? extends AgencyCycleDistChargeOwnerView> getChargeOwners() {
    return _chargeOwners;
  }

  public AgencyCycleDist getAgencyCycleDist() {
    return _agencyCycleDist;
  }

  /**
   * The new distribution items are prefilled before the regrouping, so the rebuilt views include
   * them with their prefilled amounts.
   */
  public void addInvoiceItems(InvoiceItem[] invoiceItems, AgencyCycleDistPrefill prefill) {
    List<BaseDistItem> addedDistItems = getAgencyCycleDist().addInvoiceItems(Lists.newArrayList(invoiceItems));
    for (BaseDistItem distItem : addedDistItems) {
      InternalMethods.asBaseDistItemInternal(distItem).prefillDistribution(prefill);
    }
    initChargeOwners();
  }
}
