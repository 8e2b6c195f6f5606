/*
 * Adds only a registry name; all sword values come from EnrichedSwordItem.
 */
package net.telbemex.enrichments.item;

public class EnrichedDiamondSword7Item extends EnrichedSwordItem {
	public EnrichedDiamondSword7Item() {
		super("enriched_diamond_sword_7");
	}
}
