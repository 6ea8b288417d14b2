/*
 * Rewrites a note widget element into a Row whose children are LinkCell elements, each holding a
 * DetailViewPanel with one InputColumn. upgrade acts only on NoteNode instances. It saves the note
 * expression from the value attribute, renames the node to Row and drops that attribute. It then
 * chooses a layout: the four-cell list layout if showEditLink or showPrintLink is present,
 * otherwise the two-cell summary layout. Both layouts build their cells through createLinkCell and
 * prefix the saved expression onto every Gosu expression they generate.
 */
package com.elnovio.bc.web.schema.v1;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;
import com.elnovio.pl.web.schema.v1.NoteNode;

import gw.xml.parser2.PLXMLNode;

// NoteWidget in a detail view panel can have column layout, LinkCell should be used instead. 
public class RemoveNoteWidgetTrigger implements PCFUpgradeTrigger
{
  /**
   * Any node that is not a NoteNode passes through with no change.
   */
  public void upgrade(PLXMLNode rootNode)
  {
    if (rootNode instanceof NoteNode)
    {
      // This read has to come before the value attribute is removed below, because the layout
      // builders need the expression. For example, a value of note makes the Body input's value
      // note.Body.
      String noteValue = rootNode.getAttributeValue("value");
      // Renaming in place keeps the node's position and its other attributes, and the generated
      // cells are appended to it as children.
      rootNode.setElementName("Row");
      rootNode.removeAttributeValue("value");
      // Either attribute alone selects the wide layout, which then strips both flags and their
      // action attributes from the Row.
      if( rootNode.containsAttribute( "showEditLink" ) || rootNode.containsAttribute( "showPrintLink" ) )
      {
        wideConversionForNotesLV(rootNode, noteValue);
      }
      else
      {
        narrowConversionForSummaryPage(rootNode, noteValue);
      }
    }

  }

  /**
   * Builds two cells. The first is col1 at 100% width; its panel holds the authoring date column,
   * a second column with the author, and a footer with a divider, confidential label, subject and
   * body. The second is col2 with no width and holds the topic, security type and related-to
   * inputs.
   */
  private void narrowConversionForSummaryPage( PLXMLNode rootNode, String noteValue )
  {
    // First LinkCell with authoring data ------ BEGIN
    PLXMLNode authoringDateNode = new PLXMLNode( "Input" );
    authoringDateNode.setAttributeValue("id", "AuthoringDate");
    authoringDateNode.setAttributeValue("boldLabel", "true");
    // With noteValue note, the label becomes gw.api.util.StringUtil.formatDate(note.authoringdate,
    // "medium"), so the medium date is the label and the short time is the value.
    authoringDateNode.setAttributeValue("label", "gw.api.util.StringUtil.formatDate(" + noteValue + ".authoringdate, \"medium\")");
    authoringDateNode.setAttributeValue("value", "gw.api.util.StringUtil.formatTime(" + noteValue + ".authoringdate, \"short\")");
    
    PLXMLNode linkCell = createLinkCell("col1", "100%", new PLXMLNode[]{authoringDateNode});
    
    PLXMLNode inputColumnNode = new PLXMLNode( "InputColumn" );
    PLXMLNode authorNode = new PLXMLNode( "Input" );
    authorNode.setAttributeValue("id", "Author");
    authorNode.setAttributeValue("align", "left");
    authorNode.setAttributeValue("label", "displaykey.Web.NoteTemplate.By");
    authorNode.setAttributeValue("boldLabel", "true");
    authorNode.setAttributeValue("value", noteValue + ".Author");
    inputColumnNode.addChild(authorNode);
    // Fetches the panel that createLinkCell built, so the author column and footer go after its
    // first InputColumn in that same panel.
    PLXMLNode detailViewPanel = (PLXMLNode) linkCell.getChildElement("DetailViewPanel");
    detailViewPanel.addChild(inputColumnNode);
    
    PLXMLNode footerNode = new PLXMLNode( "InputFooterSection" );
    PLXMLNode dividerNode = new PLXMLNode( "InputDivider" );
    PLXMLNode confidentialNode = new PLXMLNode( "Label" );
    confidentialNode.setAttributeValue("id", "Confidential");
    confidentialNode.setAttributeValue("label", "displaykey.Java.Note.Confidential");
    // The visible expressions show the confidential label only when Confidential holds, and the
    // subject label only when Subject is not null.
    confidentialNode.setAttributeValue("visible", noteValue + ".Confidential");
    PLXMLNode subjectNode = new PLXMLNode( "Label" );
    subjectNode.setAttributeValue("id", "Subject");
    subjectNode.setAttributeValue("label", noteValue + ".Subject");
    subjectNode.setAttributeValue("visible", noteValue + ".Subject != null");
    PLXMLNode bodyNode = new PLXMLNode( "NoteBodyInput" );
    bodyNode.setAttributeValue("id", "Body");
    bodyNode.setAttributeValue("labelAbove", "true");
    bodyNode.setAttributeValue("value", noteValue + ".Body");
    footerNode.addChild(dividerNode);
    footerNode.addChild(confidentialNode);
    footerNode.addChild(subjectNode);
    footerNode.addChild(bodyNode);
    detailViewPanel.addChild(footerNode);
    // The first cell is appended before the second is built, so col1 comes before col2 under the
    // Row.
    rootNode.addChild(linkCell);
    // First LinkCell with authoring data ------ END
    
    // Second LinkCell with topic, security type, related to data ------ BEGIN
    PLXMLNode topicNode = new PLXMLNode( "Input" );
    topicNode.setAttributeValue("id", "Topic");
    topicNode.setAttributeValue("align", "left");
    topicNode.setAttributeValue("label", "displaykey.Web.NoteTemplate.Topic");
    topicNode.setAttributeValue("boldLabel", "true");
    topicNode.setAttributeValue("value", noteValue + ".Topic");
    
    PLXMLNode securityTypeNode = new PLXMLNode( "Input" );
    securityTypeNode.setAttributeValue("id", "SecurityType");
    securityTypeNode.setAttributeValue("align", "left");
    securityTypeNode.setAttributeValue("boldLabel", "true");
    securityTypeNode.setAttributeValue("label", "displaykey.Web.NoteTemplate.SecurityType");
    securityTypeNode.setAttributeValue("value", noteValue + ".SecurityType.Name"); 
    
    PLXMLNode relatedToNode = new PLXMLNode( "Input" );
    relatedToNode.setAttributeValue("id", "RelatedTo");
    relatedToNode.setAttributeValue("align", "left");
    relatedToNode.setAttributeValue("label", "displaykey.Web.NoteTemplate.RelatedTo");
    relatedToNode.setAttributeValue("boldLabel", "true");
    // Related-to comes from calling getNoteRelatedTo() on the note expression, not from reading a
    // property.
    relatedToNode.setAttributeValue("value", noteValue + ".getNoteRelatedTo()");

    rootNode.addChild(createLinkCell("col2", null, new PLXMLNode[]{topicNode, securityTypeNode, relatedToNode}));
    // Second LinkCell with topic, security type, related to data ------ END
  }


  /// Convert to LV based NoteWidget
  private void wideConversionForNotesLV( PLXMLNode rootNode, String noteValue )
  {
    // First cell with authoring data --------- Begin
    String editLinkAction = null;
    String printLinkAction = null;
    // Each action is read before its flag and action attributes are removed, so the Row keeps none
    // of the link settings. An action stays null when its flag is absent.
    if (rootNode.containsAttribute("showEditLink")) {
      editLinkAction = rootNode.getAttributeValue("editLinkAction");
      rootNode.removeAttributeValue("showEditLink");
      rootNode.removeAttributeValue("editLinkAction");
    }
    if (rootNode.containsAttribute("showPrintLink")) {
      printLinkAction = rootNode.getAttributeValue("printLinkAction");
      rootNode.removeAttributeValue("showPrintLink");
      rootNode.removeAttributeValue("printLinkAction");
    }
        
    // Builds four cells in this order: col1 (width 200) with the date and links, col2 (no width)
    // with confidential, subject and body, col3 (200) with the author, and col4 (300) with topic,
    // security type and related-to.
    PLXMLNode authoringDateNode = new PLXMLNode( "Input" );
    authoringDateNode.setAttributeValue("id", "AuthoringDate");
    authoringDateNode.setAttributeValue("boldLabel", "true");
    authoringDateNode.setAttributeValue("label", "gw.api.util.StringUtil.formatDate(" + noteValue + ".authoringdate, \"medium\")");
    authoringDateNode.setAttributeValue("value", "gw.api.util.StringUtil.formatTime(" + noteValue + ".authoringdate, \"short\")");
    
    PLXMLNode linksNode = new PLXMLNode( "ContentInput" );
    linksNode.setAttributeValue("id", "Edit");
    linksNode.setAttributeValue("labelAbove", "true");
    linksNode.setAttributeValue("align", "left");
    // The visible expression applies to the whole links input, so lacking edit permission on the
    // note hides the print link as well.
    linksNode.setAttributeValue("visible", "perm.Note.edit("+ noteValue +")");
    
    // Only captured actions get a link, so with neither action the ContentInput is still added,
    // but empty.
    if( editLinkAction != null )
    { 
      PLXMLNode editLink = new PLXMLNode( "Link" );
      editLink.setAttributeValue("id", "EditLink");
      editLink.setAttributeValue("label", "displaykey.Java.Note.Edit");
      editLink.setAttributeValue("action", editLinkAction);
      linksNode.addChild(editLink);
    }
    if( printLinkAction != null )
    {
      PLXMLNode printLink = new PLXMLNode( "Link" );
      printLink.setAttributeValue("id", "PrintLink");
      printLink.setAttributeValue("label", "displaykey.Java.Note.Print");
      printLink.setAttributeValue("action", printLinkAction);
      linksNode.addChild(printLink);
    }
    
    rootNode.addChild(createLinkCell("col1", "200", new PLXMLNode[]{authoringDateNode, linksNode}));
    // First cell with authoring data --------- End
    
    // Second cell with note data --------- Begin
    PLXMLNode confidentialNode = new PLXMLNode( "Label" );
    confidentialNode.setAttributeValue("id", "Confidential");
    confidentialNode.setAttributeValue("label", "displaykey.Java.Note.Confidential");
    confidentialNode.setAttributeValue("visible", noteValue + ".Confidential");
    PLXMLNode subjectNode = new PLXMLNode( "Label" );
    subjectNode.setAttributeValue("id", "Subject");
    subjectNode.setAttributeValue("label", noteValue + ".Subject");
    subjectNode.setAttributeValue("visible", noteValue + ".Subject != null");
    PLXMLNode bodyNode = new PLXMLNode( "NoteBodyInput" );
    bodyNode.setAttributeValue("id", "Body");
    bodyNode.setAttributeValue("labelAbove", "true");
    bodyNode.setAttributeValue("value", noteValue + ".Body");
    rootNode.addChild(createLinkCell("col2", null, new PLXMLNode[]{confidentialNode, subjectNode, bodyNode}));
    // Second cell with note data --------- End
    
    // Third cell with author data --------- Begin
    PLXMLNode authorNode = new PLXMLNode( "Input" );
    authorNode.setAttributeValue("id", "Author");
    authorNode.setAttributeValue("align", "left");
    authorNode.setAttributeValue("label", "displaykey.Web.NoteTemplate.By");
    authorNode.setAttributeValue("boldLabel", "true");
    authorNode.setAttributeValue("value", noteValue + ".Author");
    rootNode.addChild(createLinkCell("col3", "200", new PLXMLNode[]{authorNode}));
    // Third cell with author data --------- End
    
    // Fourth cell with topic, securitytype, related data --------- Begin
    PLXMLNode topicNode = new PLXMLNode( "Input" );
    topicNode.setAttributeValue("id", "Topic");
    topicNode.setAttributeValue("align", "left");
    // Topic and related-to use different display keys here than in the summary layout; the other
    // labels are the same in both.
    topicNode.setAttributeValue("label", "displaykey.NVV.Claim.NoteDetail.Note.Topic");
    topicNode.setAttributeValue("boldLabel", "true");
    topicNode.setAttributeValue("value", noteValue + ".Topic");
    
    PLXMLNode securityTypeNode = new PLXMLNode( "Input" );
    securityTypeNode.setAttributeValue("id", "SecurityType");
    securityTypeNode.setAttributeValue("align", "left");
    securityTypeNode.setAttributeValue("boldLabel", "true");
    securityTypeNode.setAttributeValue("label", "displaykey.Web.NoteTemplate.SecurityType");
    securityTypeNode.setAttributeValue("value", noteValue + ".SecurityType.Name"); 
    
    PLXMLNode relatedToNode = new PLXMLNode( "Input" );
    relatedToNode.setAttributeValue("id", "RelatedTo");
    relatedToNode.setAttributeValue("align", "left");
    relatedToNode.setAttributeValue("label", "displaykey.NVV.Claim.NoteDetail.Note.RelatedTo");
    relatedToNode.setAttributeValue("boldLabel", "true");
    relatedToNode.setAttributeValue("value", noteValue + ".getNoteRelatedTo()");

    rootNode.addChild(createLinkCell("col4", "300", new PLXMLNode[]{topicNode, securityTypeNode, relatedToNode}));
    // Fourth cell with topic, securitytype, related data --------- End
  }
  
  /**
   * Nests the given nodes as LinkCell, then DetailViewPanel, then InputColumn, keeping their array
   * order. A null width leaves the width attribute off, and an empty array gives an empty column.
   * The narrow layout relies on the single DetailViewPanel child created here.
   */
  public PLXMLNode createLinkCell(String id, String width, PLXMLNode[] columnContents)
  {
    PLXMLNode linkCell = new PLXMLNode( "LinkCell" );
    linkCell.setAttributeValue("id", id);
    if (width != null) {
      linkCell.setAttributeValue("width", width);
    } 
    
    PLXMLNode detailViewPanelNode = new PLXMLNode( "DetailViewPanel" );
    PLXMLNode inputColumnNode = new PLXMLNode( "InputColumn" );

    for (int i = 0; i < columnContents.length; ++i)
    {
      PLXMLNode inputNode = columnContents[i];
      inputColumnNode.addChild(inputNode);
    }
    detailViewPanelNode.addChild(inputColumnNode);
    linkCell.addChild(detailViewPanelNode);

    return linkCell;
  }
}
