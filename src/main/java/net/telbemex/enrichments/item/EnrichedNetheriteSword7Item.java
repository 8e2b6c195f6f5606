/*
 * Adds only a registry name; all sword values come from EnrichedSwordItem.
 */
package net.telbemex.enrichments.item;

public class EnrichedNetheriteSword7Item extends EnrichedSwordItem {
	public EnrichedNetheriteSword7Item() {
		super("enriched_netherite_sword_7");
	}
}
