/*
 * Adds only a registry name; all sword values come from EnrichedSwordItem.
 */
package net.telbemex.enrichments.item;

public class EnrichedNetheriteSword4Item extends EnrichedSwordItem {
	public EnrichedNetheriteSword4Item() {
		super("enriched_netherite_sword_4");
	}
}
