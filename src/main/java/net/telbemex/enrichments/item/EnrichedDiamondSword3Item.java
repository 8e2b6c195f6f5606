/*
 * Adds only a registry name; tier, damage and tab are inherited.
 */
package net.telbemex.enrichments.item;

public class EnrichedDiamondSword3Item extends EnrichedSwordItem {
	public EnrichedDiamondSword3Item() {
		super("enriched_diamond_sword_3");
	}
}
