/*
 * Adds only a registry name; every sword stat comes from EnrichedSwordItem.
 */
package net.telbemex.enrichments.item;

public class EnrichedDiamondSword2Item extends EnrichedSwordItem {
	public EnrichedDiamondSword2Item() {
		super("enriched_diamond_sword_2");
	}
}
