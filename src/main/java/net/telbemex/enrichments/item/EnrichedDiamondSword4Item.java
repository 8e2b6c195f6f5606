/*
 * Sets only the registry name; all sword values come from EnrichedSwordItem.
 */
package net.telbemex.enrichments.item;

public class EnrichedDiamondSword4Item extends EnrichedSwordItem {
	public EnrichedDiamondSword4Item() {
		super("enriched_diamond_sword_4");
	}
}
