/*
 * Sets only the registry name; tier, damage and tab are inherited.
 */
package net.telbemex.enrichments.item;

public class EnrichedNetheriteSword6Item extends EnrichedSwordItem {
	public EnrichedNetheriteSword6Item() {
		super("enriched_netherite_sword_6");
	}
}
