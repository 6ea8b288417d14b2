package gw.plugin.contact;

import gw.lang.PublishInGosu;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.typekey.AddressType;
import gw.pl.contact.typekey.NamePrefix;
import gw.pl.contact.typekey.NameSuffix;
import gw.pl.contact.typekey.PrimaryPhoneType;
import gw.pl.contact.typekey.VendorType;
import gw.pl.geodata.phone.typekey.PhoneCountryCode;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.State;

import java.util.Date;

/**
 * An external contact record. convertToContact should build the entity only through the
 * ContactCreator it is given.
 */
@PublishInGosu
public interface ContactResult {

  /**
   * Converts this result into a contact. Use the factory class in the param to create or load the contact,
   * for example with creator.loadOrCreateContact(addressBookUID, contactType).
   * @param contactCreator An instance of ContactCreator. Only utilize this class for creating or loading a contact.
   */
  public Contact convertToContact(ContactCreator contactCreator);

  /**
   * This is the UID ContactCreator matches against AddressBookUID in both the bundle and the
   * database.
   */
  public String getContactAddressBookUID();

  public boolean isExternal();

  /**
   * ContactCreator accepts only Person or Company here. Any other value makes creation throw.
   */
  public gw.pl.contact.typekey.Contact getContactType();

  // Company common fields
  public String getCompanyName();

  public String getCompanyNameKanji();

  public String getEmailAddress1();

  public String getEmailAddress2();

  public PrimaryPhoneType getPrimaryPhoneType();

  public String getPrimaryPhoneValue();

  // Home information
  public String getFaxPhone();

  public PhoneCountryCode getFaxPhoneCountry();

  public String getFaxPhoneExtension();

  public String getHomePhone();

  public PhoneCountryCode getHomePhoneCountry();

  public String getHomePhoneExtension();

  // Work information
  public String getWorkPhone();

  public PhoneCountryCode getWorkPhoneCountry();

  public String getWorkPhoneExtension();

  // Company Vendor attributes
  public Boolean isPreferredVendor();
  public VendorType getVendorType();
  /**
   * Declared as Number, so implementations may return any numeric type, or null.
   */
  public Number getScore();

  // Person common attributes
  public String getFirstName();

  public String getFirstNameKanji();

  public String getParticle();

  public String getLastName();

  public String getLastNameKanji();

  public String getMiddleName();

  public NamePrefix getPrefix();

  public NameSuffix getSuffix();

  // Person information
  public String getCellPhone();

  public PhoneCountryCode getCellPhoneCountry();

  public String getCellPhoneExtension();

  public Date getDateOfBirth();

  public AddressType getPrimaryAddressType();

  // Primary Address information
  public String getPrimaryAddressLine1();

  public String getPrimaryAddressLine1Kanji();

  public String getPrimaryAddressLine2();

  public String getPrimaryAddressLine2Kanji();

  public String getPrimaryAddressLine3();

  public String getPrimaryAddressCity();

  public String getPrimaryAddressCityKanji();

  public State getPrimaryAddressState();

  public String getPrimaryAddressCounty();

  public String getPrimaryAddressPostalCode();

  /**
   * Boxed Boolean, so it may be null as well as true or false.
   */
  public Boolean getPrimaryAddressCEDEX();

  public String getPrimaryAddressCEDEXBureau();

  public Country getPrimaryAddressCountry();

  public String getPrimaryAddressDescription();

  public Date getPrimaryAddressValidUntil();

  public String getTaxID();

}
