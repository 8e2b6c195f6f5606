/*
 * Adds only a registry name; every sword stat comes from EnrichedSwordItem.
 */
package net.telbemex.enrichments.item;

public class EnrichedNetheriteSword5Item extends EnrichedSwordItem {
	public EnrichedNetheriteSword5Item() {
		super("enriched_netherite_sword_5");
	}
}
