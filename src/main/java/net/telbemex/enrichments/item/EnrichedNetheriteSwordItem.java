/*
 * Adds only a registry name; every sword stat comes from EnrichedSwordItem.
 */
package net.telbemex.enrichments.item;

public class EnrichedNetheriteSwordItem extends EnrichedSwordItem {
	public EnrichedNetheriteSwordItem() {
		super("enriched_netherite_sword");
	}
}
