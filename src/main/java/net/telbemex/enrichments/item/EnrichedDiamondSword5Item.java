/*
 * Adds only a registry name; every sword stat comes from EnrichedSwordItem.
 */
package net.telbemex.enrichments.item;

public class EnrichedDiamondSword5Item extends EnrichedSwordItem {
	public EnrichedDiamondSword5Item() {
		super("enriched_diamond_sword_5");
	}
}
