/*
 * Adds only a registry name; every sword stat comes from EnrichedSwordItem.
 */
package net.telbemex.enrichments.item;

public class EnrichedDiamondSwordItem extends EnrichedSwordItem {
	public EnrichedDiamondSwordItem() {
		super("enriched_diamond_sword");
	}
}
