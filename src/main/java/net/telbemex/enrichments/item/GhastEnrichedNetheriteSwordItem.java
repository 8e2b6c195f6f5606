/*
 * Adds only a registry name; all sword values come from EnrichedSwordItem.
 */
package net.telbemex.enrichments.item;

public class GhastEnrichedNetheriteSwordItem extends EnrichedSwordItem {
	public GhastEnrichedNetheriteSwordItem() {
		super("ghast_enriched_netherite_sword");
	}
}
