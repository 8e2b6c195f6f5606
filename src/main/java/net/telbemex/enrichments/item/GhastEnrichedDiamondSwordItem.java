/*
 * Sets only the registry name; tier, damage and tab are inherited.
 */
package net.telbemex.enrichments.item;

public class GhastEnrichedDiamondSwordItem extends EnrichedSwordItem {
	public GhastEnrichedDiamondSwordItem() {
		super("ghast_enriched_diamond_sword");
	}
}
