/*
 * Sets only the registry name; tier, damage and tab are inherited.
 */
package net.telbemex.enrichments.item;

public class EnrichedDiamondSword6Item extends EnrichedSwordItem {
	public EnrichedDiamondSword6Item() {
		super("enriched_diamond_sword_6");
	}
}
